package app.collect

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import app.adapter.BaseActivity
import app.adapter.PopToHomeAction
import app.binding2.BannerBinding
import app.binding2.HomeBinding
import app.binding2.SearchBinding
import app.cropratio.CropDialogFragment
import app.cropratio.RatioAdapter
import app.dialog2.CreateAlbumDialogFragment
import app.dialog2.CreateAnimationDialogFragment
import app.dispatch.DeleteTask
import app.dispatch.MoveFilesTask
import app.dispatch.PasteTask
import app.dispatch.PdfExportTask
import app.dispatch.RecoverFilesTask
import app.dispatch.RecoverFilesTask2
import app.dispatch.TaskDispatcher

import app.gallery.runnable.TaskRunnable
import app.gallery.ui2.PhotoAdapter
import app.picker.PickerDialogFragment
import app.selection.PhotoSelectionFragment
import extensions.runIfActivityAdded
import app.views.ViewContext
import com.melvalio.gallery.ui.fragment.collage.CollageFragment
import com.melvalio.gallery.ui.fragment.copymove.CopyMoveFragment
import com.melvalio.gallery.ui.fragment.createlock.CreateLockFragment
import com.melvalio.gallery.ui.fragment.home.HomeFragment
import com.melvalio.gallery.ui.fragment.languages.LanguagesFragment
import com.melvalio.gallery.ui.fragment.pdf.PDFFragment
import com.melvalio.gallery.ui.fragment.search.SearchFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import copymove.actions.AddAlbumHolder
import copymove.actions.HeaderViewHolder
import copymove.actions.AlbumHolder
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function that runs one of several small actions on [target], chosen by [kind].
 */
