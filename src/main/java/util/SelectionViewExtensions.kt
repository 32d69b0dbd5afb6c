package util

import android.app.Activity
import android.view.View
import extensions.AppUtils

/**
 * View helpers of the trash, favourites and safe folder screens.
 */
fun View.hideView() {
    visibility = View.GONE
}

fun View.hide() = hideView()

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.onSafeClick(action: () -> Any?) = setOnClickAction(action)

fun Activity.isNetworkAvailable(): Boolean = AppUtils.isNetworkAvailable(this)
