/*
 * Packs many one-argument callbacks into one class. The kind given at construction picks a branch
 * in invoke, and the companion holds one shared instance per named kind. The branches cover
 * view-tree helpers, context unwrapping, flag setters, destination lookups, activity finishing and
 * a few casts and formatters. The helpers unwrapBaseContext, findDestinationParent and
 * finishActivity are called from invoke and switch on kind again, so one kind value drives both
 * levels. Two more function fields turn the loading flag of an activity's ShareViewModel on and
 * off.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import app.args.ArgumentKey
import app.callback.NavControllerRef
import app.date.DateFormatter
import app.db.DbHandle
import app.db.DbStatement
import app.progress.ProgressInfo
import app.viewmodel.InitializerScope
import app.viewmodel.ViewModelImpl
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import androidx.core.view.children
import app.callback.a1_2
import app.callback.d_2
import app.callback.f0_2
import app.callback.i0_2
import app.callback.o0_2

// Several small callbacks share this class; kind selects which one runs.
class SwitchLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {


    /**
     * Each instance holds nothing but its kind, so one instance per kind is created once and
     * shared by every caller.
     */
    companion object {

        val viewGroupFinder = SwitchLambda(0)
        val contextNavigator = SwitchLambda(1)
        val mapEntryFormatter = SwitchLambda(2)
        val baseContextUnwrapper = SwitchLambda(3)
        val baseContextUnwrapperAlt = SwitchLambda(4)
        val navOptionsSetter = SwitchLambda(5)
        val destinationParentFinder = SwitchLambda(6)
        val destinationParentFinderAlt = SwitchLambda(7)
        val destinationUnwrapper = SwitchLambda(8)
        val popUpToSetter = SwitchLambda(9)
        val destinationParentGetter = SwitchLambda(10)
        val destinationParentGetterAlt = SwitchLambda(11)
        val parentViewFinder = SwitchLambda(12)
        val navControllerFinder = SwitchLambda(13)
        val navOptionsSetterAlt = SwitchLambda(14)
        val viewModelInitializer = SwitchLambda(15)
        val nameExtractor = SwitchLambda(16)
        val simpleNameGetter = SwitchLambda(23)
        val activityFinisher = SwitchLambda(24)
        val activityFinisherAlt = SwitchLambda(25)
        val activityFinisherThird = SwitchLambda(26)
        val nullCheck = SwitchLambda(27)
        val lineReturner = SwitchLambda(28)
        val castToViewParent = SwitchLambda(29)

        // The loading flag of the activity's shared view model, turned on and off around the
        // album screen's file moves.
        @JvmField
        val SHOW_LOADING: (Any?) -> Unit = { activity ->
            androidx.lifecycle.ViewModelProvider(activity as androidx.fragment.app.FragmentActivity)[com.melvalio.gallery.ui.activity.main.ShareViewModel::class.java].setLoading(true)
        }

        /**
         * This uses the same provider lookup as SHOW_LOADING, so both reach the one ShareViewModel
         * kept for that activity. An argument that is not a FragmentActivity throws
         * ClassCastException.
         */
        @JvmField
        val HIDE_LOADING: (Any?) -> Unit = { activity ->
            androidx.lifecycle.ViewModelProvider(activity as androidx.fragment.app.FragmentActivity)[com.melvalio.gallery.ui.activity.main.ShareViewModel::class.java].setLoading(false)
        }
    }



    /**
     * Every branch first casts argument to the type it needs, so an argument of the wrong type
     * throws ClassCastException. Setter branches return Unit, and lookup branches may return null.
     */
    override fun invoke(argument: Any?): Any? {
        // Kinds 0 to 28 have their own branches. Kind 29 and any other value fall to the last
        // branch, which returns the argument only when it is a CoroutineDispatcher and null
        // otherwise.
        return when (kind) {
            // A null argument or a plain View gives null. A ViewGroup gives an iterator over its
            // direct children only, not deeper descendants.
            0 -> (argument as View?).let { if (it is ViewGroup) it.children.iterator() else null }
            1 -> emptyList<View>()
            // For example, an entry whose key is an ArgumentKey named id and whose value is 5
            // yields "  id = 5", with two leading spaces.
            2 -> "  ${((argument as Map.Entry<*, *>).key as ArgumentKey<*>).name} = ${argument.value}"
            3 -> unwrapBaseContext(argument as Context)
            4 -> unwrapBaseContext(argument as Context)
            5 -> { (argument as o0_2).c = true; Unit }
            6 -> findDestinationParent(argument as f0_2)
            7 -> findDestinationParent(argument as f0_2)
            8 -> { (argument as d_2); argument.a = 0; argument.b = 0; Unit }
            9 -> { (argument as a1_2).a = true; Unit }
            10 -> findDestinationParent(argument as f0_2)
            11 -> findDestinationParent(argument as f0_2)
            // This returns null when there is no parent or the parent is not itself a View.
            12 -> (argument as View).parent as? View
            13 -> {
                // The tag may hold the reference directly or through a WeakReference. A cleared
                // weak reference, a missing tag or a tag of any other type all give null.
                val tagVal = (argument as View).getTag(R.id.nav_controller_view_tag)
                when (tagVal) {
                    is WeakReference<*> -> tagVal.get() as NavControllerRef?
                    is NavControllerRef -> tagVal
                    else -> null
                }
            }
            14 -> { (argument as o0_2).b = true; Unit }
            // The scope is only cast, never read, and every call creates a new ViewModelImpl.
            15 -> { (argument as InitializerScope); ViewModelImpl() }
            16 -> (argument as ProgressInfo).text as String
            17 -> (argument as DbHandle).tableName()
            18 -> (argument as DbHandle).queryBuilder()
            19 -> (argument as DbHandle).columns()
            20 -> null
            21 -> (argument as DbStatement).executeInsert()
            22 -> (argument as DbStatement).executeUpdateDelete()
            // A null argument throws NullPointerException here.
            23 -> argument!!.javaClass.simpleName
            24 -> { finishActivity(argument as Activity) }
            25 -> { finishActivity(argument as Activity) }
            26 -> { finishActivity(argument as Activity) }
            27 -> { argument == null }
            28 -> (argument as String)
            else -> (argument as CoroutineContext.Element?) as? CoroutineDispatcher
        }
    }

    fun unwrapBaseContext(context: Context): Context? {
        // This unwraps one level only. A Context that is not a ContextWrapper gives null, and a
        // wrapper around another wrapper returns the inner wrapper.
        return (context as? ContextWrapper)?.baseContext
    }

    /**
     * Kind 10 returns y unconditionally. Kinds 6 and 7 return y only when y.N equals
     * destination.J. Every other kind, 11 included, takes the last branch.
     */
    fun findDestinationParent(destination: f0_2): f0_2? {
        return when (kind) {
            6 -> {
                val p = destination.y
                if (p != null && p.N == destination.J) p else null
            }
            7 -> {
                val p = destination.y
                if (p != null && p.N == destination.J) p else null
            }
            10 -> destination.y
            else -> {
                // Start destination of a graph, searching parents as well
                if (destination is i0_2) {
                    destination.l(destination.N, true)
                } else null
            }
        }
    }

    /**
     * Called from invoke, kind 26 is the kind that takes the last branch.
     */
    fun finishActivity(activity: Activity) {
        when (kind) {
            24 -> { }
            25 -> { }
            else -> {
                if (DateFormatter.instance == null) {
                    DateFormatter.instance = DateFormatter()
                }

                // A dialog that is still showing is dismissed first, so it is not left on the
                // window of an activity that is finishing.
                if (DateFormatter.dialog != null && DateFormatter.dialog!!.isShowing) {
                    DateFormatter.dialog!!.dismiss()
                }
                // This finishes the activity and also removes its task from the recent-tasks list.
                activity.finishAndRemoveTask()
            }
        }
    }
}
