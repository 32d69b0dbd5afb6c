package app.menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.gallery.library.AlbumListFragment

/**
 * Toolbar menu of the albums tab. fragment_library's toolbar carries no menu items, so no click
 * is handled here.
 */
class MenuClickListener(private val fragment: AlbumListFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean = false
}
