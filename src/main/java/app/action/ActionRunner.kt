/*
 * Runs one of many unrelated UI and storage actions, picked by the integer kind given at
 * construction, against a target object and an argument that each branch casts to the types it
 * needs. Kind 0 is handled directly in invoke and returns a File, while every other kind goes
 * through runAction and yields Unit, so callers get either a file path or nothing. All three
 * fields are read-only, so the class itself holds no changing state. Several branches read or
 * write app-wide state instead: SettingsStore preferences, static fields on
 * CreateAlbumDialogFragment and QuestionDialog, and the MessageBarManager queue. The class is a
 * zero-argument function, so an instance can be passed anywhere a () -> Any? callback is expected,
 * and it does its work only when invoked.
 */
package app.action

import accessibility.AccessibilityTimeouts
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import adstate.InterstitialAdState
import app.binding2.AlbumListBinding
import app.binding2.AspectRatioBinding
import app.binding2.CreateLockBinding
import app.binding2.EditorLayoutBinding
import app.binding2.EditorPanelBinding
import app.binding2.FragmentPhotoBinding
import app.binding2.HomeBinding
import app.binding2.MultiViewBinding
import app.binding2.SearchBinding
import androidx.navigation.ActionOnlyNavDirections
import app.common.GalleryUtils
import app.dialog2.CreateAlbumDialogFragment
import app.dialog2.QuestionDialog
import app.dispatch.PasteTask
import app.gallery.library.AlbumListFragment
import app.gallery.library.PopupActionLambda
import app.gallery.runnable.TransitionEndRunnable
import app.gallery.ui2.PhotoListFragment
import app.gallery.ui2.SortOptionAction
import app.home2.ExitDialogCallback
import app.home2.HomeAdCallback
import app.media.Media
import app.media.Pdf
import app.media.Tools
import app.scheduling.TaskRunnable
import app.sort.LockType
import app.sort.SortField
import app.sort.SortMode
import app.state.StateHolder
import app.state.StateListener
import app.support.SettingsStore
import app.util4.AppUtils
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity
import com.melvalio.gallery.ui.fragment.createlock.CreateLockFragment
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import com.melvalio.gallery.ui.fragment.home.HomeFragment
import com.melvalio.gallery.ui.fragment.search.SearchFragment
import com.melvalio.gallery.ui.fragment.splash.SplashFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import copymove.actions.PdfToolViewHolder
import copymove.actions.PdfViewHolder
import copymove.actions.ToolViewHolder
import java.io.File
import kotlin.Function0
import kotlin.jvm.internal.Lambda
import snackbar.MessageBar
import snackbar.MessageBarManager
import snackbar.MessageBarRecord
import ui.trashpreview.TrashPreviewCallback

/**
 * kind selects the branch, and target and argument are cast inside that branch; a pairing that
 * does not match the branch's expected types throws ClassCastException when the runner is invoked,
 * not when it is built.
 */
