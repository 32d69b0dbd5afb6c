package app.gallery.ui

import app.dispatch.PasteTask
import app.media.Media
import com.melvalio.gallery.ui.fragment.copymove.CopyMoveFragment
import java.io.File

/**
 * Pastes the shared pending files into folder. Kind 1 copies them, kind 3 moves them; the result
 * comes back through CopyMoveCallback2 (0 copy, 1 move).
 */
class TransferCallback(
    private val fragment: CopyMoveFragment,
    private val folder: File,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(activity: Any?) {
        val move = kind == 3
        val files = fragment.shareViewModel.pendingFiles ?: return
        val paths = files.mapNotNull { (it as Media).path }
        PasteTask(fragment.requireActivity(), folder.absolutePath, move, CopyMoveCallback2(fragment, if (move) 1 else 0))
            .startScan(paths)
    }
}
