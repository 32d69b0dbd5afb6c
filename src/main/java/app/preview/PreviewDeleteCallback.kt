/*
 * Runs the two-step move-to-bin flow for one media item. A non-zero mode shows a confirmation
 * dialog and passes a mode-0 instance of this class as its result handler. Mode 0 then hands the
 * Boolean answer to PreviewPermissionCallback through runIfActivityAdded, and the deletion starts
 * only when the answer is true.
 */
package app.preview

import app.common.GalleryUtils
import app.dialog2.ConfirmDialogFragment as DialogFactory
import app.media.Media
import com.melvalio.gallery.databinding.FragmentPreviewBinding
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlin.jvm.internal.Lambda

// Mode 0 handles the confirmation result; other modes show the move-to-bin confirmation.
class PreviewDeleteCallback(val fragment: PreviewFragment, val media: Media, val binding: FragmentPreviewBinding, val mode: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The dialog result is cast to Boolean, so this mode must only be fed the
                // confirmation answer.
                GalleryUtils.runIfActivityAdded(
                    fragment,
                    PreviewPermissionCallback(
                        p1 as Boolean, fragment, media, binding
                    )
                )
            }

            else -> {
                val string = fragment.getString(R.string.move_to_bin)
                val string2 = fragment.getString(R.string.are_you_sure_to_move_this_file_to_trash)
                // The dialog is shown on the child fragment manager with an empty tag, so it is
                // tied to this fragment's lifecycle.
                DialogFactory.newDialog(string, string2,
                    PreviewDeleteCallback(fragment, media, binding, 0)).show(fragment.childFragmentManager, "")
            }
        }
    }
}
