/*
 * Navigates the fragment's NavController when invoked: kind 0 applies the directions as given, and
 * any other kind first pops the current destination so the new one replaces it.
 */
package app.adapter

import android.app.Activity
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class NavigateAction(
    private val fragment: BaseFragment<*>,
    private val directions: NavDirections,
    private val kind: Int,
) : Lambda<Unit>(1), Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        when (kind) {
            0 -> fragment.findNavController().navigate(directions)
            else -> run {
                // The !! throws if the controller has no current destination, and inclusive true
                // removes that destination itself.
                val options = NavOptions.Builder()
                    .setPopUpTo(fragment.findNavController().currentDestination!!.id, true)
                    .build()
                fragment.findNavController().navigate(directions, options)
            }
        }
    }
}
