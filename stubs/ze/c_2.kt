// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package ze

abstract class c_2(completion: kotlin.coroutines.Continuation<Any?>?) :
	kotlin.coroutines.jvm.internal.ContinuationImpl(completion)
