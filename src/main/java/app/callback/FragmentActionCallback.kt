package app.callback

import android.widget.PopupWindow
import app.collect.DispatchLambda
import app.dialog2.PlaylistRenameDialog
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment

/**
 * Runs once the preview has an activity. Mode 14 (rename) opens the rename dialog for the current
 * media; the name entered goes to DispatchLambda kind 12, which renames it in the share view model.
 */
class FragmentActionCallback(
    private val mode: Int,
    private val fragment: PreviewFragment,
    private val popupWindow: PopupWindow?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val media = fragment.getCurrentMedia() ?: return
        val title = media.title
        PlaylistRenameDialog.onRename = { name: Any? -> DispatchLambda(fragment, media, name, 12).invoke(null) }
        PlaylistRenameDialog.defaultName = title?.substringBeforeLast(".") ?: ""
        PlaylistRenameDialog().show(fragment.childFragmentManager, "")
        popupWindow?.dismiss()
    }
}
