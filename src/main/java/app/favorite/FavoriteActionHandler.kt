/*
 * Every branch dismisses the popup when there is one and calls the fragment's postOnUiThread. The
 * rename and properties branches read only the first favourite, so an empty list throws at
 * first(). The last branch passes the path of every favourite to a PdfExportTask.
 */
package app.favorite

import android.app.Activity
import android.widget.PopupWindow
import app.player.controls.AppUtils as PropertyDialog
import app.dialog2.PlaylistRenameDialog as RenameDialog
import app.dispatch.BaseImporter
import app.dispatch.PdfExportTask
import app.media.Favourite
import qf.w_2.r0 as displayName
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment

// Runs a popup menu entry once the activity is available: 0 renames, 1 shows the properties, any other kind hands the paths to the importer
class FavoriteActionHandler(private val fragment: FavoriteFragment,
    private val window: PopupWindow?, private val list: List<Favourite>, private val kind: Int) : (Activity) -> Unit {

    /**
     * This constructor fixes kind to 1, the properties branch.
     */
    constructor(window: PopupWindow?, list: List<Favourite>, fragment: FavoriteFragment) : this(fragment, window, list, 1)

    override fun invoke(activity: Activity) {
        when (kind) {
            0 -> {
                window?.dismiss()
                fragment.postOnUiThread()
                val defaultName = displayName(list.first().title)
                // The callback and the default name are assigned on the RenameDialog class, not on
                // an instance, before a dialog is created and shown; the callback is a kind-4
                // FavoriteDialogAction that holds the list.
                RenameDialog.onRename = FavoriteDialogAction(fragment, list, 4)
                RenameDialog.defaultName = defaultName
                val renameDialog = RenameDialog()
                renameDialog.show(fragment.childFragmentManager, "")
            }
            1 -> {
                window?.dismiss()
                val fileInfoDialog = PropertyDialog.newMediaSheet(list.first().toMedia())
                fileInfoDialog.show(fragment.childFragmentManager, "")
                fragment.postOnUiThread()
            }
            else -> {
                window?.dismiss()
                val fragmentActivity = fragment.requireActivity()
                // PdfExportTask is used through its BaseImporter type, and startScan gets one path
                // per favourite, in list order.
                val baseImporter: BaseImporter = PdfExportTask(fragmentActivity, null)
                val paths = list.map { it.path }
                baseImporter.startScan(paths)
                fragment.postOnUiThread()
            }
        }
    }
}
