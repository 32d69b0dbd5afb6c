package app.chunks

/**
 * One filled slot of a chunked result; DispatchLambda2 kind 6 makes the empty slots, one per entry.
 */
class Chunk(@JvmField val value: Any?)
