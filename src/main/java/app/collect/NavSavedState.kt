@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collect

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

/**
 * The saved state a NavHostFragment registers: kind 3 saves the controller's state, kind 4 the
 * graph id of the fragment (target).
 */
class NavSavedState(private val target: Any, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        return when (kind) {
            3 -> (target as NavController).saveState() ?: Bundle.EMPTY
            else -> {
                val graphId = (target as NavHostFragment).graphId
                if (graphId != 0) {
                    Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) }
                } else {
                    Bundle.EMPTY
                }
            }
        }
    }
}
