/*
 * Builds segments the same way as SemaphoreSegmentCreator, but exposed as a top-level function
 * value.
 */
package coroutines.semaphore

/** A singleton factory. */
val SEMAPHORE_SEGMENT_FACTORY = object : (Long, SemaphoreSegment?) -> SemaphoreSegment {

    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
