/*
 * Hands the single PDF path to DateFormatter.requestPermissions, along with the fragment's context
 * and a bound PdfLoadCoroutine.load callback; requireContext throws if the fragment is detached.
 */
package app.pdf

import format.DateFormatter
import app.media.Pdf
import com.melvalio.gallery.ui.fragment.pdf.PDFFragment

class PdfPermissionCoroutine(
    private val pdfItem: Pdf,
    private val fragment: PDFFragment
) {

    suspend fun run() {
        DateFormatter.requestPermissions(
            arrayListOf(pdfItem.path),
            fragment.requireContext(),
            PdfLoadCoroutine(fragment)::load
        )
    }

}
