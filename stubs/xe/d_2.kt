// Stands for kotlin.coroutines.Continuation (kotlin-stdlib).
package xe

typealias d_2<T> = kotlin.coroutines.Continuation<T>
