/*
 * Picks one action by caseId and runs it against target, so one Runnable type can be posted for
 * many unrelated jobs. Most cases cast target, then set its fields or hand it to a small helper
 * such as MainActivityAction, PremiumActionListener, PuzzleBitmapCollector or SwitchableCallback.
 * The premium case adjusts and wires up the premium screen, and the puzzle case starts one bitmap
 * load per image. The fallback case is a loop that evicts idle entries from a TaskQueue and waits
 * between passes. It locks the queue's monitor both to scan and change queue.tasks and to wait.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch

import android.graphics.Bitmap
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.melvalio.gallery.ui.fragment.home.HomeFragment
import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.melvalio.photoeditortest.activity.EditImageActivity
import com.melvalio.photoeditortest.activity.PuzzleActivity
import com.melvalio.photoeditortest.editing.feature.puzzle.PuzzleView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.squareup.picasso.Picasso
import app.billing.premium.PremiumActionListener
import app.billing.premium.PremiumSelectionAnimator
import premium.PremiumState
import app.binding2.FragmentPremiumBinding
import app.common.GalleryUtils
import app.editor.PuzzleBitmapCollector
import app.eventstore.EventStore
import app.lineshape.ShapeEditor
import app.net.Closeables
import app.pool.QueuedTask
import app.pool.TaskQueue
import app.sidesheet.SideSheetDialogHolder
import app.transport.TransportTarget
import app.util4.AppUtils
import app.colorpicker.SwitchableCallback
import drawing.layout.PopupHolder
import com.google.android.material.textfield.ClearTextEndIconDelegate as ViewCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import kotlin.math.sqrt

/**
 * Runs one of several unrelated actions chosen by caseId. target must have the type that the case
 * casts it to, or a ClassCastException is thrown. Any caseId not listed, such as 10 or a negative,
 * does nothing.
 */
