package app.gallery.runnable

/** What an ad loader runs when the load fails. */
typealias LoadFailureAction = () -> Any?
