/*
 * Runs one of the settings screen's click actions for a SettingsFragment, chosen by the action
 * code given at construction. invoke routes every code to dispatch. Depending on the code,
 * dispatch opens a feedback email, shares through a callback, or navigates to the language or
 * premium screen. Any other code opens the privacy link in a viewer.
 */
package app.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import app.collect.ActionCallback
import app.common.GalleryUtils
import app.util4.AppUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlin.jvm.internal.Lambda

// Click handlers of the settings screen, chosen by action
class SettingClickAction(
    val fragment: SettingsFragment,
    val action: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Action codes 0 to 3; every other value selects the privacy-policy branch of dispatch.
     */
    companion object {
        const val FEEDBACK = 0
        const val SHARE = 1
        const val LANGUAGE = 2
        const val REMOVE_ADS = 3
    }

    /**
     * Every branch, the else included, calls dispatch, so the action code only takes effect inside
     * dispatch.
     */
    override fun invoke() {
        when (action) {
            FEEDBACK -> dispatch()
            SHARE -> dispatch()
            LANGUAGE -> dispatch()
            REMOVE_ADS -> dispatch()
            else -> dispatch()
        }
    }

    fun dispatch() {
        when (action) {
            FEEDBACK -> {
                try {
                    // With no host activity nothing is sent, and any exception from building or
                    // sending the mail is swallowed.
                    fragment.activity?.let { activity ->
                        AppUtils.sendFeedbackEmail(
                            activity,
                            "Feedback for: " + fragment.getString(R.string.app_name)
                        )
                    }
                } catch (e: Exception) {
                    // Silent fail
                }
            }

            SHARE -> {
                // Shares the app's store link through a chooser (nothing runs without an activity).
                GalleryUtils.runIfActivityAdded(fragment, ActionCallback(fragment, 16))
            }

            // Navigation goes through the fragment's navigateTo with an action-only direction, so
            // no arguments are passed to the destination.
            LANGUAGE -> {
                fragment.navigateTo(
                    ActionOnlyNavDirections(R.id.action_homeFragment_to_languageFragment)
                )
            }

            REMOVE_ADS -> {
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_premiumFragment))
            }

            else -> {
                // Opens the privacy policy link
                try {
                    // This branch is reached for codes such as 4 or -1, or any value outside 0 to
                    // 3; without an activity nothing happens.
                    fragment.activity?.let { activity ->
                        val link = fragment.getString(R.string.privacy_link)
                        try {
                            // ACTION_VIEW on the link's Uri lets the system pick an app; if none
                            // can handle it, the stack trace is printed and the click does nothing
                            // else.
                            val intent = Intent("android.intent.action.VIEW")
                            intent.data = Uri.parse(link)
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    // Silent fail
                }
            }
        }
    }
}
