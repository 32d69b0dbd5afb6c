// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package ze

abstract class i_2(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
	kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion)
