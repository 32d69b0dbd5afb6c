package factories

import android.view.MenuItem
import app.binding2.HomeBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.navigation.NavigationBarView
import com.melvalio.gallery.ui.fragment.home.HomeFragment

/**
 * Kind 25: the home bottom bar; each item turns the home pager to its page (0 photos, 1 library,
 * 2 tools, 3 settings) and records it as the fragment's selected page. target is the home
 * fragment, arg its binding.
 */
class NativeAdLoaderFactory(val kind: Int, val target: Any, val arg: Any?) :
    NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val binding = arg as HomeBinding
        val page = when (item.itemId) {
            R.id.photoFragment -> 0
            R.id.libraryFragment -> 1
            R.id.toolsFragment -> 2
            R.id.settingsFragment -> 3
            else -> return false
        }
        binding.viewPager.setCurrentItem(page, false)
        // the home fragment's back press and its next view creation read the page shown
        (target as HomeFragment).selectedPage = page
        return true
    }
}
