/*
 * Suspends for three seconds without blocking the thread, then calls zza.zza(host).zzc().zze with
 * the host and a ConsentStatusListener that wraps consentInfo and onResult.
 */
package app.obvetro

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import kotlinx.coroutines.delay

class ConsentInfoCoroutine(
    private val host: FragmentActivity,
    private val consentInfo: zzj,
    private val onResult: (Any?, Any?) -> Unit
) {
    suspend fun run() {
        delay(3000L)
        zza.zza(host)
            .zzc()
            .zze(host, ConsentStatusListener(consentInfo, onResult))
    }
}
