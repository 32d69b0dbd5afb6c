package app.transport

/**
 * Something that hands its work to an event store; eventStore is that store.
 */
open class TransportTarget(@JvmField val eventStore: Any?)
