/*
 * Two static helpers for Java callers. One builds a fragment view model factory through Hilt's
 * DefaultViewModelFactories around the given delegate. The other passes a view on to
 * app.util4.AppUtils.disableClickTemporarily.
 */
package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** The collage fragment's helpers. */
object AppUtils {
    @JvmStatic
    fun createHiltViewModelFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun disableClickTemporarily(view: View) = app.util4.AppUtils.disableClickTemporarily(view)
}
