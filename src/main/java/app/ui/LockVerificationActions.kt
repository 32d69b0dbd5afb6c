/*
 * Gathers the lock verification screen's actions into one no-argument callback, with actionType
 * choosing the action. Type 0 resets the lock and opens lock creation. Type 1 passes
 * ActionCallback with code 10 to runIfActivityAdded. Any other value navigates up.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import app.collect.ActionCallback
import extensions.runIfActivityAdded
import app.support.SettingsStore
import com.melvalio.gallery.ui.fragment.lock.LockVerificationFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

class LockVerificationActions(
    private val fragment: LockVerificationFragment,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> {
                // Reset the stored lock type and navigate to lock creation
                SettingsStore.setLockType(-1)
                fragment.navigateTo(
                    NavigateAction(R.id.action_lockVerificationFragment_to_createLockFragment)
                )
            }
            1 -> {
                fragment.runIfActivityAdded(ActionCallback(fragment, 10)::invoke)
            }
            else -> {
                fragment.navigateUp()
            }
        }
    }

}