class ActionRunner(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Only kind 0 yields a value; for every other kind the result is the Unit returned by
     * runAction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = target as Context
                val name = argument as String
                // The path is only built, and nothing on disk is read or created; with a name of
                // settings the result is datastore/settings.preferences_pb under the application's
                // files directory.
                val fileName = "$name.preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            else -> runAction()
        }
    }

    /**
     * Dispatches every kind except 0; kinds with no branch of their own, such as 3, fall through
     * to the final branch and are treated as a ToolViewHolder click.
     */
    fun runAction() {
        when (kind) {
            1 -> {
                // The log line is written only when FragmentManager logging is enabled for the
                // level passed here, so it costs nothing otherwise.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                // The ViewGroup argument is not used in this branch itself; it is handed with the
                // operation into the TransitionEndRunnable built below.
                val operation = target as p_2
                val animationInfo = operation.q!!
                operation.f.d(animationInfo, TransitionEndRunnable(4, operation, argument as ViewGroup))
            }

            2 -> {
                val holder = target as StateHolder
                val listener = argument as StateListener
                // Removal and the empty check run under the registry's lock, so another thread
                // holding the same lock cannot change the listeners between the two steps.
                synchronized(holder.registry.lock) {
                    val collection = holder.registry.listeners
                    // onEmpty runs only when this call actually removed the listener and left
                    // none; removing a listener that is absent or already removed does nothing, so
                    // a repeated removal does not fire onEmpty again.
                    if (collection.remove(listener)) {
                        if (holder.registry.listeners.isEmpty()) {
                            holder.registry.onEmpty()
                        }
                    }
                }
            }

            4 -> {
                val pasteTask = target as PasteTask
                val pasteType = argument as String
                // The paste type is passed on to a TaskRunnable posted to the activity's UI
                // thread, so this branch can be invoked off the main thread and the follow-up
                // still runs on it.
                pasteTask.activity.runOnUiThread(TaskRunnable(7, pasteTask, pasteType))
            }

            5 -> {
                // The dialog is dismissed only when present, and the callback in argument runs
                // either way, after the dismissal.
                val videoPlayerActivity = target as VideoPlayerActivity
                videoPlayerActivity.dialog?.dismiss()
                (argument as Function0<*>).invoke()
            }

            6 -> {
                val dialogTitle = CreateAlbumDialogFragment.title
                val binding = target as AspectRatioBinding
                val editText = binding.rootLayout as TextInputEditText
                // The trimmed text is stored in the shared static title before it is validated, so
                // even a rejected name stays in CreateAlbumDialogFragment.title; input of "  Trips
                // " is stored and checked as Trips.
                CreateAlbumDialogFragment.title = editText.text?.trim().toString()
                if (CreateAlbumDialogFragment.title.isNotEmpty()) {
                    // The name is tested as a folder directly under the public DCIM directory, for
                    // example DCIM/Trips; only its existence is checked here and no folder is
                    // created.
                    val externalStorageDir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        CreateAlbumDialogFragment.title
                    )
                    val dialogFragment = argument as CreateAlbumDialogFragment
                    if (!externalStorageDir.exists()) {
                        // When no folder has that name, the shared onConfirm callback receives the
                        // name if one is set, and the dialog closes; dismissAllowingStateLoss lets
                        // the close go through even after the fragment's state has been saved.
                        CreateAlbumDialogFragment.onConfirm?.invoke(CreateAlbumDialogFragment.title)
                        dialogFragment.dismissAllowingStateLoss()
                    } else {
                        // A detached fragment has no activity, so the duplicate-name toast is
                        // skipped and the dialog stays open.
                        val activity = dialogFragment.activity ?: return
                        val string = dialogFragment.getString(R.string.album_already_exists_this_name)
                        AppUtils.showToast(activity, 0, string)
                    }
                } else {
                    val dialogFragment = argument as CreateAlbumDialogFragment
                    // An empty or all-space name shows a toast instead of confirming, and nothing
                    // at all happens if the fragment is no longer attached.
                    val activity = dialogFragment.activity ?: return
                    val string = dialogFragment.getString(R.string.album_name_can_t_be_empty)
                    AppUtils.showToast(activity, 0, string)
                }
            }

            // Opens the album sort popup with the saved choice already selected and wires each
            // option to a PopupActionLambda.
            7 -> {
                val albumListFragment = target as AlbumListFragment
                // The popup is inflated without a parent, and its root must be the
                // MaterialCardView that the binding below wraps.
                val layoutAlbumSort = LayoutInflater.from(albumListFragment.requireContext())
                    .inflate(R.layout.layout_album_sort, null as ViewGroup?, false)
                // The first missing view stops the branch with a NullPointerException naming its
                // resource, checked in the order sortGroup, txtItemAsc, txtItemDesc, txtNameAsc,
                // txtNameDesc.
                val sortGroupView = GalleryUtils.findDescendantView(layoutAlbumSort, R.id.sortGroup) as RadioGroup?
                if (sortGroupView != null) {
                    val appCompatRadioButton0 = GalleryUtils.findDescendantView(layoutAlbumSort, R.id.txtItemAsc) as AppCompatRadioButton?
                    if (appCompatRadioButton0 != null) {
                        val appCompatRadioButton1 = GalleryUtils.findDescendantView(layoutAlbumSort, R.id.txtItemDesc) as AppCompatRadioButton?
                        if (appCompatRadioButton1 != null) {
                            val appCompatRadioButton2 = GalleryUtils.findDescendantView(layoutAlbumSort, R.id.txtNameAsc) as AppCompatRadioButton?
                            if (appCompatRadioButton2 != null) {
                                val appCompatRadioButton3 = GalleryUtils.findDescendantView(layoutAlbumSort, R.id.txtNameDesc) as AppCompatRadioButton?
                                if (appCompatRadioButton3 != null) {
                                    val materialCardViewAlbumSort = layoutAlbumSort as MaterialCardView
                                    val multiViewBinding = MultiViewBinding(
                                        materialCardViewAlbumSort,
                                        sortGroupView,
                                        appCompatRadioButton0,
                                        appCompatRadioButton1,
                                        appCompatRadioButton2,
                                        appCompatRadioButton3,
                                        3,
                                    )
                                    // The popup is anchored to the album sort text of the
                                    // AlbumListBinding argument and returned, so the click actions
                                    // below can close it.
                                    val popupWindow = AppUtils.showPopupMenu(
                                        (argument as AlbumListBinding).txtAlbumSort,
                                        multiViewBinding,
                                        (argument as AlbumListBinding).txtAlbumSort,
                                        true
                                    )
                                    val option = SortMode.option
                                    val preferences = SettingsStore.preferences
                                    // album_sort_by reads as 0 when unset; only a mode of
                                    // ALBUM_TITLE selects the name buttons, and every other mode
                                    // selects the item buttons.
                                    val sortModeOrdinal = preferences.getInt("album_sort_by", 0)
                                    when (option.fromValue(sortModeOrdinal)) {
                                        SortMode.ALBUM_TITLE -> {
                                            val companionSortField = SortField.option
                                            // Direction comes from the separate album sort order
                                            // setting, so the two settings together pick exactly
                                            // one of four buttons; ALBUM_TITLE with a descending
                                            // order, for example, checks txtNameDesc.
                                            val sortOrderValue = SettingsStore.getAlbumSortOrder()
                                            val sortOrder = companionSortField.orderOf(sortOrderValue)
                                            if (sortOrder == SortField.SORT_ORDER_ASCENDING) {
                                                sortGroupView.check(R.id.txtNameAsc)
                                                // The group is checked and the same button is
                                                // coloured, so the selection and the highlight
                                                // always fall on one option.
                                                AppUtils.applyColorStateList(appCompatRadioButton2)
                                            } else {
                                                sortGroupView.check(R.id.txtNameDesc)
                                                AppUtils.applyColorStateList(appCompatRadioButton3)
                                            }
                                        }
                                        else -> {
                                            val companionSortField = SortField.option
                                            val sortOrderValue = SettingsStore.getAlbumSortOrder()
                                            val sortOrder = companionSortField.orderOf(sortOrderValue)
                                            if (sortOrder == SortField.SORT_ORDER_ASCENDING) {
                                                sortGroupView.check(R.id.txtItemAsc)
                                                AppUtils.applyColorStateList(appCompatRadioButton0)
                                            } else {
                                                sortGroupView.check(R.id.txtItemDesc)
                                                AppUtils.applyColorStateList(appCompatRadioButton1)
                                            }
                                        }
                                    }
                                    // Each button gets a PopupActionLambda holding the popup and
                                    // fragment, with index 0 for name ascending, 1 for name
                                    // descending, 2 for item ascending and 3 for item descending.
                                    AppUtils.setOnClickAction(
                                        appCompatRadioButton2, PopupActionLambda(0, popupWindow, albumListFragment)
                                    )
                                    AppUtils.setOnClickAction(
                                        appCompatRadioButton3, PopupActionLambda(1, popupWindow, albumListFragment)
                                    )
                                    AppUtils.setOnClickAction(
                                        appCompatRadioButton0, PopupActionLambda(2, popupWindow, albumListFragment)
                                    )
                                    AppUtils.setOnClickAction(
                                        appCompatRadioButton1, PopupActionLambda(3, popupWindow, albumListFragment)
                                    )
                                    // Returning here skips the throws below, which are reached
                                    // only when one of the lookups above came back null.
                                    return
                                }
                                val resources = layoutAlbumSort.resources
                                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtNameDesc))
                            }
                            val resources = layoutAlbumSort.resources
                            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtNameAsc))
                        }
                        val resources = layoutAlbumSort.resources
                        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtItemDesc))
                    }
                    val resources = layoutAlbumSort.resources
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtItemAsc))
                }
                val resources = layoutAlbumSort.resources
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.sortGroup))
            }

            8 -> {
                val createLockFragment = target as CreateLockFragment
                val lockType = createLockFragment.lockType
                val lockTypePin = LockType.PIN
                val binding = argument as CreateLockBinding
                val toggleButton = binding.btnLockType
                // The lock type flips between PIN and PATTERN, and any type other than PIN becomes
                // PIN; the button then names the type the user can switch to next, so choosing
                // PATTERN shows the PIN label and icon.
                if (lockType == lockTypePin) {
                    createLockFragment.lockType = LockType.PATTERN
                    toggleButton.setText(createLockFragment.getString(R.string.pin))
                    toggleButton.setIconResource(R.drawable.ic_small_pin)
                } else {
                    createLockFragment.lockType = lockTypePin
                    toggleButton.setText(createLockFragment.getString(R.string.pattern))
                    toggleButton.setIconResource(R.drawable.ic_small_pattern)
                }
                // The lock views are refreshed only after lockType holds its new value.
                createLockFragment.refreshLockViews()
            }

            9 -> {
                val preferences = SettingsStore.preferences
                val pin = target as String
                val editor = preferences.edit()
                editor.putString("pin", pin)
                // apply writes the PIN in the background, but the preferences object already holds
                // it for the reads that follow.
                editor.apply()
                val createLockFragment = argument as CreateLockFragment
                // The lock type is saved as the enum's ordinal, so reordering LockType's constants
                // would change what saved values mean.
                SettingsStore.setLockType(createLockFragment.lockType.ordinal)
                // Navigation is wrapped in a lambda so it can either run at once or be deferred
                // until the question dialog reports an answer.
                val toSafeFolder = { createLockFragment.navigateTo(ActionOnlyNavDirections(R.id.action_lockVerificationFragment_to_safeFolderFragment)) }
                // A first lock asks its recovery question (the forgot-PIN check's answer) before the safe folder opens.
                if (preferences.getString("question_reply", "").isNullOrEmpty()) {
                    // The static callback is set before the dialog is shown so that a saved answer
                    // can trigger navigation; a missing or empty question_reply counts as no
                    // answer.
                    QuestionDialog.onAnswerSaved = toSafeFolder
                    QuestionDialog().show(createLockFragment.childFragmentManager, "")
                } else {
                    toSafeFolder()
                }
            }

            10 -> {
                val editorFragment = target as EditorFragment
                val brushController = editorFragment.brushController
                // Without a brush controller nothing happens; otherwise the brush drawing view is
                // given the photo editor's current bitmap, so both refer to the same image.
                if (brushController != null) {
                    val currentBitmap = (argument as EditorLayoutBinding).photoEditorView.currentBitmap
                    brushController.brushDrawingView.setCurrentBitmap(currentBitmap)
                }
            }

            11 -> {
                val homeFragment = target as HomeFragment
                // From any page other than 0 the bottom navigation switches to the photo tab; only
                // page 0 goes on to the ad or exit callbacks.
                if (homeFragment.selectedPage != 0) {
                    (argument as HomeBinding).bottomNav.setSelectedItemId(R.id.photoFragment)
                } else if (homeFragment.nativeAd == null || InterstitialAdState.interstitialAd != null) {
                    // HomeAdCallback is chosen when there is no native ad or an interstitial is
                    // loaded; page 0 with a native ad and no interstitial reaches
                    // ExitDialogCallback instead, and both go through
                    // GalleryUtils.runIfActivityAdded.
                    GalleryUtils.runIfActivityAdded(homeFragment, HomeAdCallback(homeFragment, 0))
                } else {
                    GalleryUtils.runIfActivityAdded(homeFragment, ExitDialogCallback(homeFragment))
                }
            }

            // Builds the photo sort popup in the same way as the album popup of kind 7, but with a
            // date option and two size options.
            12 -> {
                val photoListFragment = target as PhotoListFragment
                val layoutSort1 = LayoutInflater.from(photoListFragment.requireContext())
                    .inflate(R.layout.layout_sort, null as ViewGroup?, false)
                // The first missing view, in the order sortGroup, txtDate, txtNameAsc,
                // txtNameDesc, txtSizeAsc, txtSizeDesc, throws a NullPointerException naming it.
                val sortGroupView = GalleryUtils.findDescendantView(layoutSort1, R.id.sortGroup) as RadioGroup?
                if (sortGroupView == null) {
                    val resources = layoutSort1.resources
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.sortGroup))
                }
                val appCompatRadioButton0 = GalleryUtils.findDescendantView(layoutSort1, R.id.txtDate) as AppCompatRadioButton?
                if (appCompatRadioButton0 == null) {
                    val resources = layoutSort1.resources
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtDate))
                }
                val appCompatRadioButton1 = GalleryUtils.findDescendantView(layoutSort1, R.id.txtNameAsc) as AppCompatRadioButton?
                if (appCompatRadioButton1 == null) {
                    val resources = layoutSort1.resources
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtNameAsc))
                }
                val appCompatRadioButton2 = GalleryUtils.findDescendantView(layoutSort1, R.id.txtNameDesc) as AppCompatRadioButton?
                if (appCompatRadioButton2 == null) {
                    val resources = layoutSort1.resources
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtNameDesc))
                }
                val appCompatRadioButton3 = GalleryUtils.findDescendantView(layoutSort1, R.id.txtSizeAsc) as AppCompatRadioButton?
                if (appCompatRadioButton3 == null) {
                    val resources = layoutSort1.resources
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtSizeAsc))
                }
                val appCompatRadioButton4 = GalleryUtils.findDescendantView(layoutSort1, R.id.txtSizeDesc) as AppCompatRadioButton?
                if (appCompatRadioButton4 == null) {
                    val resources = layoutSort1.resources
                    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.txtSizeDesc))
                }
                // The inflated root is cast to MaterialCardView, so a layout with another root
                // type fails here with ClassCastException.
                val materialCardView = layoutSort1 as MaterialCardView
                val editorPanelBinding1 = EditorPanelBinding(
                    materialCardView,
                    sortGroupView,
                    appCompatRadioButton0,
                    appCompatRadioButton1,
                    appCompatRadioButton2,
                    appCompatRadioButton3,
                    appCompatRadioButton4,
                    3,
                )
                // The popup is anchored to txtPhotoSort of the FragmentPhotoBinding argument and
                // kept so that each option's action can dismiss it.
                val popupWindow = AppUtils.showPopupMenu(
                    (argument as FragmentPhotoBinding).txtPhotoSort,
                    editorPanelBinding1,
                    (argument as FragmentPhotoBinding).txtPhotoSort,
                    true
                )
                val option = SortMode.option
                val preferences = SettingsStore.preferences
                val sortModeOrdinal = preferences.getInt("photo_sort_by", 0)
                // The mode is matched by ordinal here rather than by constant: ordinal 0 selects
                // the name buttons, 1 the date button, and every other ordinal the size buttons.
                when (option.fromValue(sortModeOrdinal).ordinal) {
                    0 -> {
                        val companionSortField = SortField.option
                        // Name and size both take their direction from the photo sort order
                        // setting; ordinal 2 with a descending order, for example, checks
                        // txtSizeDesc.
                        val sortOrderValue = SettingsStore.getPhotoSortOrder()
                        val sortOrder = companionSortField.orderOf(sortOrderValue)
                        if (sortOrder == SortField.SORT_ORDER_ASCENDING) {
                            sortGroupView.check(R.id.txtNameAsc)
                            AppUtils.applyColorStateList(appCompatRadioButton1)
                        } else {
                            sortGroupView.check(R.id.txtNameDesc)
                            AppUtils.applyColorStateList(appCompatRadioButton2)
                        }
                    }
                    1 -> {
                        // Date has a single button, so the sort order setting is not read for it.
                        sortGroupView.check(R.id.txtDate)
                        AppUtils.applyColorStateList(appCompatRadioButton0)
                    }
                    else -> {
                        val companionSortField = SortField.option
                        val sortOrderValue = SettingsStore.getPhotoSortOrder()
                        val sortOrder = companionSortField.orderOf(sortOrderValue)
                        if (sortOrder == SortField.SORT_ORDER_ASCENDING) {
                            sortGroupView.check(R.id.txtSizeAsc)
                            AppUtils.applyColorStateList(appCompatRadioButton3)
                        } else {
                            sortGroupView.check(R.id.txtSizeDesc)
                            AppUtils.applyColorStateList(appCompatRadioButton4)
                        }
                    }
                }
                // SortOptionAction indices follow the wiring here: 0 name ascending, 1 name
                // descending, 2 date, 3 size ascending, 4 size descending.
                AppUtils.setOnClickAction(appCompatRadioButton1, SortOptionAction(popupWindow, photoListFragment, 0))
                AppUtils.setOnClickAction(appCompatRadioButton2, SortOptionAction(popupWindow, photoListFragment, 1))
                AppUtils.setOnClickAction(appCompatRadioButton0, SortOptionAction(popupWindow, photoListFragment, 2))
                AppUtils.setOnClickAction(appCompatRadioButton3, SortOptionAction(popupWindow, photoListFragment, 3))
                AppUtils.setOnClickAction(appCompatRadioButton4, SortOptionAction(popupWindow, photoListFragment, 4))
            }

            13 -> {
                val searchBinding = target as SearchBinding
                val editText = searchBinding.edtSearch
                // The keyboard for the search field is hidden before the speech request is
                // launched.
                AppUtils.hideKeyboard(editText)
                val searchFragment = argument as SearchFragment
                val defaultIndex = SearchFragment.DEFAULT_INDEX
                // The speech recognition intent asks for the free_form language model and the
                // English language tag en.
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", "en")
                // Launching can throw when the request cannot be started, for example when no
                // activity handles speech recognition; the exception's message is then shown in a
                // MessageBar instead.
                try {
                    searchFragment.activityResultContract.launch(intent)
                } catch (exception: Exception) {
                    val rootView = (searchFragment.binding as SearchBinding?)?.root!!
                    val message = exception.message!!
                    val themeAttrs = MessageBar.THEME_ATTRS
                    // Walk up the hierarchy to a CoordinatorLayout, the content frame, or the outermost FrameLayout
                    var resultViewGroup: ViewGroup? = null
                    // A CoordinatorLayout or the content frame ends the walk at once, while any
                    // other FrameLayout is kept and then replaced by outer ones; for a root inside
                    // FrameLayout A inside FrameLayout B, with no content frame on the path, B is
                    // used.
                    var current: View? = rootView
                    while (current != null) {
                        if (current is CoordinatorLayout) {
                            resultViewGroup = current
                            break
                        }
                        if (current is FrameLayout) {
                            if (current.id == android.R.id.content) {
                                resultViewGroup = current
                                break
                            } else {
                                resultViewGroup = current
                            }
                        }
                        // The walk stops once a parent is not a View, which happens at the top of
                        // the hierarchy.
                        current = current.parent as? View
                    }
                    // With no CoordinatorLayout or FrameLayout above the search root there is
                    // nowhere to show the message, and IllegalArgumentException is thrown from
                    // inside the catch block.
                    if (resultViewGroup == null) {
                        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                    }
                    val context = resultViewGroup.context
                    val from = LayoutInflater.from(context)
                    val typedArrayObtainStyledAttributes = context.obtainStyledAttributes(MessageBar.THEME_ATTRS)
                    // An attribute the theme does not resolve reads as -1.
                    val resourceId1 = typedArrayObtainStyledAttributes.getResourceId(0, -1)
                    val resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, -1)

                    typedArrayObtainStyledAttributes.recycle()
                    // If either of the two theme attributes is missing, the design snackbar layout
                    // is used; only when both resolve is the Material layout inflated.
                    val layoutResId = if (resourceId1 == -1 || resourceId2 == -1) {
                        R.layout.design_layout_snackbar_include
                    } else {
                        R.layout.mtrl_layout_snackbar_include
                    }
                    // The content layout is inflated against the chosen parent without being
                    // attached, then passed to MessageBar, whose view's first child is cast back
                    // to SnackbarContentLayout to receive the message text.
                    val layoutView = from.inflate(layoutResId, resultViewGroup, false) as SnackbarContentLayout
                    val messageBar = MessageBar(context, resultViewGroup, layoutView, layoutView)
                    (messageBar.view.getChildAt(0) as SnackbarContentLayout).getMessageView().setText(message)
                    // Because the duration is -1, the -2 check below never matches on this path,
                    // and the value always goes to the accessibility adjustment on API 29 and
                    // later.
                    messageBar.duration = -1
                    val manager = MessageBarManager.getInstance()
                    val requestedDuration = messageBar.duration
                    val callback = messageBar.managerCallback
                    var duration = requestedDuration
                    if (requestedDuration == -2) {
                        duration = -2
                    } else {
                        // On API 29 and later the duration becomes the accessibility-recommended
                        // timeout for the requested value; on older versions it stays as
                        // requested.
                        if (Build.VERSION.SDK_INT >= 29) {
                            duration = AccessibilityTimeouts.recommendedTimeoutMillis(messageBar.accessibilityManager, requestedDuration)
                        }
                    }
                    // Update the showing or queued record, or queue a new one and show it
                    synchronized(manager.lock) {
                        // If this bar's callback already owns the current record, only its
                        // duration changes: pending handler messages keyed by that record are
                        // removed and a new timeout is scheduled, which restarts the countdown.
                        if (manager.isCurrent(callback)) {
                            val currentRecord = manager.currentRecord
                            currentRecord.duration = duration
                            manager.handler.removeCallbacksAndMessages(currentRecord)
                            manager.scheduleTimeout(manager.currentRecord)
                            return
                        }
                        // A queued record for the same callback is updated in place; any other
                        // queued record is replaced by a new one, so at most one record waits as
                        // next.
                        val nextRecord = manager.nextRecord
                        if (nextRecord != null && callback != null && nextRecord.callback.get() === callback) {
                            nextRecord.duration = duration
                        } else {
                            manager.nextRecord = MessageBarRecord(duration, callback)
                        }
                        val currentRecord = manager.currentRecord
                        // When a current record exists and cancelRecord with 4 returns true, the
                        // method stops and the queued record keeps waiting; otherwise the current
                        // slot is cleared and showNextRecord takes the queued record.
                        if (currentRecord != null && manager.cancelRecord(currentRecord, 4)) {
                            return
                        }
                        manager.currentRecord = null
                        manager.showNextRecord()
                    }
                }
            }

            14 -> {
                val splashFragment = target as SplashFragment
                // As with the video player dialog, the permission dialog is dismissed only when
                // present, and the callback in argument always runs afterwards.
                splashFragment.permissionDialog?.dismiss()
                (argument as Function0<*>).invoke()
            }

            // The remaining kinds forward the argument to a callback on the target: a Media for a
            // trash preview, a Tools item for a PDF tool holder, a Pdf through onPdfClick.select,
            // and a Tools item for a plain tool holder.
            15 -> (target as TrashPreviewCallback).onMediaClick.invoke(argument as Media)
            16 -> (target as PdfToolViewHolder).onToolClick.invoke(argument as Tools)
            17 -> (target as PdfViewHolder).onPdfClick.select(argument as Pdf)
            else -> (target as ToolViewHolder).onToolClick.invoke(argument as Tools)
        }
    }
}
