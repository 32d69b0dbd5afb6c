/*
 * Acts as a one-argument function whose behaviour is picked by the integer kind, and reuses the
 * three untyped constructor fields as different objects for each kind. invoke routes kinds 4, 6,
 * 9, 10 and 12 to runAction, which renames a selected item, and kinds 5, 7 and 11 to
 * showSelectionDialog, which opens the rename dialog. It routes 0, 1, 14 and every unlisted kind
 * to handleThrowable. Kinds 2, 3, 8 and 13 are handled inline: two deal with navigation and
 * lifecycle observers, and two start background jobs on Dispatchers.IO. Because every field is
 * cast by kind, the caller must pair each kind with matching field types, or the cast throws
 * ClassCastException.
 */
package app.collect

import app.album.detail.AlbumActionCallback
import app.album.detail.DetailRunnable
import album.RenameMediaJob
import android.app.Activity
import android.graphics.Bitmap
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.i1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.viewModelScope
import animation.AnimationFileActionLambda
import animation.AnimationRunnable
import com.bumptech.glide.d_2
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment
import app.delayed.ForegroundCropper
import app.dialog2.PlaylistRenameDialog
import editing.EditorListener
import editing.EditorOptions
import editor.SaveEditedImagesJob
import app.favorite.FavoriteActionTask
import favorite.RenameFavouriteJob
import fileloader.JobHolder
import app.gallery.ui2.FileOperationHandler
import app.gallery.ui2.FragmentActionRunnable
import app.gallery.ui2.PhotoListFragment
import app.media.Favourite
import app.media.Media
import app.preview.PreviewActionRunnable
import kotlinx.coroutines.Dispatchers
import qf.w_2
import segmentation.SegmentationResult
import sf.e_2
import sf.g_2
import app.callback.f0_2
import app.callback.n0_2
import app.callback.n_2
import app.callback.y0_2
import v3.j_2
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.channels.Channel

