package app.webkit

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

// Gives the WebView provider objects; AppUtils answers for a device without a compatible WebView.
interface WebViewFactoryProvider {
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface

    fun getEmptyStrings(): Array<String>

    fun getStatics(): StaticsBoundaryInterface
}
