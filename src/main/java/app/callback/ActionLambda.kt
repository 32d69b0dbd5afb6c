/*
 * Runs one of many callback bodies, chosen by `kind`, an integer fixed at construction; `target`
 * and `extra` are the two captured values that each branch casts to the types it needs. `invoke`
 * casts its single argument according to `kind`. It then hands off to `onError`, `onList`, `onMap`
 * or `onActivity`, each of which switches on `kind` again; kinds 0 and 9 are handled inline. Any
 * kind that `invoke` does not list falls into `onError` and ends in its mutex branch. If `kind`
 * does not match the runtime types of `target`, `extra` or the argument, the cast throws a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callback

import android.app.Activity
import android.graphics.Bitmap
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment
import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment
import com.melvalio.gallery.ui.fragment.splash.SplashFragment
import com.melvalio.gallery.ui.fragment.trash.TrashFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.action.ActionRunner
import app.album.detail.AlbumDetailActionHandler
import app.album.detail.ResultCallback
import app.collage.CreateAnimationTask
import app.collage.MoveToTrashCoroutine
import app.collage.NavigateRunnable
import app.common.CommonUtils
import app.common.GalleryUtils
import app.common.NavLambdas
import app.dialog2.PlaylistRenameDialog
import app.dispatch.PasteTask
import app.editor2.SaveResultHandler
import splash.callbacks.SplashDelayedAction
import app.util4.AppUtils
import app.cropper.dialog.InstagramCropDialog
import app.binding2.AnimationBinding
import app.binding2.EditorLayoutBinding
import app.binding2.EditorPanelBinding
import app.binding2.FilterPanelBinding
import app.binding2.FragmentPhotoBinding
import app.binding2.AlbumLayoutBinding
import app.binding2.ControlPanelBinding
import app.gallery.ui2.PhotoListFragment
import app.billing.premium.launchSubscriptionCoroutine
import app.collect.DispatchLambda
import app.state.IdleResult
import app.media.Media
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The meaning of `target` and `extra` changes per kind, for example a Completer and a Deferred for
 * kind 1, or a fragment and a binding for kind 6, so a new kind must keep both in step with the
 * branch that reads them.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {

    // region invoke

    /**
     * Единый entry-point; тип аргумента зависит от [kind]:
     * - kind=0: NavOptionsBuilder
     * - kind=1/4/18 и прочие: Throwable?
     * - kind=5/6: List<*>
     * - kind=7/8/10/12/13/14/16: Activity
     * - kind=9: Boolean
     * - kind=11/15/17: Map<*,*>?
     */
    override fun invoke(value: Any?): Any {
        when (kind) {

            // настройка NavOptions: анимация и popUpTo при переходе в другой граф
            0 -> {
                val optionsBuilder = value as NavOptionsBuilder
                // The transition animations are applied for every navigation that goes through
                // kind 0, whether or not the graph changes.
                optionsBuilder.anim { NavLambdas.ANIM.invoke(this) }

                val destination = target as NavDestination
                val controller = extra as NavController
                // The chain starts at `destination` itself and moves up through whatever
                // `NavLambdas.PARENT` returns until that is null. The graph counts as changed only
                // when `destination` is a NavGraph and no element of that chain equals the parent
                // of the current destination.
                val changingGraphs = destination is NavGraph &&
                    generateSequence<NavDestination>(destination) { NavLambdas.PARENT.invoke(it) as NavDestination? }
                        .none { it == controller.currentDestination?.parent }
                if (changingGraphs) {
                    // `findStartDestination` walks nested graphs down to a real start destination,
                    // so popping up to it clears the previous graph's screens from the back stack.
                    val startId = NavGraph.findStartDestination(controller.graph).id
                    optionsBuilder.popUpTo(startId) { NavLambdas.POP_UP_TO.invoke(this) }
                }
            }

            1, 4, 18 -> {
                onError(value as Throwable?)
            }

            5, 6 -> {
                onList(value as List<*>)
            }

            7, 8, 10, 12, 13, 14, 16 -> {
                onActivity(value as Activity)
            }

            9 -> {
                val flag = value as Boolean
                val activityLocal = target as FragmentActivity

                // The save handler runs in the activity's lifecycle scope, so it is cancelled if
                // the activity is destroyed before it finishes.
                activityLocal.lifecycleScope.launch(
                    block = { SaveResultHandler(activityLocal, extra as EditorFragment, flag)() }
                )
            }

            11, 15, 17 -> {
                onMap(value as Map<*, *>?)
            }

            else -> {
                // Kinds 2, 3 and any kind above 18 arrive here, and in `onError` they reach the
                // mutex branch, so their `target` must be a Mutex.
                onError(value as Throwable?)
            }
        }
        return Unit
    }
    // endregion

    // region Throwable?

    @OptIn(ExperimentalCoroutinesApi::class)
    fun onError(throwable: Throwable?) {
        val tag = extra
        val obj = target

        when (kind) {

            // перенос результата Deferred в Completer
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val completer = obj as CallbackToFutureAdapter.Completer<Any?>

                // A null throwable means the Deferred completed normally, so `getCompleted` can
                // read its value without suspending; a CancellationException cancels the future
                // rather than failing it.
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val deferred = tag as Deferred<Any?>
                    completer.set(deferred.getCompleted())
                }
            }

            4 -> {
                // The signal may be null, but the Job in `extra` is required and is always
                // cancelled.
                val signal = obj as CancellationSignal?
                signal?.cancel()

                val job = tag as Job
                job.cancel(null)
            }

            18 -> {
                val handlerContext = obj as HandlerContext
                val runnable = tag as Runnable
                // Removing the Runnable from the handler keeps a posted but not yet run task from
                // executing.
                handlerContext.handler.removeCallbacks(runnable)
            }

            else -> {
                val mutex = obj as Mutex
                // `extra` is passed as the owner, so it must be the same owner that locked the
                // mutex, or unlock throws.
                mutex.unlock(tag)
            }
        }
    }
    // endregion

    // region List<*>

    fun onList(list: List<*>) {
        val tag = extra
        val obj = target

        when (kind) {

            5 -> {
                val vm = obj as ShareViewModel
                // The trash move runs on the IO dispatcher in the view model's scope. The
                // navigation below is posted to the UI thread right after the launch and does not
                // wait for the move to finish.
                vm.viewModelScope.launch(Dispatchers.IO, block = MoveToTrashCoroutine(vm, list, null))

                val localTrashList = tag as FragmentActivity
                localTrashList.runOnUiThread(NavigateRunnable(localTrashList, 0))
            }

            else -> {
                val fragment = obj as AnimationFragment
                val vm = fragment.shareViewModel
                val binding = tag as AnimationBinding
                val context = binding.root.context
                // The incoming list is copied into a mutable list, so the animation task gets its
                // own list instead of the caller's.
                val imageList = list.toMutableList()

                // The save state is reset to idle before the new task starts, so observers do not
                // see the result of an earlier run.
                vm.saveState.value = IdleResult

                // A fresh Job is stored in `errorFlow` and added to the launch context, so
                // cancelling `errorFlow` cancels this animation task.
                vm.errorFlow = AppUtils.emptyJob()
                val scope = vm.viewModelScope
                val job = vm.errorFlow!!
                val ctx = Dispatchers.IO + job
                scope.launch(ctx, block = CreateAnimationTask(vm, imageList, context, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
    // endregion

    // region Map<*,*>?

    fun onMap(value: Map<*, *>?) {
        val tag = extra
        val obj = target

        when (kind) {
            11 -> {
                // A null map and an empty map are treated alike: the title is shown and the
                // adapter gets an empty map instead of null.
                val cond = (value == null || value.isEmpty())
                    if (!cond) {
                        val adapter = (tag as FavoriteFragment).adapter
                        adapter.submitItems(value!!)
                        (obj as AlbumLayoutBinding).titleText.visibility = View.GONE
                    } else {
                        (obj as AlbumLayoutBinding).titleText.visibility = View.VISIBLE
                        val a = (tag as FavoriteFragment).adapter
                        a.submitItems(emptyMap<Any?, Any?>())
                    }
            }

            15 -> {
                // Same null-or-empty rule as kind 11, but here `txtSelected` is the view that is
                // shown when there is nothing to list.
                val isEmpty = (value == null || value.isEmpty())
                val fragment = obj as SafeFolderFragment
                if (isEmpty) {
                    fragment.adapter.setItems(emptyMap<Any?, Any?>())

                    (tag as ControlPanelBinding).txtSelected.visibility =
                        View.VISIBLE
                } else {
                    fragment.adapter.setItems(value!!)
                    (tag as ControlPanelBinding).txtSelected.visibility =
                        View.GONE
                }
            }

            else -> {
                // For the trash list, an empty result shows `titleView` and hides `secondButton`;
                // a non-empty result reverses both.
                val cond = (value == null || value.isEmpty())
                val trashFragment = tag as TrashFragment
                if (cond) {
                    (obj as FilterPanelBinding).titleView.visibility = View.VISIBLE
                    (obj as FilterPanelBinding).secondButton.visibility = View.GONE
                    trashFragment.adapter.submitItems(emptyMap())
                } else {
                    @Suppress("UNCHECKED_CAST")
                    trashFragment.adapter.submitItems(value!! as Map<String, ArrayList<Media>>)
                    (obj as FilterPanelBinding).titleView.visibility = View.GONE
                    (obj as FilterPanelBinding).secondButton.visibility = View.VISIBLE
                }
            }
        }
    }
    // endregion

    // region Activity

    fun onActivity(activity: Activity) {
        val tag = extra
        val obj = target

        when (kind) {

            7 -> {
                val fragment = obj as AlbumDetailFragment

                // The handler action is run first, and only then is the view model bound to the
                // activity and its hidden media list cleared and set to null.
                GalleryUtils.runAction(fragment, AlbumDetailActionHandler(fragment, 2))

                val viewModel = tag as ShareViewModel
                val ctx = fragment.requireActivity()
                viewModel.bindToActivity(ctx)

                viewModel.hiddenMedia?.clear()
                viewModel.hiddenMedia = null
            }

            8 -> {
                val fragment = obj as AlbumDetailFragment

                val ctx = fragment.requireActivity()
                // The `!!` throws if the file has no parent directory.
                val parentDir = (tag as File).parentFile?.absolutePath!!
                val callback = ResultCallback(fragment, 0)

                val importer = PasteTask(ctx, parentDir, false, callback)
                // `hiddenMedia` must be non-null here; kind 7 sets it to null, so the scan needs a
                // list that was set after that.
                importer.startScan(fragment.shareViewModel.hiddenMedia!!)
            }

            10 -> {
                val fragment = obj as EditorFragment
                // The editor's current bitmap is used as the blurred background and must exist,
                // otherwise the `!!` below throws; the bitmap in `extra` is the photo itself.
                val bitmap1: Bitmap? = (fragment.binding as EditorLayoutBinding?)?.photoEditorView?.currentBitmap
                val bitmap2 = tag as Bitmap

                val dialog = InstagramCropDialog()
                dialog.blurredBitmap = bitmap1!!
                dialog.photoBitmap = bitmap2

                // The fragment receives the dialog's results.
                dialog.callback = fragment
                dialog.show(fragment.childFragmentManager, "")
            }

            12 -> {
                val fragment = obj as PhotoListFragment

                (fragment.binding as FragmentPhotoBinding?)?.swipeRefreshLayout?.isRefreshing = false
                // The refresh spinner is stopped before the new items are set, including when the
                // map is empty.
                fragment.adapter.setItems(tag as Map<*, *>)
            }

            13 -> {
                val fragment = obj as PremiumFragment
                val productId = tag as String

                // The subscription coroutine runs on IO in the view lifecycle scope, so it is
                // cancelled when the fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { fragment.launchSubscriptionCoroutine(productId) }
                )
            }

            // диалог переименования текущего файла
            14 -> {
                val fragment = obj as PreviewFragment

                // With no current media the branch returns early, so the popup stays open and
                // `onMenuActionHandled` is not called.
                val mediaFile = fragment.getCurrentMedia() ?: return

                val popup = tag as PopupWindow?

                val base = mediaFile.title?.let { qf.w_2.r0(it) } ?: ""
                // The rename callback and default name are set on `PlaylistRenameDialog` itself
                // before a new instance is shown. The chosen name is then handed to a
                // DispatchLambda of kind 12 together with the fragment and the media item. A
                // missing title gives an empty default name.
                PlaylistRenameDialog.onRename =
                    { name: Any? -> DispatchLambda(fragment, mediaFile, name, 12).invoke(null) }
                PlaylistRenameDialog.defaultName = base
                PlaylistRenameDialog().show(fragment.childFragmentManager, "")

                // The popup is dismissed only after the dialog has been shown.
                popup?.dismiss()
                fragment.onMenuActionHandled()
            }

            // диалог запроса доступа к файлам
            else -> {
                val fragment = obj as SplashFragment

                val dialogBinding = EditorPanelBinding
                    .inflatePermission(LayoutInflater.from(fragment.requireActivity()))
                val activityLocal = fragment.requireActivity()
                val builder = MaterialAlertDialogBuilder(activityLocal)

                builder.setView(dialogBinding.constraintRoot)
                    .setCancelable(false)

                // API level 30 and higher need the all-files access wording and the extra
                // underlined link. Lower levels show only the plain storage-permission message.
                val canGo = android.os.Build.VERSION.SDK_INT >= 30

                val titleView = dialogBinding.titleView as MaterialTextView
                val imageView = dialogBinding.footerView as AppCompatImageView
                val messageView = dialogBinding.closeView as MaterialTextView
                if (!canGo) {
                    titleView.visibility = View.GONE
                    imageView.visibility = View.GONE
                    messageView.text = fragment.getString(R.string.to_access_device_storage_allow_permission_to_access_files_on_your_device)
                } else {
                    titleView.visibility = View.VISIBLE
                    titleView.paintFlags = (titleView.paintFlags or
                        android.graphics.Paint.UNDERLINE_TEXT_FLAG)
                    // On API 30+ the underlined title acts as a link that runs SplashDelayedAction
                    // mode 5.
                    AppUtils.setOnClickAction(titleView, SplashDelayedAction(fragment, 5))

                    imageView.visibility = View.VISIBLE
                    messageView.text = fragment.getString(R.string.due_to_system_restrictions_all_files_access_permission_is_required_to_read_all_local_files)
                }

                @Suppress("UNCHECKED_CAST")
                val onOpenInstaller = tag as () -> Unit

                // The first button runs `ActionRunner` mode 14 with the fragment and the `() ->
                // Unit` taken from `extra`; the second runs SplashDelayedAction mode 6.
                AppUtils.setOnClickAction(dialogBinding.panelView as MaterialButton, ActionRunner(14, fragment, onOpenInstaller))
                AppUtils.setOnClickAction(dialogBinding.contentView as MaterialButton, SplashDelayedAction(fragment, 6))

                val dialog = builder.create()
                // The dialog cannot be cancelled by back or an outside tap. It is kept on the
                // fragment so that other code can dismiss it.
                fragment.permissionDialog = dialog
                dialog.show()
            }
        }
    }
    // endregion
}
