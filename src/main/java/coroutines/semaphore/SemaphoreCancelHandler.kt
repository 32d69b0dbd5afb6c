/*
 * A cancellation callback that releases the semaphore for the cell's owner. Mode 0 releases
 * directly. Other modes first store the owner through SemaphoreImpl.cellUpdater, then release.
 */
package coroutines.semaphore

class SemaphoreCancelHandler(
    private val semaphore: SemaphoreImpl,
    private val cell: PickerState,
    private val mode: Int
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    fun onCancel(cause: Throwable?) {
        when (mode) {
            0 -> {
                semaphore.release(cell.owner)
            }

            else -> {
                SemaphoreImpl.cellUpdater.set(semaphore, cell.owner)
                semaphore.release(cell.owner)
            }
        }
    }
}
