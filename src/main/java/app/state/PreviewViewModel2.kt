package app.state

/** Holds the state tracker whose changes ObserveStateJob turns into a flow. */
class PreviewViewModel2(@JvmField val tracker: StateHolder)

/**
 * Tracks one state for its listeners: the first listener starts tracking, the last one to leave
 * stops it.
 */
abstract class StateHolder {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<StateListener>()

    @JvmField
    var currentState: Any? = null

    abstract fun readState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()
}
