package app.state

/**
 * The media scanner has indexed the newly written animation, so the save is done: the event the
 * animation screen waits for to close its dialog and report success.
 */
typealias ScanCompletedState = AnimationCreated
