/*
 * One scan-completion listener covers four behaviours, chosen by type. The three untyped fields
 * hold that behaviour's inputs, and each branch casts them back. The secondary constructors fix
 * the argument order for types 1 and 2. Types 0 and 3 must be built through the primary
 * constructor.
 */
package app.obvetro

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.collage.ShowFragmentTask
import app.collect.DispatchLambda
import app.state.ScanCompletedState
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * type 0 means counter, context and callback; 1 means helper, context and file; 2 means view
 * model, context and file; any other value means scope, view model and activity.
 */
class MediaScanListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val type: Int
) : MediaScannerConnection.OnScanCompletedListener {

    constructor(
        context: Context,
        helper: DispatchLambda,
        file: File
    ) : this(helper, context, file, 1)

    constructor(
        viewModel: ShareViewModel,
        file: File,
        context: Context
    ) : this(viewModel, context, file, 2)

    override fun onScanCompleted(path: String?, uri: Uri?) {
        when (type) {
            // The shared counter counts the scans still pending, so only the last one to finish
            // acts. With a count of 3, the third callback deletes its uri and runs afterScan.
            0 -> {
                val cnt = first as Ref.IntRef
                val context = second as Context
                val afterScan = third as (() -> Unit)?
                cnt.element--
                if (cnt.element == 0) {
                    uri?.let { context.contentResolver?.delete(it, null, null) }
                    afterScan?.invoke()
                }
            }
            1 -> {
                val helper = first as DispatchLambda
                val context = second as Context
                val file = third as File
                try {
                    // The scanned entry is removed from the content provider before the helper
                    // gets the file. If that fails, the helper gets null.
                    uri?.let { context.contentResolver?.delete(it, null, null) }
                    helper.invoke(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    helper.invoke(null)
                }
            }
            2 -> {
                val viewModel = first as ShareViewModel
                val context = second as Context
                val file = third as File
                // While errorFlow is active, the save is reported as complete. Otherwise the file
                // is deleted and its path is rescanned, so the media store drops the entry.
                if (viewModel.errorFlow?.isActive == true) {
                    viewModel.saveState.value = ScanCompletedState
                } else {
                    file.delete()
                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
                }
            }
            else -> {
                val cs = first as CoroutineScope
                val viewModel = second as ShareViewModel
                val frag = third as FragmentActivity
                // ShowFragmentTask is started on the main dispatcher inside the given scope.
                cs.launch(Dispatchers.Main) {
                    ShowFragmentTask(viewModel, frag).run()
                }
            }
        }
    }
}
