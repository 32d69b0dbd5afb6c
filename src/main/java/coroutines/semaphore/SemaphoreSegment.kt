package coroutines.semaphore

/** One segment of a semaphore's waiting queue: its id, the segment before it, and its pointer count. */
class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField var pointers: Int)
