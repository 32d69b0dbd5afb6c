/*
 * Top-level helpers that forward elsewhere: network state to extensions.AppUtils, click handling
 * to app.util4.AppUtils, and drawables through ContextCompat. logError writes at error level under
 * the fixed tag "TAG".
 */
package util

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import extensions.AppUtils

/**
 * Small view and device helpers of the preview screen.
 */
fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

fun logError(message: String) {
    Log.e("TAG", message)
}

/**
 * ContextCompat.getDrawable resolves the resource against the given context's theme on every API
 * level.
 */
fun ImageView.setImageRes(context: Context, resId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}

fun View.setOnClickAction(action: () -> Any?) {
    app.util4.AppUtils.setOnClickAction(this, action)
}
