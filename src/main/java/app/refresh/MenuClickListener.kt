package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.gallery.ui2.PhotoListFragment

/**
 * Pull-to-refresh of the photos tab (kind 27): the media is queried again through the share view
 * model; the list turns refreshing off once the new groups arrive.
 */
class MenuClickListener(
    private val fragment: PhotoListFragment,
    private val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.activity?.let { fragment.shareViewModel.bindToActivity(it) }
    }
}
