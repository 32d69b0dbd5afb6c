/*
 * Switches to the main dispatcher and invokes the fragment's refresh coroutine there, suspending
 * the caller until it returns.
 */
package app.pdf

import com.melvalio.gallery.ui.fragment.pdf.PDFFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfLoadCoroutine(private val fragment: PDFFragment) {

    suspend fun load() {
        withContext(Dispatchers.Main) {
            PdfFragmentRefreshCoroutine(fragment, null)(this, null)
        }
    }

}
