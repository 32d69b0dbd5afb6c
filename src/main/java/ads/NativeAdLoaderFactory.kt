package ads

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.common.GalleryUtils
import app.media.Pdf
import app.pdf.PdfOptionsAction
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.melvalio.gallery.ui.fragment.pdf.PDFFragment

/**
 * The menu of one PDF in the PDF library (kind 26): delete asks for confirmation, properties shows
 * the file's details. Both run only while the fragment is attached to its activity.
 */
class NativeAdLoaderFactory(
    private val kind: Int,
    private val fragment: PDFFragment,
    private val pdf: Pdf,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pdfDelete -> GalleryUtils.runIfActivityAdded(fragment, PdfOptionsAction(fragment, pdf, 1))
            R.id.pdfProperty -> GalleryUtils.runIfActivityAdded(fragment, PdfOptionsAction(pdf, fragment))
        }
        return true
    }
}
