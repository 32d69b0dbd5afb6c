// Stands for kotlinx.coroutines.ThreadContextElement (kotlinx-coroutines-core) as a slot of the
// thread state; C is its updateThreadContext.
package vf

import kotlin.coroutines.CoroutineContext

typealias w_2 = kotlinx.coroutines.ThreadContextElement<Any?>

fun <S> kotlinx.coroutines.ThreadContextElement<S>.C(context: CoroutineContext): S = updateThreadContext(context)
