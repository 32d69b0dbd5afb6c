package app.gallery.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.melvalio.gallery.ui.fragment.copymove.CopyMoveFragment

/**
 * Runs after a successful copy (kind 2) or move (kind 3): the cached albums are marked stale and
 * the media list is read again, so the pasted files show up.
 */
class PickerState(private val fragment: CopyMoveFragment, private val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        fragment.shareViewModel.pendingRefresh = true
        fragment.shareViewModel.bindToActivity(activity as FragmentActivity)
    }
}
