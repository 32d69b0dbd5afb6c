/*
 * Handles the preview screen's menu and ad actions, all taking no arguments. For modes 0 to 3,
 * invoke runs performAction and returns Unit. Any other mode builds and returns a new
 * PreviewPagerAdapter over the shared selectedItems, so the same class also works as an adapter
 * factory. Mode 1 inflates the "more" popup and wires its five entries to PreviewPopupAction modes
 * 0 to 4, and every entry shares the one popupWindow for dismissal. Modes 0 and 3 go through
 * runIfActivityAdded into PreviewActivityCallback, where mode 3 starts the interstitial-then-leave
 * flow.
 */
package app.preview

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.common.GalleryUtils
import app.util4.AppUtils
import com.melvalio.gallery.databinding.FragmentPreviewBinding
import app.binding2.MultiViewBinding
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment
import kotlin.jvm.internal.Lambda

// Modes 0-3 run preview menu actions; any other mode creates the pager adapter.
class PreviewMenuAction(val fragment: PreviewFragment, val mode: Int) : Lambda<Any>(0), () -> Any {
    private fun performAction() {
        when (mode) {
            0 -> {
                GalleryUtils.runIfActivityAdded(
                    fragment,
                    PreviewActivityCallback(fragment, 0)
                )
            }

            1 -> {
                val inflater = LayoutInflater.from(fragment.context)
                val menuBinding = MultiViewBinding.inflatePreviewMore(inflater)
                // If the fragment has no binding, the popup is never shown and popupWindow stays
                // null; the click actions cope because they dismiss with a safe call.
                val binding = fragment.binding as FragmentPreviewBinding?
                val popupWindow = binding?.rootLayout?.let {
                    val cropPanel = binding?.cropPanel
                    // The popup is anchored to the rootLayout of binding.cropPanel, and that
                    // anchor is forced non-null.
                    AppUtils.showPopupMenu(it, menuBinding, (cropPanel?.rootLayout as AppCompatImageView?)!!, false)
                }
                // Modes 0 and 1 use the fragment-first constructor and modes 2 to 4 the
                // popup-first one; both fill the same fields.
                AppUtils.setOnClickAction(menuBinding.txtCopy,
                    PreviewPopupAction(
                        fragment, popupWindow, 0
                    )
                )
                AppUtils.setOnClickAction(menuBinding.txtMove,
                    PreviewPopupAction(
                        fragment, popupWindow, 1
                    )
                )
                AppUtils.setOnClickAction(menuBinding.txtRename,
                    PreviewPopupAction(
                        popupWindow,
                        fragment, 2
                    )
                )
                AppUtils.setOnClickAction(menuBinding.txtProperty,
                    PreviewPopupAction(
                        popupWindow,
                        fragment, 3
                    )
                )
                val view: View = menuBinding.txtConvertPDF
                val currentMedia = fragment.getCurrentMedia()
                // The PDF entry is hidden when there is no current item or when it is a GIF with a
                // duration; for example, image/gif with a null duration stays visible.
                view.visibility = if (currentMedia == null || (currentMedia.mimeType == "image/gif" && currentMedia.duration != null)) View.GONE else View.VISIBLE
                AppUtils.setOnClickAction(
                    view,
                    PreviewPopupAction(
                        popupWindow,
                        fragment, 4
                    )
                )
            }

            2 -> {
                // The failure flag is set before the runnable is posted, so the UI update sees it.
                fragment.adLoadFailed = true
                fragment
                    .activity
                    ?.runOnUiThread(PreviewActionRunnable(fragment, 4))
            }

            else -> {
                GalleryUtils.runIfActivityAdded(
                    fragment,
                    PreviewActivityCallback(fragment, 3)
                )
            }
        }
    }

    override fun invoke(): Any {
        return when (mode) {
            0, 1, 2, 3 -> {
                performAction()
                Unit
            }

            else -> {
                // The adapter is built over the live selectedItems list, so later removals from
                // that list show up after notifyDataSetChanged.
                val childFragmentManager = fragment.childFragmentManager
                val selectedItems = fragment.shareViewModel.selectedItems
                PreviewPagerAdapter(childFragmentManager, fragment, selectedItems)
            }
        }
    }
}
