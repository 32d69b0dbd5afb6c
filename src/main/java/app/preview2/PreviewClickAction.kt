/*
 * Runs one preview gesture as a no-argument callback, with the action chosen by the ID fixed at
 * construction. All branches go through the controller's media callback cast to PreviewFragment.
 * Those branches either fade the crop panel and toolbar together, step the pager by one page, or
 * open the current media item.
 */
package app.preview2

import app.common.GalleryUtils
import app.preview.AlphaVisibilityRunnable
import app.preview.ToggleVisibilityRunnable
import app.util4.AppUtils
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment

/**
 * Action 0 toggles the overlays, 1 steps forward, 2 steps back, and any other value opens the
 * media item.
 */
class PreviewClickAction(private val controller: MediaPreviewFragment, private val actionId: Int) : () -> Unit {
    override operator fun invoke() {
        run()
    }

    private fun run() {
        // A null callback skips the action, but a non-null callback of another type throws
        // ClassCastException.
        when (actionId) {
            0 -> {
                // Toggle preview visibility
                (controller.mediaCallback as PreviewFragment?)?.run {
                    // Going from false to true gives alpha 0, so the overlays fade out; the next
                    // call fades them back to 1.
                    adShown = !adShown
                    binding?.let { binding ->
                        val alpha = if (adShown) 0f else 1f
                        // Both animations share one alpha target; the runnables get index 0 for
                        // the crop-panel animation and 1 for the toolbar.
                        binding.cropPanel.rootView.animate().alpha(alpha).withStartAction(ToggleVisibilityRunnable(binding, 0)).withEndAction(
                            AlphaVisibilityRunnable(alpha, binding, 0)
                        ).start()

                        binding.toolbar.animate().alpha(alpha).withStartAction(ToggleVisibilityRunnable(binding, 1)).withEndAction(
                            AlphaVisibilityRunnable(alpha, binding, 1)
                        ).start()
                    }
                }
            }

            1 -> {
                // Immediate next
                (controller.mediaCallback as PreviewFragment?)?.binding?.run {
                    pager?.run {
                        // currentItem!! throws if the pager has no current item; the pager
                        // receives the index one past it.
                        setCurrentItem(currentItem!! + 1, false)
                    }
                }
            }

            2 -> {
                // Previous
                (controller.mediaCallback as PreviewFragment?)?.binding?.run {
                    pager?.run {
                        // On the first page this requests index -1, leaving the bounds to the
                        // pager.
                        setCurrentItem(currentItem!! - 1, false)
                    }
                }
            }

            else -> {
                // Default action
                controller.mediaItem?.let { mediaItem ->
                    (controller.mediaCallback as PreviewFragment?)?.run {
                        // Videos launch a player intent carrying the path under the "path" key;
                        // other items go to openFilePicker, where a null path throws.
                        if (mediaItem.isVideo()) {
                            activity?.also { a ->
                                val intent = AppUtils.createVideoPlayerIntent(
                                    a, arrayOf("path" to mediaItem.path)
                                )
                                a.startActivity(intent)
                            }
                        } else {
                            activity?.also { a ->
                                GalleryUtils.openFilePicker(
                                    a, mediaItem.path!!, 0
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