/**
 * Single-argument lambda whose behaviour is selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Opens the rename dialog for the first selected item, closes the popup and clears the selection.
     */
    fun showSelectionDialog(activity: Activity) {
        // Kind 5 expects an AnimationFragment and kind 7 an AlbumDetailFragment. Any other kind,
        // which from invoke means 11, treats value as a PhotoListFragment. In every branch target
        // must be a non-empty list whose first element is a Media, or first() throws
        // NoSuchElementException. Only that first item is renamed.
        when (kind) {
            5 -> {
                val list = target as List<Any?>
                val title = (list.first() as Media).title
                // w_2.r0 is applied only to a non-null title; a null title gives the dialog an
                // empty default name.
                val defaultName = if (title != null) w_2.r0(title) else ""
                val fragment = value as AnimationFragment
                // onRename and defaultName are set on the dialog class itself, not on the instance
                // that is shown. They must therefore be assigned before show, and they stay in
                // place until the next dialog sets them again.
                PlaylistRenameDialog.onRename = AnimationFileActionLambda(5, fragment, list as List<Media>)
                PlaylistRenameDialog.defaultName = defaultName
                PlaylistRenameDialog().show(fragment.childFragmentManager, "")
                (extra as PopupWindow?)?.dismiss()
                fragment.actionMode?.finish()
            }

            7 -> {
                val list = target as List<Any?>
                val title = (list.first() as Media).title
                val defaultName = if (title != null) w_2.r0(title) else ""
                val fragment = value as AlbumDetailFragment
                PlaylistRenameDialog.onRename = AlbumActionCallback(fragment, list as List<Media>, 5)
                PlaylistRenameDialog.defaultName = defaultName
                PlaylistRenameDialog().show(fragment.childFragmentManager, "")
                (extra as PopupWindow?)?.dismiss()
                fragment.actionMode?.finish()
            }

            else -> {
                val list = target as List<Any?>
                val title = (list.first() as Media).title
                val defaultName = if (title != null) w_2.r0(title) else ""
                val fragment = value as PhotoListFragment
                PlaylistRenameDialog.onRename = FileOperationHandler(fragment, list as List<Media>, 5)
                PlaylistRenameDialog.defaultName = defaultName
                PlaylistRenameDialog().show(fragment.childFragmentManager, "")
                (extra as PopupWindow?)?.dismiss()
                fragment.actionMode?.finish()
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    fun handleThrowable(e: Throwable?) {
        // Kind 0 first passes the throwable to the callback in target. It then closes the holder's
        // queue with that throwable, so no more sends succeed, and drains what is still buffered.
        when (kind) {
            0 -> {
                (target as (Any?) -> Any?).invoke(e)
                // This is the same channel that pendingJobs receives from. Once the buffer is
                // drained, a receive waiting there fails with e instead of suspending.
                val holder = value as JobHolder
                (holder.messageQueue as Channel<Any?>).close(e)
                // Hand every message still queued to the undelivered-message callback
                while (true) {
                    // tryReceive fails when the channel is empty, and getOrNull turns that into
                    // null, which ends the loop. A queued null message ends it too.
                    val message = (holder.messageQueue as Channel<Any?>).tryReceive().getOrNull() ?: break
                    (extra as (Any?, Any?) -> Any?).invoke(message, e)
                }
            }

            1 -> {
                val dispatcher = target as CoroutineDispatcher
                val context = EmptyCoroutineContext
                val lifecycle = value as Lifecycle
                val observer = extra as j1_2
                // The observer is removed directly only when the dispatcher reports that no
                // dispatch is needed. Otherwise an i1_2 built from the same lifecycle and observer
                // is handed to the dispatcher.
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(context, i1_2(lifecycle, observer, 0))
                } else {
                    lifecycle.removeObserver(observer)
                }
            }

            14 -> if (target !== g_2.l) {
                val handler = (value as e_2).y
                throw NullPointerException()
            }

            else -> {
                // A failure returned by d_2.d is not thrown here. It is handed, with the context,
                // to handleCoroutineException.
                val handler = target as (Any?) -> Any?
                val context = extra as CoroutineContext
                val failure = d_2.d(handler, value, null)
                if (failure != null) {
                    handleCoroutineException(context, failure)
                }
            }
        }
    }

    /**
     * Applies the entered name to the selected item and refreshes the screen.
     */
    fun runAction() {
        // Kinds 4 and 10 delegate the rename to shareViewModel.renameMedia. Kinds 6 and 9 rewrite
        // the item in memory themselves and start a disk job. Any other kind, 12 from invoke,
        // treats target as a PreviewFragment and value as a single Media rather than a list.
        when (kind) {
            4 -> {
                val fragment = target as AnimationFragment
                // runOnUiThread runs the runnable at once on the UI thread or posts it otherwise.
                // Here the UI runnable goes before renameMedia, while the PreviewFragment branch
                // calls renameMedia first.
                fragment.activity?.runOnUiThread(AnimationRunnable(fragment, 4))
                fragment.shareViewModel.renameMedia((value as List<Any?>).first() as Media, extra as String)
            }

            6 -> {
                val fragment = target as AlbumDetailFragment
                val model = fragment.viewModel
                val media = (value as List<Any?>).first() as Media
                val name = extra as String
                // The list is copied, so setFiles receives a new list instance. The media
                // must be present in it, since items[index] is read with the index found.
                val items = ArrayList(model.fileList)
                val index = items.indexOf(media)
                // A null path throws NullPointerException before anything is changed.
                val file = File(media.path!!)
                val parentFile = file.parentFile
                // The old extension is kept. For example, renaming /sd/DCIM/a.jpg to b gives the
                // path /sd/DCIM/b.jpg and the title b.jpg; a file with no extension ends in a bare
                // dot.
                val fileName = name + "." + file.extension
                media.path = File(parentFile, fileName).absolutePath
                media.title = name + "." + file.extension
                // indexOf matches by equals, so stored may be a different instance from media. It
                // is updated so the copied list shows the new title and path either way.
                val stored = items[index] as Media
                stored.title = media.title
                stored.path = media.path
                model.setFiles(items)
                // file was built from the path before it was reassigned, so this still yields the
                // old location that the job renames from.
                val absolutePath = file.absolutePath
                val renamed = Pair(media.title!!, media.path!!)
                // The list is already updated before the disk rename runs on Dispatchers.IO in
                // viewModelScope. The pair carries the full new title with its extension.
                d_2.h0(model.viewModelScope, Dispatchers.IO, 0, RenameMediaJob(model, absolutePath, renamed, null), 2)
                fragment.activity?.runOnUiThread(DetailRunnable(fragment, 6))
            }

            9 -> {
                val fragment = target as FavoriteFragment
                val model = fragment.viewModel
                val favourite = (value as List<Any?>).first() as Favourite
                val name = extra as String
                val file = File(favourite.path)
                val parentFile = file.parentFile
                val fileName = name + "." + file.extension
                val absolutePath = File(parentFile, fileName).absolutePath
                favourite.path = absolutePath
                favourite.title = name + "." + file.extension
                val oldPath = file.absolutePath
                // Unlike kind 6, the pair carries the bare name without the extension, while
                // favourite.title keeps the extension.
                val renamed = Pair(name, favourite.path)
                d_2.h0(model.viewModelScope, Dispatchers.IO, 0, RenameFavouriteJob(model, oldPath, renamed, null), 2)
                fragment.activity?.runOnUiThread(FavoriteActionTask(fragment, 4))
            }

            10 -> {
                val fragment = target as PhotoListFragment
                fragment.activity?.runOnUiThread(FragmentActionRunnable(fragment, 4))
                fragment.shareViewModel.renameMedia((value as List<Any?>).first() as Media, extra as String)
            }

            else -> {
                val fragment = target as PreviewFragment
                fragment.shareViewModel.renameMedia(value as Media, extra as String)
                fragment.activity?.runOnUiThread(PreviewActionRunnable(fragment, 5))
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Kind 11 reaches the dialog's PhotoListFragment branch, and kind 12 reaches runAction's
        // PreviewFragment branch.
        return when (kind) {
            0 -> {
                handleThrowable(p1 as Throwable?)
                Unit
            }

            1 -> {
                handleThrowable(p1 as Throwable?)
                Unit
            }

            2 -> {
                val backStackEntry = p1 as n_2
                // The result is null when the entry's y is not an f0_2 or when navigator.c returns
                // null. Otherwise the method returns either the same entry or a new one built
                // through navigator.b().
                val destination = backStackEntry.y as? f0_2
                var entry: n_2? = null
                if (destination != null) {
                    val navigator = target as y0_2
                    val arguments = backStackEntry.b()
                    val navigated = navigator.c(destination, arguments, value as n0_2?)
                    if (navigated != null) {
                        // Reuse the entry when the destination did not change
                        entry = if (navigated == destination) {
                            backStackEntry
                        } else {
                            navigator.b().b(navigated, navigated.c(backStackEntry.b()))
                        }
                    }
                }
                entry
            }

            3 -> {
                val owner = p1 as LifecycleOwner?
                val navigator = target as j_2
                val fragment = value as Fragment
                // This is true when navigator.g already holds a Pair whose first element equals
                // the fragment's tag. In that case no observer is added.
                val isPending = navigator.g.any { (it as Pair<*, *>).first == fragment.tag }
                if (owner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // States compare in declaration order, so CREATED, STARTED and RESUMED pass,
                    // while INITIALIZED and DESTROYED do not.
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        lifecycle.addObserver(navigator.i.invoke(extra as n_2?) as LifecycleObserver)
                    }
                }
                Unit
            }

            4 -> {
                runAction()
                Unit
            }

            5 -> {
                showSelectionDialog(p1 as Activity)
                Unit
            }

            6 -> {
                runAction()
                Unit
            }

            7 -> {
                showSelectionDialog(p1 as Activity)
                Unit
            }

            8 -> {
                // The list is cast only to List<*>, so its elements reach SaveEditedImagesJob
                // unchecked, together with nullable options and listener.
                val resultImages = p1 as List<*>
                val fragment = target as EditorFragment
                // The save is launched in the scope from d_2.X(fragment) with context Dispatchers.IO, and
                // the result images are passed through unchanged.
                d_2.h0(
                    d_2.X(fragment),
                    Dispatchers.IO,
                    0,
                    SaveEditedImagesJob(fragment, resultImages, value as EditorOptions?, extra as EditorListener?, null),
                    2
                )
                Unit
            }

            9 -> {
                runAction()
                Unit
            }

            10 -> {
                runAction()
                Unit
            }

            11 -> {
                showSelectionDialog(p1 as Activity)
                Unit
            }

            12 -> {
                runAction()
                Unit
            }

            13 -> {
                // Both the segmentation result and the bitmap may be null. They are passed as they
                // are, with the two-argument callback in extra, to ForegroundCropper, which is
                // launched in the scope held in target.
                val result = p1 as SegmentationResult?
                d_2.h0(
                    target as CoroutineScope,
                    Dispatchers.IO,
                    0,
                    ForegroundCropper(result, value as Bitmap?, extra as (Any?, Any?) -> Any?, null),
                    2
                )
                Unit
            }

            14 -> {
                handleThrowable(p1 as Throwable?)
                Unit
            }

            else -> {
                // Every kind not listed above, including negative ones, reaches handleThrowable's
                // last branch.
                handleThrowable(p1 as Throwable?)
                Unit
            }
        }
    }
}
