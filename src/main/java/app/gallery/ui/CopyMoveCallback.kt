package app.gallery.ui

import android.os.Environment
import app.dialog2.CreateAlbumDialogFragment
import com.melvalio.gallery.ui.fragment.copymove.CopyMoveFragment
import java.io.File

/**
 * The new-album entry of the copy/move list: asks for a name, makes DCIM/<name> and pastes the
 * pending files there in the current copy or move mode.
 */
class CopyMoveCallback(
    private val fragment: CopyMoveFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(activity: Any?) {
        CreateAlbumDialogFragment.title = ""
        CreateAlbumDialogFragment.onConfirm = { name: Any? ->
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name as String)
            folder.mkdirs()
            TransferCallback(fragment, folder, if (!fragment.shareViewModel.isMove) 1 else 3).invoke(activity)
        }
        CreateAlbumDialogFragment().show(fragment.childFragmentManager, "")
    }
}
