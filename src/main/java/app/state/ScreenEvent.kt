package app.state

/**
 * Events the shared view model posts to its screens through uiState and saveState.
 */
open class ScreenEvent

/** Work has started; the screen shows its progress. */
object IdleResult : ScreenEvent()

/** The work failed with error. */
class ErrorEvent(@JvmField val error: Throwable?) : ScreenEvent()

/** An image was written to path. */
class SharedImageEvent(@JvmField val path: String) : ScreenEvent()

/** The screen's shared state was cleared; nothing is pending. */
object ClearedEvent : ScreenEvent()
