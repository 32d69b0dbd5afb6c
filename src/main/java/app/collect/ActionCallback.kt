/*
 * Routes many unrelated callbacks through one one-argument function, where the integer kind picks
 * both the branch and the type that target is cast to. invoke is the entry point. Most kinds work
 * inline, while the activity, result-map and failure kinds hand off to onActivityReady,
 * onResultsReceived and onFailure, which switch on the same kind again. An instance only works
 * when kind and target agree; a mismatched pair fails with a ClassCastException at the first cast.
 * Kinds not listed in invoke fall through to onFailure, whose own branches cover kind 20 and the
 * cancellation-token case.
 */
package app.collect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.binding2.FragmentCollageBinding
import app.collage2.BackgroundAdapter
import app.collage2.CollagePathsLoader
import template.AlbumItem
import format.DateFormatter
import app.dialog2.ForgetPasswordDialogFragment
import app.state.ItemsLoaded
import selection.AlbumSelectionFragment
import app.home.HomeFragment2
import app.home2.ChooseTarget
import app.media.Media
import app.media.Tools
import app.picker.LoadPhotosLambda
import app.picker.PickerDialogFragment
import app.picker.SharePhotosLambda
import app.preview2.MediaPreviewFragment
import app.selection.PhotoSelectionFragment
import app.settings.SettingsFragment
import app.support.SettingsStore
import app.ui.LockVerificationActions
import app.util.AppHelpers
import app.util4.AppUtils
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import com.melvalio.gallery.ui.fragment.collage.CollageFragment
import com.melvalio.gallery.ui.fragment.lock.LockVerificationFragment
import com.melvalio.gallery.ui.fragment.picker.PickerFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.concurrent.CancellationException

class ActionCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Handles kinds 10, 13 and 16 from invoke; the activity argument is never read, and any kind
     * other than 10 or 13, including 16, takes the settings share branch.
     */
    fun onActivityReady(activity: Activity) {
        when (kind) {
            10 -> {
                val self = target as LockVerificationFragment
                // The confirm action lives in a static field, so it is set before the dialog is
                // built, and each later assignment replaces it for every dialog.
                ForgetPasswordDialogFragment.onConfirm = LockVerificationActions(self, 0)
                val dialog = ForgetPasswordDialogFragment()
                dialog.show(self.getChildFragmentManager(), "")
            }
            13 -> {
                val self = target as MediaPreviewFragment
                self.isImmediate = true
            }
            else -> {
                val settingsFrag = target as SettingsFragment
                val ctx = settingsFrag.context
                // Without an attached context nothing is shared and no toast is shown.
                if (ctx != null) {
                    val packageId = settingsFrag.requireContext().packageName
                    try {
                        val intent = Intent("android.intent.action.SEND")
                        intent.type = "text/plain"
                        // If the application label is not a resource id, getString throws and the
                        // catch below shows the toast instead of sharing.
                        val appName = ctx.resources.getString(ctx.applicationInfo.labelRes)
                        intent.putExtra("android.intent.extra.SUBJECT", appName)
                        intent.putExtra(
                            "android.intent.extra.TEXT",
                            "https://play.google.com/store/apps/details?id=" + packageId
                        )
                        ctx.startActivity(Intent.createChooser(intent, "Share via"))
                    } catch (e: Exception) {
                        // Any failure here, including no activity able to handle the chooser, ends
                        // in a toast instead of propagating.
                        val msg = ctx.getString(R.string.no_app_found_to_share)
                        AppUtils.showToast(ctx, 0, msg)
                    }
                }
            }
        }
    }

    /**
     * Every branch casts p1 to what its kind expects, and branches with no useful result return
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                onFailure(p1 as Throwable?)
                return Unit
            }
            1 -> {
                // The entry's value must be a View; its key is not read.
                val entry = p1 as Map.Entry<*, *>
                val acc = target as Collection<*>
                val value = entry.value as View
                // Reading the static map makes sure the view helper class is initialized
                val viewMap = p0.w0_2.a
                return ve.l_2.l1(acc, p0.k0_2.k(value))
            }
            2 -> {
                // The final negation makes this predicate true only for keys absent from the list
                // built from node.k and the flattened map values.
                val key = p1 as String
                val node = target as t3.d0_2
                val extra = node.d
                val values = (node.h.value as Map<*, *>).values
                val flat = ArrayList<Any?>()
                for (item in values) {
                    ve.j_2.j1((item as t3.a0_2).b, flat)
                }
                val per = ve.l_2.x1(flat, extra)
                return !ve.l_2.x1(node.k.value as List<*>, per).contains(key)
            }
            3 -> {
                val entry = p1 as t3.n_2
                val navigator = target as v3.j_2
                return c.h_2(1, navigator, entry)
            }
            4 -> {
                onFailure(p1 as Throwable?)
                return Unit
            }
            5 -> {
                // The loaded ad, or null, goes into a shared static slot, so the latest load
                // replaces any earlier ad.
                adstate.InterstitialAdState.interstitialAd = p1 as InterstitialAd?
                val ctx = target as Context
                AppUtils.logMessage(ctx, "Back int loaded")
                return Unit
            }
            6 -> {
                val data = p1 as List<*>
                val grouped = LinkedHashMap<String, ArrayList<Media>>()
                val vm = target as ShareViewModel
                val mediaList = data as ArrayList<Media>
                // recentMedia is set before grouping, so it holds the new list even when a missing
                // date aborts the loop below.
                vm.recentMedia = mediaList
                for (media in mediaList) {
                    // Every item needs a date; a null date throws before saveState is updated, so
                    // no partial grouping is published.
                    val dateKey = DateFormatter.formatDate(media.date!!)
                    // Example: three items, two of whose dates format to the same key, give two
                    // keys, one list of two and one of one; LinkedHashMap keeps keys in the order
                    // their first item appears.
                    if (grouped[dateKey] == null) {
                        grouped[dateKey] = ArrayList()
                    }
                    grouped[dateKey]?.add(media)
                }
                // the animation screen collects the grouped list from saveState, after the Idle
                // its load started with
                val result = ItemsLoaded(grouped)
                vm.saveState.value = result
                return Unit
            }
            7 -> {
                val media = p1 as Media
                val channel = target as ArrayList<Any?>
                // True when the target list holds this media's path; a media with a null path
                // throws.
                return channel.contains(media.path!!)
            }
            8 -> {
                val paths = p1 as Array<String>?
                val adapter = (target as FragmentCollageBinding).rvBackground.adapter
                val collageAdapter = adapter as BackgroundAdapter
                // A null array throws before the adapter changes; otherwise the whole list is
                // redrawn.
                collageAdapter.paths = paths!!
                collageAdapter.notifyDataSetChanged()
                return Unit
            }
            9 -> {
                val items = p1 as ArrayList<AlbumItem>
                // An empty list leaves the fragment untouched and starts no loader.
                if (items.size > 0) {
                    val fragment = target as CollageFragment
                    val firstItem = items[0]
                    // The first frame becomes both the fragment's layout and the adapter's
                    // selected frame; with no adapter yet, only the fragment field and the
                    // selected flag change.
                    fragment.collageLayout = firstItem
                    firstItem!!.selected = true
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.selectedFrame = fragment.collageLayout!!
                        adapter.frames = items
                        adapter.notifyDataSetChanged()
                    }
                    // CollagePathsLoader is passed along with Dispatchers.IO only after the frames
                    // are set, whether or not the adapter exists.
                    com.bumptech.glide.d_2.h0(
                        com.bumptech.glide.d_2.X(fragment),
                        kotlinx.coroutines.Dispatchers.IO,
                        0,
                        CollagePathsLoader(fragment, null),
                        2
                    )
                }
                return Unit
            }
            10 -> {
                onActivityReady(p1 as Activity)
                return Unit
            }
            11 -> {
                onResultsReceived(p1 as Map<*, *>?)
                return Unit
            }
            12 -> {
                onResultsReceived(p1 as Map<*, *>?)
                return Unit
            }
            13 -> {
                onActivityReady(p1 as Activity)
                return Unit
            }
            14 -> {
                onResultsReceived(p1 as Map<*, *>?)
                return Unit
            }
            15 -> {
                onResultsReceived(p1 as Map<*, *>?)
                return Unit
            }
            16 -> {
                onActivityReady(p1 as Activity)
                return Unit
            }
            17 -> {
                val tools = p1 as Tools
                val homeFrag: HomeFragment2
                val directions: NavDirections
                // Ordinals 0 to 6 each pick a home-screen destination; any other ordinal returns
                // without navigating.
                when (tools.toolsType.ordinal) {
                    0 -> {
                        homeFrag = target as HomeFragment2
                        directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_favoriteFragment)
                    }
                    1 -> {
                        homeFrag = target as HomeFragment2
                        directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_trashFragment)
                    }
                    2 -> {
                        // A lock_type below zero, including the -1 default when none is saved,
                        // leads to choosing a lock; any stored type leads to verification.
                        val lockType = SettingsStore.preferences.getInt("lock_type", -1)
                        homeFrag = target as HomeFragment2
                        directions = if (lockType < 0) {
                            ActionOnlyNavDirections(R.id.action_homeFragment_to_chooseLockFragment)
                        } else {
                            ActionOnlyNavDirections(R.id.action_homeFragment_to_lockVerificationFragment)
                        }
                    }
                    3 -> {
                        homeFrag = target as HomeFragment2
                        // Editor and collage share one ChooseTarget direction, told apart only by
                        // its string argument.
                        directions = ChooseTarget("editor")
                    }
                    4 -> {
                        homeFrag = target as HomeFragment2
                        directions = ChooseTarget("collage")
                    }
                    5 -> {
                        homeFrag = target as HomeFragment2
                        directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_animationFragment)
                    }
                    6 -> {
                        homeFrag = target as HomeFragment2
                        directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_PDFFragment)
                    }
                    else -> return Unit
                }
                homeFrag.navigateTo(directions)
                return Unit
            }
            18 -> {
                val other = p1
                // Comparing by identity lets a collection that contains itself print a marker
                // instead of recursing into its own toString.
                return if (other === target as AbstractCollection<*>) "(this Collection)" else other.toString()
            }
            19 -> {
                val range = p1 as IntRange
                val str = target as CharSequence
                return of.i_2.C1(str, range)
            }
            else -> {
                onFailure(p1 as Throwable?)
                return Unit
            }
        }
    }

    /**
     * A null throwable skips the failure state for kind 0, must mean an already finished future
     * for kind 4, and is ignored by kind 20 and the fallback.
     */
    fun onFailure(throwable: Throwable?) {
        when (kind) {
            0 -> {
                if (throwable != null) {
                    (target as SharedFileStore).state.h(FinalState(throwable))
                }
                val holder = target as SharedFileStore
                // The path entry is removed on every call, with or without a throwable, while
                // holding SharedFileStore.lock.
                synchronized(SharedFileStore.lock) {
                    val key = holder.file().absolutePath
                    SharedFileStore.entries.remove(key)
                }
            }
            4 -> {
                val future = target as androidx.work.m_2<*>
                if (throwable == null) {
                    // A null throwable is only accepted once the future is done; otherwise require
                    // throws IllegalArgumentException.
                    require(future.x.isDone) { "Failed requirement." }
                } else if (throwable is CancellationException) {
                    // Cancellation is passed on as a cancel with interruption, not as a failure.
                    future.x.cancel(true)
                } else {
                    val cause = throwable.cause
                    // The wrapped cause is preferred; a throwable with no cause is passed on
                    // itself.
                    val ex = cause ?: throwable
                    future.x.i(ex)
                }
            }
            // The continuation resumes with success even when a throwable is given.
            20 -> (target as kotlin.coroutines.Continuation<Unit>).resumeWith(Result.success(Unit))
            else -> {
                // Every remaining kind cancels the token source and ignores the throwable.
                val source = target as CancellationTokenSource
                source.cancel()
            }
        }
    }

    /**
     * Handles kinds 11, 12, 14 and 15; kinds 11 and 12 cast the map to string keys with media
     * lists without checking its contents.
     */
    fun onResultsReceived(results: Map<*, *>?) {
        when (kind) {
            11 -> {
                val fragment = target as PickerDialogFragment
                com.bumptech.glide.d_2.h0(
                    com.bumptech.glide.d_2.X(fragment),
                    kotlinx.coroutines.Dispatchers.IO,
                    0,
                    SharePhotosLambda(fragment, results as Map<String, List<Media>>),
                    2
                )
            }
            12 -> {
                val fragment = target as PickerFragment
                com.bumptech.glide.d_2.h0(
                    com.bumptech.glide.d_2.X(fragment),
                    kotlinx.coroutines.Dispatchers.IO,
                    0,
                    LoadPhotosLambda(fragment, results as Map<String, List<Media>>),
                    2
                )
            }
            14 -> {
                val self = target as AlbumSelectionFragment
                // Null and empty results both clear the list; a missing adapter makes either case
                // do nothing.
                if (results == null || results.isEmpty()) {
                    val adapter = self.adapter
                    adapter?.setItems(emptyMap<Any?, Any?>())
                } else {
                    val adapter = self.adapter
                    adapter?.setItems(results)
                }
            }
            else -> {
                val self = target as PhotoSelectionFragment
                val photoAdapter = self.adapter
                // This branch, reached for kind 15, throws on a null map.
                photoAdapter.setItems(results!!)
            }
        }
    }
}
