package coroutines.semaphore

/** One waiting cell of a semaphore queue: the owner that acquired through it. */
class PickerState(@JvmField val owner: Any?)
