package ui.trashpreview

import androidx.lifecycle.lifecycleScope
import app.dispatch.ScanListener
import app.media.Media
import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Result of a restore (kind 0) or a permanent delete (kind 1) started from the trash preview.
 * Either way the file has left the bin: its trash row is removed and its page dropped; the
 * preview closes when no page is left.
 */
class ApplyFilterLambda(
    private val fragment: TrashPreviewFragment,
    private val item: Media,
    private val kind: Int,
) : ScanListener {

    override fun onComplete() {
    }

    override fun onCancel() {
    }

    override fun onError(obj: Any?) {
    }

    override fun onItem(obj: Any?) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.viewModel.loadTrashSelection(listOf(item))
            withContext(Dispatchers.Main) {
                val items = fragment.shareViewModel.selectedItems
                items.remove(item)
                if (items.isEmpty()) fragment.navigateUp() else fragment.binding?.pager?.adapter?.notifyDataSetChanged()
            }
        }
    }
}
