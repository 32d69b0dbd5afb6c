// Stands for navigation-fragment's fragment view observer (obfuscated c.h_2, kind 1): once the fragment view is destroyed, the entry's transition is complete.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

class h_2(private val kind: Int, private val navigator: FragmentNavigator, private val entry: NavBackStackEntry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            navigator.state.markTransitionComplete(entry)
        }
    }
}
