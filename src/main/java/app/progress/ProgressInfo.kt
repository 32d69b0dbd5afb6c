package app.progress

/**
 * A progress update; text is the message shown with it.
 */
class ProgressInfo(@JvmField val text: Any?)
