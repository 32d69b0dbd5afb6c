/*
 * Runs one of two fragment actions when invoked: kind 0 finishes the fragment's action mode, and
 * any other kind navigates up.
 */
package app.adapter

import android.app.Activity
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class ActivityAction(
    private val fragment: BaseFragment<*>,
    private val kind: Int,
) : Lambda<Unit>(1), Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        when (kind) {
            0 -> fragment.actionMode?.finish()
            else -> fragment.findNavController().navigateUp()
        }
    }
}
