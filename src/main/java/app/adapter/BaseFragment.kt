/*
 * Serves as a base fragment that inflates its view binding in onCreateView, drops it in
 * onDestroyView, and calls two subclass hooks from a runnable posted once the view exists. It also
 * acts as its own ActionMode callback for multi-select: startActionMode opens the mode with the
 * menu from getMenuRes. The selection methods keep selectedItems, allSelected and the mode's title
 * and select-all icon in step, and onDestroyActionMode resets all of that state. Navigation goes
 * through action objects handed to runIfActivityAdded. Attach and resume reapply MainActivity's
 * language to the resources.
 */
package app.adapter

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import com.melvalio.gallery.ui.activity.main.MainActivity
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import com.fast.billingclient.billing.BillingProcessorViewModel
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import app.gallery.runnable.TaskRunnable
import extensions.runIfActivityAdded
import kotlinx.coroutines.cancel
import app.util4.checkMessage
import premium.PremiumState
import java.util.Locale

abstract class BaseFragment<B : ViewBinding>(

    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment(), ActionMode.Callback {

    /**
     * This is non-null only between onCreateView and onDestroyView, so code that may run after the
     * view is gone must handle null.
     */
    @JvmField
    var binding: B? = null

    // Java screens read the binding both as a field and through its getter
    fun getBinding(): B? = binding
    /**
     * startActionMode sets this to true, and only onDestroyActionMode sets it back to false.
     */
    var actionModeActive = false

    // Contextual action mode for multi-select actions
    var actionMode: ActionMode? = null
    /**
     * This holds whatever subclasses select, and it is cleared by selectItems, deselectAll and
     * onDestroyActionMode.
     */
    val selectedItems = ArrayList<Any>()
    var allSelected = false
    val billingViewModel: BillingProcessorViewModel by activityViewModels()
    val shareViewModel: ShareViewModel by activityViewModels()


    // Override in child for menu resource
    open fun getMenuRes(): Int? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val viewBinding = bindingInflater.invoke(inflater, container, false)
        binding = viewBinding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Post the initialization task once the view is laid out
        view.post {
            // The binding is checked inside the runnable because the view may be destroyed and
            // binding nulled before the post runs, in which case neither hook is called.
            binding?.let {
                onBindingCreated(it)
                onBindingViewCreated(it, savedInstanceState)
            }
        }
    }

    /**
     * Hook for subclasses to set up their binding.
     */
    open fun onBindingCreated(viewBinding: B) {}

    /**
     * Hook for subclasses to initialize UI after binding and view are ready.
     */
    open fun onBindingViewCreated(
        viewBinding: B, savedInstanceState: Bundle?
    ) {
    }

    // Post a Runnable to the UI thread
    fun postOnUiThread() {
        activity?.runOnUiThread(TaskRunnable(this, 25))
    }

    // Start the contextual action mode
    fun startActionMode() {
        actionModeActive = true
        if (actionMode == null) {
            // The mode is opened only once, and while it exists further calls only set the flag.
            // If onCreateActionMode returns false, startActionMode returns null, actionMode stays
            // null and a later call tries again.
            actionMode = (activity as AppCompatActivity?)?.startActionMode(this)
            activity?.runOnUiThread {

            }
        }
    }


    fun navigateTo(directions: NavDirections) {
        // Kind 0 makes NavigateAction navigate without popping the current destination.
        runIfActivityAdded(NavigateAction(this, directions, 0))
    }

    fun navigateUp() {
        // Kind 1 makes ActivityAction navigate up rather than finish the action mode.
        runIfActivityAdded(ActivityAction(this, 1))
    }

    fun selectItems(items: Iterable<Int>) {
        allSelected = true
        this.selectedItems.clear()
        this.selectedItems.addAll(items)
        // The Iterable is walked twice, by addAll and by count, and the total equals the number
        // just added, so the select-all icon shows selected. For example, passing 5 ids titles the
        // mode with 5 followed by the selected string.
        updateSelectionUi(items.count())
    }

    fun deselectAll() {
        allSelected = false
        this.selectedItems.clear()
        // This runs after the clear, so the title always shows 0.
        actionMode?.setTitle(
            "${selectedItems.size} ${getString(R.string.selected)}"
        )
        actionMode?.menu?.findItem(R.id.btnSelectAll)?.setIcon(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_medium_unselected
            )
        )
    }

    /**
     * For example, 3 selected out of a totalCount of 10 picks the unselected icon and sets
     * allSelected to false, while 10 of 10 picks the selected icon and true. With no action mode
     * or no btnSelectAll item, the safe call skips the whole argument, so allSelected is left
     * unchanged.
     */
    fun updateSelectionUi(totalCount: Int) {
        actionMode?.title = "${selectedItems.size} ${getString(R.string.selected)}"
        val selectAllItem = actionMode?.menu?.findItem(R.id.btnSelectAll)
        selectAllItem?.setIcon(
            ContextCompat.getDrawable(
                requireContext(), if (selectedItems.size == totalCount) {
                    allSelected = true
                    R.drawable.ic_medium_selected
                } else {
                    allSelected = false
                    R.drawable.ic_medium_unselected
                }
            )
        )
    }

    /**
     * Every click is consumed without acting, and subclasses override this to handle their menu
     * items.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sync language with the activity on attach
        if (activity is MainActivity) {
            // Update locale if changed
            val locale = Locale((activity as MainActivity).langCode)
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Provide menu resource if override
        return getMenuRes()?.let {
            mode?.menuInflater?.inflate(it, menu)
            true
        } ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel any outstanding work tied to this Fragment
        lifecycleScope.cancel()
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Clean up ActionMode state
        actionMode = null
        actionModeActive = false
        allSelected = false
        selectedItems.clear()
        activity?.runOnUiThread {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view tree is released here because the fragment instance can outlive it on the back
        // stack.
        binding = null
    }

    final override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // No automatic preparation
        return false
    }

    override fun onResume() {
        super.onResume()
        // The premium flag is refreshed on every resume from the activity-scoped billing view
        // model, which all fragments of the activity share.
        PremiumState.isPremium = billingViewModel.isPremiumUser()
        checkMessage("${javaClass.simpleName}: onResume isUserPremium:${billingViewModel.isPremiumUser()} isPremium:${PremiumState.isPremium}")
        // Ensure locale is up-to-date if activity exists and is of the correct type
        activity?.let {
            // Only MainActivity provides langCode, so under any other host activity the current
            // locale is kept.
            if (it is MainActivity) {
                val locale = Locale(it.langCode)
                Locale.setDefault(locale)
                val resources = it.resources
                val configuration = resources.configuration
                configuration.locale = locale
                configuration.setLayoutDirection(locale)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
    }

}