class DispatchLambda2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each branch casts target to the type that kind expects. A target of the wrong type throws
     * ClassCastException, and any kind outside 7..28 treats target as a CropDialogFragment.
     */
    override fun invoke(): Any? {
        when (kind) {
            7 -> {
                val target = target as BaseActivity
                val bindingInflater = target.bindingInflater
                val layoutInflater: LayoutInflater = target.getLayoutInflater()
                // The inflater's result must be a ViewContext, or the cast throws
                // ClassCastException.
                return bindingInflater.invoke(layoutInflater) as ViewContext
            }
            8 -> {
                val target = target as PasteTask
                // runOnUiThread runs the runnable at once when already on the UI thread and queues
                // it otherwise, so cancel() below may run before the runnable does.
                target.activity.runOnUiThread(
                    TaskRunnable(
                        target, 27)
                )
                target.cancel()
                return Unit
            }
            9 -> {
                val target = target as PdfExportTask
                target.activity.runOnUiThread(
                    TaskRunnable(
                        target, 28)
                )
                target.cancel()
                return Unit
            }
            10 -> {
                val target = target as DeleteTask
                target.activity.runOnUiThread(
                    TaskRunnable(
                        target, 29)
                )
                target.cancel()
                // If results is empty the callback is never called. Otherwise the runnable is
                // posted and cancel() called a second time before the callback gets the results.
                val results = target.results
                if (results.isNotEmpty()) {
                    target.activity.runOnUiThread(
                        TaskRunnable(
                        target, 29)
                    )
                    target.cancel()
                    val callback = target.dismiss
                    if (callback != null) {
                        callback.onItem(results)
                    }
                }
                return Unit
            }

            11 -> {
                val target = target as RecoverFilesTask
                target.activity.runOnUiThread(
                    TaskDispatcher(
                        target, 0)
                )
                target.cancel()
                val recoveredFiles = target.recoveredFiles
                if (recoveredFiles.isNotEmpty()) {
                    target.activity.runOnUiThread(
                        TaskDispatcher(
                            target, 0)
                    )
                    target.cancel()
                    val callback = target.callback
                    if (callback != null) {
                        callback.onItem(recoveredFiles)
                    }
                }
                return Unit
            }
            12 -> {
                val target = target as RecoverFilesTask2
                target.activity.runOnUiThread(
                    TaskDispatcher(
                        target, 1)
                )
                target.cancel()
                val results = target.results
                if (results.isNotEmpty()) {
                    target.activity.runOnUiThread(
                        TaskDispatcher(
                            target, 1)
                    )
                    target.cancel()
                    val listener = target.listener
                    if (listener != null) {
                        listener.onItem(results)
                    }
                }
                return Unit
            }
            13 -> {
                val target = target as MoveFilesTask
                target.activity.runOnUiThread(
                    TaskDispatcher(
                        target, 2)
                )
                target.cancel()
                val results = target.results
                if (results.isNotEmpty()) {
                    target.activity.runOnUiThread(
                        TaskDispatcher(
                            target, 2)
                    )
                    target.cancel()
                    val listener = target.listener
                    if (listener != null) {
                        listener.onItem(results)
                    }
                }
                return Unit
            }

            14 -> {
                val target = target as CreateAlbumDialogFragment
                target.dismissAllowingStateLoss()
                return Unit
            }
            15 -> {
                val target = target as CreateAnimationDialogFragment
                // This dismisses the stored static instance, which need not be target. onCancel is
                // still called when that instance is null.
                val dialog = CreateAnimationDialogFragment.instance
                dialog?.dismissAllowingStateLoss()
                val function0 = target.onCancel
                if (function0 != null) {
                    function0.invoke()
                }
                return Unit
            }
            16 -> {
                val target = target as CollageFragment
                target.navigateUp()
                return Unit
            }
            17 -> {
                val target = target as CopyMoveFragment
                target.navigateUp()
                return Unit
            }
            18 -> {
                val target = target as CreateLockFragment
                var flag = false
                // navigate() can throw, for example when the destination is not in the graph; the
                // exception is swallowed and the fragment navigates up instead.
                try {
                    target.findNavController().navigate(R.id.lockVerificationFragment)
                    flag = true
                } catch (e: Exception) {
                    // do nothing
                }
                if (flag) {
                    // Pop to home only after navigating succeeded, and only while the fragment's
                    // activity is still added.
                    target.runIfActivityAdded(PopToHomeAction(target))
                } else {
                    target.navigateUp()
                }
                return Unit
            }

            19 -> {
                val target = target as HomeFragment
                val binding = target.binding as HomeBinding?
                if (binding != null) {
                    val banner = binding.banner
                    if (banner != null) {
                        val shimmerView = banner.shimmerView as BannerBinding?
                        val rootView = shimmerView?.getConstraintRoot()
                        rootView?.visibility = View.GONE
                    }
                }
                // The flag is set even when the binding or banner is null, so it records the
                // hidden state without depending on the view.
                target.bannerHidden = true
                return Unit
            }

            20 -> {
                val target = target as LanguagesFragment
                target.navigateUp()
                return Unit
            }
            21 -> {
                val target = target as PDFFragment
                target.navigateUp()
                return Unit
            }
            22 -> {
                val target = target as PickerDialogFragment
                return PhotoAdapter(target)
            }
            23 -> {
                val target = target as SearchBinding
                target.searchField.setText("")
                return Unit
            }
            24 -> {
                val target = target as SearchFragment
                target.navigateUp()
                return Unit
            }
            25 -> {
                val target = target as PhotoSelectionFragment
                return PhotoAdapter(target)
            }
            26 -> {
                val target = target as AddAlbumHolder
                val itemClick = target.listener
                if (itemClick != null) {
                    // getAdapterPosition() can be -1 (RecyclerView.NO_POSITION) when the holder is
                    // not bound to an item; the listener receives it unchanged.
                    itemClick.onItemClick(target.getAdapterPosition(), target)
                }
                return Unit
            }
            27 -> {
                val target = target as HeaderViewHolder
                val itemBound = target.listener
                if (itemBound != null) {
                    itemBound.onItemBound(target.getAdapterPosition(), target)
                }
                return Unit
            }
            28 -> {
                val target = target as AlbumHolder
                val itemClick = target.listener
                if (itemClick != null) {
                    itemClick.onItemClick(target.getAdapterPosition(), target)
                }
                return Unit
            }
            else -> return RatioAdapter(target as CropDialogFragment)
        }

    }
}
