package app.util

/**
 * A pooled buffer segment, linked into the pool through next; take and recycle in AppHelpers move
 * it in and out of the pool.
 */
class Segment {
    @JvmField var next: Segment? = null
    @JvmField var prev: Segment? = null
    @JvmField var shared = false
    @JvmField var pos = 0
    @JvmField var limit = 0
}
