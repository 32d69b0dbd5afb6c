/*
 * Once the activity is resumed, clears the fragment's loading state. It then either shows a
 * success toast and closes the editor or shows an error toast.
 */
package app.editor2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import app.util4.AppUtils
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

class SaveResultHandler(
    private val activity: FragmentActivity,
    private val fragment: EditorFragment,
    private val showSuccess: Boolean
) {

    suspend operator fun invoke() {
        // withResumed suspends until the lifecycle reaches RESUMED and then runs the block. Each
        // toast is skipped when the fragment has no context, but closeEditor still runs.
        activity.lifecycle.withResumed {
            fragment.loadingState().setLoading(false)
            if (showSuccess) {
                fragment.context?.let {
                    AppUtils.showToast(it, 0, activity.getString(R.string.image_saved_successfully))
                }
                fragment.closeEditor()
            } else {
                fragment.context?.let { AppUtils.showToastRes(it, R.string.something_went_wrong) }
            }
        }
    }
}
