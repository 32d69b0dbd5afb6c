// Stands for kotlin.coroutines.CoroutineContext.Element (kotlin-stdlib).
package xe

typealias f_2 = kotlin.coroutines.CoroutineContext.Element
