package app.eventstore

import synchronization.CriticalSection

/**
 * The event store's guard: a critical section runs while the store's lock is held.
 */
class EventStore {
    fun runLocked(section: CriticalSection): Any? = synchronized(this) { section.execute() }
}
