package editing

/** The editor's layout binding, under the name the picker result lambda gives it. */
typealias EditorListener = app.binding2.EditorLayoutBinding
