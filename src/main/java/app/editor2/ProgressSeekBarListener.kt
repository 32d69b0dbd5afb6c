/*
 * Each branch casts the fragment and binding given at construction to the types its id expects. A
 * mismatched pair therefore throws ClassCastException on the first progress change. Id 0 writes
 * into the shared thumbnail cache and updates a label, while the other id only changes layout
 * margins. Touch start and stop do nothing for either id.
 */
package app.editor2

import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.common.GalleryUtils
import app.binding2.EditorLayoutBinding
import app.cropper.dialog.InstagramCropDialog
import app.layout.InstagramDialogBinding
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

// id 0: accuracy slider of the editor; otherwise: frame margin slider of the crop dialog
class ProgressSeekBarListener(
    private val fragment: Fragment,
    private val viewContext: ViewBinding,
    private val id: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (id) {
            0 -> {
                val editorFragment: EditorFragment = fragment as EditorFragment
                // Accuracy is progress/20 and the label shows progress*5, so progress 20 gives 1.0
                // and 100%, and progress 10 gives 0.5 and 50%.
                editorFragment.shareViewModel.thumbnailCache.accuracy = progress / 20f
                val binding = viewContext as EditorLayoutBinding
                binding.bottomBarInclude.accuracyText.text = String.format(
                    editorFragment.getString(
                        R.string.accuracy_percent
                    ), progress * 5
                )
            }

            else -> {
                val dialogFragment: InstagramCropDialog = fragment as InstagramCropDialog
                // Progress is read as dp and converted to pixels for the screen density.
                val margin = GalleryUtils.dpToPx(dialogFragment.requireContext(), progress)
                val binding = viewContext as InstagramDialogBinding
                val layoutParams: FrameLayout.LayoutParams = binding.cropFrame.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(margin, margin, margin, margin)
                // Setting the params back requests a new layout, which editing them in place does
                // not.
                binding.cropFrame.layoutParams = layoutParams
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when (id) {
            0 -> {
            }

            else -> {
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (id) {
            0 -> {
            }

            else -> {
            }
        }
    }
}
