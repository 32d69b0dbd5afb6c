// Stands for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (kotlin-stdlib).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package ze

abstract class g_2(completion: kotlin.coroutines.Continuation<Any?>?) :
	kotlin.coroutines.jvm.internal.RestrictedContinuationImpl(completion)