class TaskDispatcher(val target: Any, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                val recoverTask = target as RecoverFilesTask
                // MainActivityAction with kind 0 dismisses the recover task's progress dialog. It
                // is handed over as a Function1 so GalleryUtils.runIfMainActivity can call it with
                // the MainActivity.
                GalleryUtils.runIfMainActivity(recoverTask.activity, MainActivityAction(recoverTask, 0) as Function1<*, *>)
            }

            1 -> {
                val recoverTask = target as RecoverFilesTask2
                GalleryUtils.runIfMainActivity(recoverTask.activity, RecoveryDialogAction(recoverTask, 0))
            }

            2 -> {
                val moveTask = target as MoveFilesTask
                GalleryUtils.runIfMainActivity(moveTask.activity, ProgressDialogAction(moveTask, 0))
            }

            3 -> {
                val homeFragment = target as HomeFragment
                homeFragment.adsEnabled = false
            }

            4 -> {
                val premiumFragment = target as PremiumFragment
                // If the fragment's binding is null, the case returns at once, so none of the
                // layout changes or listeners below are applied.
                val binding = premiumFragment.binding as FragmentPremiumBinding? ?: return

                // isPhone is true when the screen diagonal, from pixel counts divided by
                // densityDpi, is at most 5.8 inches. For example, 720x1280 at 320 dpi gives 2.25
                // by 4.0 inches, about 4.59, so true, while 1080x2340 at 440 dpi gives about 5.86,
                // so false. A null activity counts as not a phone.
                val isPhone = premiumFragment.activity?.let {
                    val displayMetrics = DisplayMetrics()
                    it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val widthInches = displayMetrics.widthPixels / displayMetrics.densityDpi.toDouble()
                    val heightInches = displayMetrics.heightPixels / displayMetrics.densityDpi.toDouble()
                    val sizeInInches = sqrt(widthInches * widthInches + heightInches * heightInches)
                    AppUtils.checkMessage("sizeInInches: $sizeInInches")
                    sizeInInches <= 5.8
                } ?: false

                val unlockPremium = binding.packageMonthly
                val premiumOffers = binding.packageYearly

                // On small screens the yearly package view is constrained directly below the
                // monthly one. The top margin of 32 is in pixels, because LayoutParams margins are
                // pixel values.
                if (isPhone) {
                    val params = premiumOffers.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    params.topToBottom = unlockPremium.id
                    params.topMargin = 32
                    premiumOffers.layoutParams = params
                }

                binding.bgProgress.visibility = View.GONE

                // Marks the premium screen as opened in the shared PremiumState. This case sets it
                // on every run and never clears it.
                PremiumState.premiumScreenOpened = true

                val ivTop = binding.premiumImageID
                val isDarkMode = premiumFragment.isDarkMode()
                // The header image and the subscription text colour both follow isDarkMode. Dark
                // mode uses the dark image and white text, and light mode uses the normal image
                // and black text.
                val resId = if (isDarkMode) R.drawable.img_premium_top_dark else R.drawable.img_premium_top
                Glide.with(ivTop.context).load(resId).override(ivTop.width, ivTop.height).into(ivTop)

                premiumFragment.context?.let { context ->
                    val colorRes = if (premiumFragment.isDarkMode()) R.color.white else R.color.black
                    binding.subscriptionTextId.setTextColor(ContextCompat.getColor(context, colorRes))
                }

                // The selection animation runs on the main thread inside the view lifecycle scope,
                // so it is cancelled when the fragment's view is destroyed.
                premiumFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    PremiumSelectionAnimator(binding).animate()
                }

                // Each clickable view gets its own PremiumActionListener on the same fragment,
                // told apart only by the code from 0 to 6.
                binding.closePremium.setOnClickListener(PremiumActionListener( premiumFragment, 0))
                unlockPremium.setOnClickListener(PremiumActionListener( premiumFragment, 1))
                premiumOffers.setOnClickListener(PremiumActionListener( premiumFragment, 2))
                binding.subscriptionTextId.setOnClickListener(PremiumActionListener( premiumFragment, 3))
                binding.privacyTextId.setOnClickListener(PremiumActionListener( premiumFragment, 4))
                binding.termsTextId.setOnClickListener(PremiumActionListener( premiumFragment, 5))
                binding.continueButtonID.setOnClickListener(PremiumActionListener( premiumFragment, 6))
            }

            5 -> {
                val activity = target as EditImageActivity
                try {
                    activity.windowManager.defaultDisplay.getSize(Point())
                    val width = activity.binding.photoEditorView.glSurfaceView.renderViewport.width
                    val height = activity.binding.photoEditorView.glSurfaceView.renderViewport.height as Float
                } catch (ignored: Exception) {
                }
            }
            6 -> {
                val puzzleActivity = target as PuzzleActivity
                val tasks = ArrayList<Bitmap>()

                val totalItems = puzzleActivity.selectedImagePaths.size
                val typeValue = puzzleActivity.puzzleLayout?.type!!
                // itemsToLoad is the smaller of the selected path count and the layout's type
                // value. Five paths with type 3 load 3 images, and two paths with type 3 load 2.
                val itemsToLoad = if (totalItems > typeValue) puzzleActivity.puzzleLayout?.type ?: 0 else totalItems

                // Main loop for loading images
                (0 until itemsToLoad).forEach { position ->
                    val target = PuzzleBitmapCollector(tasks, itemsToLoad,puzzleActivity)

                    // Each image is loaded from its file path and scaled with centerInside to fit
                    // within an imageSize by imageSize box without cropping. It is decoded as
                    // RGB_565, which uses two bytes per pixel instead of four.
                    Picasso.get()
                        .load("file:///" + puzzleActivity.selectedImagePaths[position])
                        .resize(puzzleActivity.imageSize, puzzleActivity.imageSize)
                        .centerInside()
                        .config(Bitmap.Config.RGB_565)
                        .into(target)

                    // Picasso holds Target objects only weakly, so storing each collector in
                    // imageTargets keeps it reachable until its bitmap arrives. Every collector
                    // shares the tasks list and the itemsToLoad count.
                    puzzleActivity.imageTargets.add(target)
                }
            }

            7 -> {
                val puzzleView = target as PuzzleView
                // The switch to SWAP mode happens only while isHolding is true. invalidate then
                // forces a redraw so the new mode is drawn.
                if (puzzleView.isHolding) {
                    puzzleView.currentMode = ShapeEditor.SWAP
                    puzzleView.invalidate()
                }
            }

            8 -> {
                val callback = target as TransportTarget
                // The callback is wrapped in a SwitchableCallback with code 8, and that wrapper is
                // passed to the event store's runLocked.
                val msg = SwitchableCallback(callback, 8)
                (callback.eventStore as EventStore).runLocked(msg)
            }

            9 -> {
                val task = target as CarouselLayoutManager
                task.n0()
            }
            11->{
                val task = target as SideSheetDialogHolder
                task.isPosted = false
                val sideSheet = task.behavior as SideSheetBehavior<*>
                if (sideSheet.i == null || !sideSheet.i.g()) {
                    if (sideSheet.h == SideSheetBehavior.STATE_SETTLING) {
                        sideSheet.y(task.targetState)
                    }
                } else {
                    task.settleTo(task.targetState)
                }
            }
            12->{
                val task = target as ViewCallbacks
                task.animateIcon(true)
            }
            13->{
                val task = target as PopupHolder
                // Both the icon's checked state and popupShowing come from a single read of
                // isPopupShowing, so the two always agree after this runs.
                val popupStatus = task.autoCompleteView.isPopupShowing
                task.setIconChecked(popupStatus)
                task.popupShowing = popupStatus
            }
            14->{
                val task = target as TextInputLayout
                task.F.requestLayout()
            }
            15->{
                val task = target as FirebaseInstallations
                FirebaseInstallations.b(task)
            }
            else->{
                // Every caseId not matched above, including 10 and negatives, reaches this branch
                // and casts target to TaskQueue.
                val queue = target as TaskQueue
                var waitTime = 0L

                // Evicts the longest idle entry, or waits until the next one may expire
                do {
                    // now is read once per pass, so every delay and idle time in the scan is
                    // measured against the same instant.
                    val now = System.nanoTime()
                    var longestIdleTask: QueuedTask? = null
                    var evict = false
                    waitTime = synchronized(queue) {
                        var longestIdleTime = Long.MIN_VALUE
                        var idleCount = 0
                        var runningCount = 0
                        for (task in queue.tasks) {
                            val nextExecuteDelayNanos = queue.activeCount(task, now)
                            when {
                                // A positive result from activeCount counts the entry as running.
                                // Any other result counts it as idle, and the idle entry with the
                                // largest now minus idleAtNanos is remembered as the eviction
                                // candidate.
                                nextExecuteDelayNanos > 0 -> {
                                    runningCount++
                                }
                                else -> {
                                    idleCount++
                                    val idleForNanos = now - task.idleAtNanos
                                    if (idleForNanos > longestIdleTime) {
                                        longestIdleTime = idleForNanos
                                        longestIdleTask = task
                                    }
                                }
                            }
                        }
                        when {
                            // An entry is evicted when the longest idle time has reached
                            // keepAliveNanos or when there are more idle entries than maxIdle.
                            // With no idle entries, longestIdleTime stays Long.MIN_VALUE, so the
                            // keep-alive test cannot pass. The returned wait of 0 makes the loop
                            // rescan at once.
                            longestIdleTime >= queue.keepAliveNanos || idleCount > queue.maxIdle -> {
                                queue.tasks.remove(longestIdleTask)
                                evict = true
                                0L
                            }
                            // Otherwise the loop sleeps until the longest idle entry would reach
                            // keepAliveNanos. For example, with a 300 s keep-alive and an entry
                            // idle for 100 s, it waits 200 s.
                            idleCount > 0 -> queue.keepAliveNanos - longestIdleTime
                            // When every entry is running, the loop waits a full keepAliveNanos
                            // before scanning again.
                            runningCount > 0 -> queue.keepAliveNanos
                            else -> {
                                // With no entries at all, cleanupRunning is cleared and run
                                // returns from inside the lock, which ends the loop.
                                queue.cleanupRunning = false
                                return
                            }
                        }
                    }

                    // The evicted entry's socket is closed outside the lock
                    if (evict) {
                        Closeables.closeQuietly(longestIdleTask!!.socket)
                    }

                    if (waitTime > 0) {
                        // Object.wait takes milliseconds plus a nanosecond remainder from 0 to
                        // 999999. So a wait of 1,500,000 ns becomes 1 ms and 500,000 ns.
                        val waitMillis = waitTime / 1000000L
                        val waitNanos = waitTime - waitMillis * 1000000L
                        // Waiting requires holding the queue's monitor. A notify on the queue or
                        // an interrupt ends the wait early, and because the interrupt is
                        // swallowed, the loop simply runs another pass.
                        synchronized(queue) {
                            try {
                                (queue as java.lang.Object).wait(waitMillis, waitNanos.toInt())
                            } catch (ignored: InterruptedException) {
                            }
                        }
                    }

                } while (waitTime != -1L)
            }
        }
    }
}
