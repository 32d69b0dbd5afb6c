package app.galtevo.lambdas

import androidx.lifecycle.lifecycleScope
import app.dispatch.ScanListener
import app.media.Media
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Result of a restore (op 0) or a permanent delete (op 1) started from the safe folder preview.
 * Either way the file has left the safe folder: its row is removed and its page dropped; the
 * preview closes when no page is left.
 */
internal class MediaResultLambda(
    private val inst: GalteVoFragment,
    private val media: Media,
    private val op: Int
) : ScanListener {

    override fun onComplete() {
    }

    override fun onCancel() {
    }

    override fun onError(obj: Any?) {
    }

    override fun onItem(obj: Any?) {
        inst.lifecycleScope.launch(Dispatchers.IO) {
            inst.viewModel.repository.repository.removeSafeFolder(media.path)
            withContext(Dispatchers.Main) {
                val items = inst.shareViewModel.selectedItems
                items.remove(media)
                if (items.isEmpty()) inst.navigateUp() else inst.binding?.pager?.adapter?.notifyDataSetChanged()
            }
        }
    }
}
