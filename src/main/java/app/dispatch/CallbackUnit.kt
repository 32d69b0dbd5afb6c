package app.dispatch

/**
 * The cancel handler a task leaves on CopyMoveDialogFragment.
 */
typealias CallbackUnit = () -> Unit
