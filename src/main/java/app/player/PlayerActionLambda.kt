/*
 * Runs one of three actions, chosen by index, when invoked. Index 0 inflates the video player
 * layout, checks each required child view in a fixed order and returns a VideoPlayerBinding,
 * throwing when one is absent. Index 1 asks for storage access: through a settings screen when
 * BitmapLoader.isSdkAtLeast(30) is true, otherwise through the app settings page or the
 * WRITE_EXTERNAL_STORAGE runtime request. Any other index dismisses the activity's dialog and
 * finishes the activity. Nonzero indexes go through performAction, which switches on index again.
 */
package app.player

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.media3.ui.PlayerView
import app.binding2.VideoPlayerBinding
import app.concurrent.BitmapLoader
import app.permission.PermissionHelper
import app.common.GalleryUtils
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.textview.MaterialTextView

/**
 * index is fixed at construction, so one instance always performs the same action; activity
 * supplies the inflater, package name and dialog.
 */
class PlayerActionLambda(
    private val index: Int,
    private val activity: VideoPlayerActivity
) : Function0<Any> {
    /**
     * Only index 0 yields a real value, the binding, or throws; every other index runs
     * performAction and returns Unit.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                // Inflated without a parent and not attached; the cast to FrameLayout at the
                // return assumes the layout's root view is a FrameLayout.
                val view = activity.layoutInflater.inflate(
                    R.layout.activity_video_player,
                    null,
                    false
                )
                // Id of the view being looked up, reported when it is missing
                var missingId = R.id.brightness_gesture_layout
                // Each step updates missingId before its lookup, so when any nested null check
                // fails, control falls out of every if to the throw with that view's id. For
                // example, if player_view is absent, the seven earlier lookups succeed and
                // missingId is R.id.player_view.
                val brightnessGestureLayout =
                    GalleryUtils.findChildViewById(view, R.id.brightness_gesture_layout) as LinearLayout?
                if (brightnessGestureLayout != null) {
                    missingId = R.id.brightness_icon
                    // brightness_icon is only required to exist; it is not passed to
                    // VideoPlayerBinding.
                    if ((GalleryUtils.findChildViewById(view, R.id.brightness_icon) as ImageView?) != null) {
                        missingId = R.id.brightness_progress_bar
                        val brightnessProgressBar =
                            GalleryUtils.findChildViewById(view, R.id.brightness_progress_bar) as ProgressBar?
                        if (brightnessProgressBar != null) {
                            missingId = R.id.brightness_progress_text
                            val brightnessProgressText =
                                GalleryUtils.findChildViewById(view, R.id.brightness_progress_text) as TextView?
                            if (brightnessProgressText != null) {
                                missingId = R.id.info_layout
                                val infoLayout =
                                    GalleryUtils.findChildViewById(view, R.id.info_layout) as LinearLayout?
                                if (infoLayout != null) {
                                    missingId = R.id.info_subtext
                                    val infoSubtext =
                                        GalleryUtils.findChildViewById(view, R.id.info_subtext) as MaterialTextView?
                                    if (infoSubtext != null) {
                                        missingId = R.id.info_text
                                        val infoText =
                                            GalleryUtils.findChildViewById(view, R.id.info_text) as MaterialTextView?
                                        if (infoText != null) {
                                            missingId = R.id.player_view
                                            val playerView =
                                                GalleryUtils.findChildViewById(view, R.id.player_view) as PlayerView?
                                            if (playerView != null) {
                                                missingId = R.id.volume_gesture_layout
                                                val volumeGestureLayout = GalleryUtils.findChildViewById(
                                                    view,
                                                    R.id.volume_gesture_layout
                                                ) as LinearLayout?
                                                if (volumeGestureLayout != null) {
                                                    missingId = R.id.volume_image
                                                    // volume_image, like brightness_icon, is checked for
                                                    // presence but left out of the binding.
                                                    if ((GalleryUtils.findChildViewById(
                                                            view,
                                                            R.id.volume_image
                                                        ) as ImageView?) != null
                                                    ) {
                                                        missingId = R.id.volume_progress_bar
                                                        val volumeProgressBar = GalleryUtils.findChildViewById(
                                                            view,
                                                            R.id.volume_progress_bar
                                                        ) as ProgressBar?
                                                        if (volumeProgressBar != null) {
                                                            missingId = R.id.volume_progress_text
                                                            val volumeProgressText = GalleryUtils.findChildViewById(
                                                                view,
                                                                R.id.volume_progress_text
                                                            ) as TextView?
                                                            if (volumeProgressText != null) {
                                                                // Reached only when all twelve lookups return views;
                                                                // the root plus ten views are passed by position, so
                                                                // this order must match VideoPlayerBinding's
                                                                // constructor.
                                                                return VideoPlayerBinding(
                                                                    view as FrameLayout,
                                                                    brightnessGestureLayout,
                                                                    brightnessProgressBar,
                                                                    brightnessProgressText,
                                                                    infoLayout,
                                                                    infoSubtext,
                                                                    infoText,
                                                                    playerView,
                                                                    volumeGestureLayout,
                                                                    volumeProgressBar,
                                                                    volumeProgressText
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the id in package:type/entry form for the message; the
                // exception propagates out of invoke to its caller.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            // Both nonzero branches call performAction, which switches on index again to choose
            // between the storage request and closing.
            1 -> performAction()
            else -> performAction()
        }
        return Unit
    }

    /**
     * Index 1 requests storage access and every other index closes the player; it is reached only
     * from invoke for a nonzero index, so index 0 never arrives here.
     */
    private fun performAction() {
        when (index) {
            1 -> {
                // On SDK 30 and above, as reported by BitmapLoader.isSdkAtLeast, access is
                // requested through a settings screen rather than a runtime dialog.
                if (BitmapLoader.isSdkAtLeast(30)) {
                    try {
                        val intent: Intent =
                            Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                        intent.addCategory("android.intent.category.DEFAULT")
                        // The package: URI, formatted from getPackageName, targets the access
                        // screen for this app instead of a list of all apps.
                        intent.setData(
                            Uri.parse(java.lang.String.format("package:%s", *arrayOf(activity.getPackageName())))
                        )
                        // Request code 1000 is shared with the fallback intent and the runtime
                        // permission request, so a result from any of these paths arrives under
                        // the same code.
                        activity.startActivityForResult(intent, 1000)
                    } catch (e: Exception) {
                        // Any exception from the first attempt, such as no activity handling the
                        // per-app screen, falls back to the general all-files access screen, which
                        // takes no data URI.
                        try {
                            val intent: Intent = Intent()
                            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")
                            activity.startActivityForResult(intent, 1000)
                        } catch (ex: ActivityNotFoundException) {
                            // If neither settings screen exists, the activity finishes rather than
                            // carrying on without the request.
                            activity.finish()
                        }
                    }
                } else {
                    // Below SDK 30: when the rationale check is true the app settings page opens;
                    // otherwise the WRITE_EXTERNAL_STORAGE request is issued with code 1000.
                    if (PermissionHelper.shouldShowRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        GalleryUtils.openAppSettings(activity, activity.getPackageName())
                    } else {
                        PermissionHelper.requestPermissions(
                            activity,
                            arrayOf<String?>("android.permission.WRITE_EXTERNAL_STORAGE"),
                            1000
                        )
                    }
                }
            }

            else -> {
                // Any other index: an open dialog is dismissed before finish so it does not
                // outlive the finishing activity; a null dialog is skipped.
                val dialog = activity.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                activity.finish()
            }
        }
    }
}
