/*
 * Collects small static helpers: a click listener that drops repeated clicks, the consent request
 * flow, a network check, logging, scope and view-model factory creation, view visibility and
 * toasts. They keep no state of their own except the click timer each listener captures.
 */
package extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.obvetro.ConsentCallback
import app.obvetro.ConsentInfoCoroutine
import com.google.android.gms.internal.consent_sdk.zza
import consentapi.ConsentUpdateListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zc.ConsentRequestParameters
import kotlin.coroutines.CoroutineContext

/**
 * Helpers of the splash and selection screens.
 */
object AppUtils {

    /**
     * A second click within 600 ms of the last handled one is ignored.
     */
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: () -> Any?) {
        // lastClick is local to each call, so every view keeps its own timer, and it moves only on
        // handled clicks. Example: taps at 1000, 1300 and 1700 ms run the action at 1000 and 1700
        // only.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= 600L) {
                lastClick = now
                action()
            }
        }
    }

    /**
     * Updates the consent information, then after the wait in ConsentInfoCoroutine shows the form.
     * onResult gets (true, canRequestAds) when the form closes, or (false, false) if the update
     * fails.
     */
    @JvmStatic
    fun requestConsent(activity: FragmentActivity, onResult: (Any?, Any?) -> Unit) {
        val consentInfo = zza.zza(activity).zzb()
        consentInfo.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            ConsentUpdateListener {
                // Work after a successful update runs on the activity's lifecycleScope on Main, so
                // it is cancelled with the activity.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    ConsentInfoCoroutine(activity, consentInfo, onResult).run()
                }
            },
            ConsentCallback(onResult, 0)
        )
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No capabilities means false. Only the internet capability is read.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d("TAG", message)
    }

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun getViewModelFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Duration comes before text here, the reverse of Toast.makeText.
     */
    @JvmStatic
    fun showToast(context: Context, duration: Int, text: String) {
        Toast.makeText(context, text, duration).show()
    }
}
