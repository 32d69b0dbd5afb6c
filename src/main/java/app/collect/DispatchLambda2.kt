/*
 * Holds DispatchLambda2, a zero-argument function whose invoke switches on an integer kind and
 * runs one of many unrelated actions against a single stored target. The actions include claiming
 * a store's file, building a navigation controller for a host fragment, compiling a Room
 * statement, opening a database helper, cancelling background tasks and delivering their results,
 * dismissing dialogs, navigating up, and building adapters. The target and kind are fixed at
 * construction, so each instance always runs the same branch. Kinds 0 to 28 each have their own
 * branch, and every other value falls to the last branch, which builds a RatioAdapter for a
 * CropDialogFragment.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.collect

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.room.RoomDatabase
import app.adapter.BaseActivity
import app.adapter.PopToHomeAction
import app.binding2.BannerBinding
import app.binding2.HomeBinding
import app.binding2.SearchBinding
import app.callback.NavControllerBase
import app.callback.NavControllerImpl
import app.callback.NavGraphProvider
import app.callback.NavViewModel
import app.callback.NavigatorRegistry
import app.chunks.Chunk
import app.cropratio.CropDialogFragment
import app.cropratio.RatioAdapter
import app.database.AppOpenHelper
import app.database.FrameworkOpenHelper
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
import app.util.AppHelpers
import app.picker.PickerDialogFragment
import app.query.SimpleQuery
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
        // The target is cast separately in each branch, so a mismatched kind and target fail only
        // when invoke runs, not when the instance is built.
        when (kind) {
            0 -> {
                val target = target as FileDataStore
                // fileProducer is called on every invoke. Its absolute path is the key checked
                // against the shared FileDataStore.activePaths set.
                val file = target.fileProducer()
                val path = file.absolutePath
                // The check and the add happen under FileDataStore.lock together, so two threads
                // claiming the same path cannot both pass the check.
                synchronized(FileDataStore.lock) {
                    // A path already in the set throws IllegalStateException and leaves the set
                    // unchanged. For example, a second store on /data/x.pb fails here, while the
                    // first claim keeps its entry.
                    check(!FileDataStore.activePaths.contains(path) ) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)." }
                    FileDataStore.activePaths.add(path)
                }
                // This branch never removes the path from activePaths after returning.
                return file
            }
            1 -> return AppHelpers.getSavedStateHandlesVM(target as ViewModelStoreOwner)
            2 -> {
                val target = target as NavControllerBase
                // A new NavGraphProvider is built on every invoke from the controller's current
                // context and navigator registry.
                return NavGraphProvider(target.context, target.navigatorRegistry)
            }
            3 -> {
                val target = target as NavHostFragment
                val context = target.context
                // An unattached fragment has a null context, so this branch throws
                // IllegalStateException rather than building a controller.
                if (context == null) error("NavController cannot be created before the fragment is attached")
                val controller: NavControllerBase = NavControllerImpl(context)
                // Rebinding removes the observer from the previous lifecycle owner before adding
                // it to the fragment, so the controller observes only one lifecycle. If the
                // fragment is already the owner, nothing changes.
                if (target != controller.lifecycleOwner) {
                    val lifecycleOwner = controller.lifecycleOwner
                    val lifecycleObserver = controller.lifecycleObserver
                    lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    controller.lifecycleOwner = target
                    val lifecycle: Lifecycle = target.lifecycle
                    lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore: ViewModelStore = target.viewModelStore
                val navViewModel = controller.viewModel
                val factory = NavViewModel.FACTORY
                val creationExtras = CreationExtras.Empty
                // The key built from DefaultKey and the canonical class name matches the key that
                // ViewModelProvider.get(Class) uses, so this lookup returns the same NavViewModel
                // that a default lookup on this store would return.
                val provider = ViewModelProvider(viewModelStore, factory, creationExtras)
                val cl = NavViewModel::class
                val cl1 = cl.java.canonicalName
                // Local and anonymous classes have no canonical name, so no key can be formed for
                // them.
                if (cl1 == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
                // Replace the controller's view model only when the store holds a different one
                if (navViewModel != provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$cl1", cl)) {
                    // Once the back stack holds entries, swapping the view model is refused with
                    // IllegalStateException, so the store must be attached before any graph is
                    // set.
                    if (controller.backQueue.isNotEmpty()) error("ViewModelStore should be set before setGraph call")
                    val provider1 = ViewModelProvider(viewModelStore, factory, creationExtras)
                    val cl2 = NavViewModel::class
                    val cl3 = cl2.java.canonicalName
                    if (cl3 == null) {
                        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    }
                    // The same store, factory and key give back the instance already fetched for
                    // the comparison above.
                    controller.viewModel = provider1.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$cl3", cl2)
                }
                val requireContext = target.requireContext()
                val childFragmentManager = target.childFragmentManager
                val dialogFragmentNavigator = DialogFragmentNavigator(requireContext, childFragmentManager)
                val provider2: NavigatorRegistry = controller.navigatorRegistry
                // The dialog navigator is registered before the fragment navigator, and both use
                // the fragment's child fragment manager.
                provider2.addNavigator(dialogFragmentNavigator)
                val requireContext2 = target.requireContext()
                val childFragmentManager2 = target.childFragmentManager
                val id: Int = target.id
                // A fragment without a usable id (0 or -1) hosts its fragments in
                // R.id.nav_host_fragment_container. A real id such as 42 is used unchanged.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                provider2.addNavigator(FragmentNavigator(requireContext2, childFragmentManager2, containerId))
                // consumeRestoredStateForKey hands the bundle out only once, so a later call for
                // the same key returns null.
                val restoredStateForKey = target.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (restoredStateForKey != null) {
                    // Setting the class loader lets the parcelables in the bundle, such as
                    // NavBackStackEntryState, be read back.
                    restoredStateForKey.setClassLoader(context.getClassLoader())
                    controller.navigatorStateToRestore = restoredStateForKey.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = restoredStateForKey.getParcelableArray("android-support-nav:controller:backStack")
                    val linkedHashMap: MutableMap<String, ArrayDeque<NavBackStackEntryState>> = controller.backStackStates
                    // The saved back stack states are cleared before refilling, so stale entries
                    // never mix with restored ones.
                    linkedHashMap.clear()
                    val intArray: IntArray? = restoredStateForKey.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList: ArrayList<String>? = restoredStateForKey.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The id list and the destination ids are paired by index. For example, [5, 9]
                    // with ["a", "b"] maps 5 to "a" and 9 to "b", so both lists must have the same
                    // length.
                    if (intArray != null && stringArrayList != null) {
                        intArray.forEachIndexed { index, i ->
                            controller.backStackMap[i] = stringArrayList[index]
                        }
                    }
                    // Each listed id names its own bundle key suffix. An id with no array stored
                    // under its key is skipped.
                    val stringArrayList2: ArrayList<String>? = restoredStateForKey.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stringArrayList2 != null) {
                        val iterator = stringArrayList2.iterator()
                        while (iterator.hasNext()) {
                            val id2: String = iterator.next()
                            val parcelableArray =
                                restoredStateForKey.getParcelableArray("android-support-nav:controller:backStackStates:$id2")
                            if (parcelableArray != null) {
                                val arrayDeque = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    // Every stored element is cast to NavBackStackEntryState, so
                                    // any other parcelable type throws ClassCastException.
                                    arrayDeque.add(parcelable as NavBackStackEntryState)
                                }
                                linkedHashMap.put(id2,arrayDeque)
                            }
                        }
                    }
                    controller.deepLinkHandled = restoredStateForKey.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // SavedStateRegistry throws IllegalArgumentException if a key is registered twice,
                // so this branch can run only once per fragment registry. The provider supplies
                // the controller state on the next save.
                target.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavSavedState(controller, 3))
                val restoredStateForKey2 = target.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (restoredStateForKey2 != null) {
                    target.graphId = restoredStateForKey2.getInt("android-support-nav:fragment:graphId")
                }
                // The graph id is saved under its own key, separate from the controller state, so
                // it can be read back before the graph is set.
                target.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:graphId", NavSavedState(target, 4))
                // A nonzero restored or current graphId wins and is inflated with null arguments.
                // Otherwise the fragment arguments decide. For example, a graphId of 0 with an
                // argument graphId of 12 inflates 12 with startDestinationArgs, and 0 in both
                // places sets no graph.
                val i: Int = target.graphId
                if (i != 0) {
                    controller.setGraph(controller.navGraphProviderLazy.value.inflate(i), null)
                } else {
                    val bundle = target.getArguments()
                    val graphId = if (bundle != null) bundle.getInt("android-support-nav:fragment:graphId") else 0
                    val bundle2 = if (bundle != null) bundle.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (graphId != 0) {
                        controller.setGraph(controller.navGraphProviderLazy.value.inflate(graphId), bundle2)
                    }
                }

                return controller
            }
            4 -> {
                val target = target as SimpleQuery
                val selectSQL = target.getSelectSQL()
                val database = target.database as RoomDatabase
                // Room throws IllegalStateException here when called on the main thread or inside
                // a suspending transaction.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                // Each invoke compiles a new statement from getSelectSQL on the writable database
                // of the open helper.
                return (database.openHelper as AppOpenHelper).getWritableDatabase().compileStatement(selectSQL)
            }
            5 -> {
                val target = target as AppOpenHelper
                // Without a name, or with the no-backup directory off, the name is passed through
                // as given. Otherwise it becomes an absolute path under getNoBackupFilesDir; for
                // example, "app.db" resolves to a file named app.db inside that directory.
                return if (target.getName() == null || target.getUseNoBackupDir() == false) {
                    FrameworkOpenHelper(
                        target.getContext(),
                        target.getName(),
                        ServiceLocator(null, 17),
                        target.getCallback(),
                        target.getFlag()
                    )
                } else {
                    FrameworkOpenHelper(
                        target.getContext(),
                        File(
                            target.getContext().getNoBackupFilesDir(),
                            target.getName()
                        ).getAbsolutePath(),
                        ServiceLocator(null, 17),
                        target.getCallback(),
                        target.getFlag()
                    )
                }.apply {
                    // The write-ahead logging setting is applied after construction on both paths.
                    setWriteAheadLoggingEnabled(target.getWriteAheadLogging())
                }
            }
            // Returns an array of nulls sized to match the entries array, leaving each slot for
            // the caller to fill.
            6 -> return arrayOfNulls<Chunk>((target as Array<Entry>).size)
            7 -> {
                val target = target as BaseActivity
                val bindingInflater = target.bindingInflater
                val layoutInflater: LayoutInflater = target.getLayoutInflater()
                // The activity's inflater is passed to its bindingInflater. A result that is not a
                // ViewContext throws ClassCastException.
                return bindingInflater.invoke(layoutInflater) as ViewContext
            }
            8 -> {
                val target = target as PasteTask
                // runOnUiThread runs the action at once when already on the UI thread and posts it
                // otherwise. Whether TaskRunnable code 27 runs before or after cancel therefore
                // depends on the calling thread.
                target.activity.runOnUiThread(
                    TaskRunnable(
                        target, 27)
                )
                target.cancel()
                return Unit
            }
            9 -> {
                val target = target as PdfExportTask
                // Same sequence as the paste task, using TaskRunnable code 28.
                target.activity.runOnUiThread(
                    TaskRunnable(
                        target, 28)
                )
                target.cancel()
                return Unit
            }
            10 -> {
                val target = target as DeleteTask
                // Same sequence as the paste task, using TaskRunnable code 29.
                target.activity.runOnUiThread(
                    TaskRunnable(
                        target, 29)
                )
                target.cancel()
                val results = target.results
                // Results reach the dismiss callback only when the list is non-empty. An empty
                // list stops after the first post and cancel.
                if (results.isNotEmpty()) {
                    target.activity.runOnUiThread(
                        TaskRunnable(
                        target, 29)
                    )
                    target.cancel()
                    val callback = target.dismiss
                    // A null dismiss callback skips delivery without error.
                    if (callback != null) {
                        callback.onItem(results)
                    }
                }
                return Unit
            }

            11 -> {
                val target = target as RecoverFilesTask
                // The recovery branches follow the delete task's sequence, using TaskDispatcher
                // codes 0, 1 and 2 in place of TaskRunnable.
                target.activity.runOnUiThread(
                    TaskDispatcher(
                        target, 0)
                )
                target.cancel()
                val recoveredFiles = target.recoveredFiles
                // The recovered files are handed to the callback only when some exist, and a null
                // callback skips delivery.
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
                // Non-empty results go to the listener. A null listener or an empty list delivers
                // nothing.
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
                // Non-empty results go to the listener. A null listener or an empty list delivers
                // nothing.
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
                // dismissAllowingStateLoss does not throw when the fragment's state has already
                // been saved.
                target.dismissAllowingStateLoss()
                return Unit
            }
            15 -> {
                val target = target as CreateAnimationDialogFragment
                // The shared instance is dismissed, which need not be the target. The target's
                // onCancel still runs whenever it is set.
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
                var flag = CollageFragment.DEFAULT_FLAG
                // Only navigateUp takes effect in this branch.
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
                try {
                    // Any exception from navigate, for example a destination missing from the
                    // current graph, leaves flag false and falls back to navigateUp.
                    target.findNavController().navigate(R.id.lockVerificationFragment)
                    flag = true
                } catch (e: Exception) {
                    // do nothing
                }
                if (flag) {
                    // After a successful navigation, PopToHomeAction is passed to
                    // runIfActivityAdded along with the fragment.
                    target.runIfActivityAdded(PopToHomeAction(target))
                } else {
                    target.navigateUp()
                }
                return Unit
            }

            19 -> {
                val target = target as HomeFragment
                // The binding, the banner and the shimmer binding may each be null. Any null step
                // skips hiding the view.
                val binding = target.binding as HomeBinding?
                if (binding != null) {
                    val banner = binding.banner
                    if (banner != null) {
                        val shimmerView = banner.shimmerView as BannerBinding?
                        val rootView = shimmerView?.getConstraintRoot()
                        rootView?.visibility = View.GONE
                    }
                }
                // bannerHidden is set to true even when no view was actually hidden.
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
                // The picker dialog and the selection fragment (kind 25) both build a PhotoAdapter
                // around themselves.
                return PhotoAdapter(target)
            }
            23 -> {
                val target = target as SearchBinding
                // Clearing the field here resets only the text and leaves the rest of the binding
                // alone.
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
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is
                    // not bound to a position, and that value is passed to the listener unchanged.
                    itemClick.onItemClick(target.getAdapterPosition(), target)
                }
                return Unit
            }
            27 -> {
                val target = target as HeaderViewHolder
                val itemBound = target.listener
                if (itemBound != null) {
                    // The header holder reports a bind, not a click, with the same position rules
                    // as the album holders.
                    itemBound.onItemBound(target.getAdapterPosition(), target)
                }
                return Unit
            }
            28 -> {
                val target = target as AlbumHolder
                val itemClick = target.listener
                if (itemClick != null) {
                    // No listener means the click is ignored.
                    itemClick.onItemClick(target.getAdapterPosition(), target)
                }
                return Unit
            }
            else -> return RatioAdapter(target as CropDialogFragment)
        }

    }
}
