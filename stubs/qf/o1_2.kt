// Stands for kotlinx.coroutines.ThreadContextElement (kotlinx-coroutines-core).
package qf

typealias o1_2<S> = kotlinx.coroutines.ThreadContextElement<S>
