// Stands for the observer LegacySavedStateHandleController adds when the lifecycle is not yet STARTED (lifecycle-viewmodel-savedstate).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

class f_2(private val lifecycle: Lifecycle, private val registry: SavedStateRegistry) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_START) {
			lifecycle.removeObserver(this)
			registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation::class.java)
		}
	}
}
