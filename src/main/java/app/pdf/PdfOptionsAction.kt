/*
 * Handles the options for one PDF item as a single callback whose behaviour actionType selects.
 * Type 1 shows a delete confirmation dialog that calls back into a new type-0 instance for the
 * same item. Type 0 takes the dialog's answer and, when it is true, passes the item to
 * PdfPermissionCoroutine off the main thread. Any other type, including the default 2 from the
 * secondary constructor, opens a media sheet for the item.
 */
package app.pdf

import app.dialog2.ConfirmDialogFragment
import app.dialog2.PropertyDialog
import app.player.controls.AppUtils
import app.media.Media
import app.media.Pdf
import androidx.lifecycle.lifecycleScope
import com.melvalio.gallery.ui.fragment.pdf.PDFFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfOptionsAction(
    private val fragment: PDFFragment,
    private val pdfItem: Pdf,
    private val actionType: Int
) : (Any) -> Unit {

    constructor(pdfItem: Pdf, fragment: PDFFragment) : this(fragment, pdfItem, 2)

    override fun invoke(value: Any) {
        when (actionType) {
            0 -> {
                // The cast expects the dialog to deliver a Boolean; any other value throws
                // ClassCastException.
                handleDeleteConfirm(value as Boolean, fragment, pdfItem)
            }
            1 -> {
                val title = fragment.getString(R.string.delete_pdf)
                val message = fragment.getString(R.string.are_you_sure_to_delete_pdf)
                ConfirmDialogFragment.newConfirmDialog(
                    title,
                    message,
                    PdfOptionsAction(fragment, pdfItem, 0)
                ).show(fragment.childFragmentManager, "")
            }
            else -> {
                // The PDF's title, path, date and size go into a Media with a zero id and the
                // string "pdf", so the generic media sheet can show it.
                val media = Media(
                    0L,
                    pdfItem.title,
                    pdfItem.path,
                    pdfItem.date,
                    pdfItem.size,
                    "",
                    "pdf",
                    false,
                    0
                )
                AppUtils.newMediaSheet(media).show(fragment.childFragmentManager, "")
            }
        }
    }

    private fun handleDeleteConfirm(confirmed: Boolean, fragment: PDFFragment, pdfItem: Pdf) {
        if (confirmed) {
            // Runs on IO in the fragment's lifecycleScope, so the work is cancelled once that
            // lifecycle is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                PdfPermissionCoroutine(pdfItem, fragment).run()
            }
        }
    }
}
