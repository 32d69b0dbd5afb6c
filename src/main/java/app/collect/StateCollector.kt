package app.collect

import kotlinx.coroutines.flow.FlowCollector
import tf.p_2
import app.collect.c_2
import app.collect.l0_2
import app.collect.n_2
import app.collect.u_2
import app.collect.x_2

class StateCollector(private val store: l0_2) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Read once, so the check and the filter both use the same snapshot of store.g.
        val initialState = store.g.value
        if (initialState !is c_2) store.i.H(n_2(initialState))
        // Filter the state flow against the initial state, then map it before collecting.
        x_2(p_2(store.g, u_2(initialState, null), 0), 0).collect(collector)
    }
}
