package app.listener

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.home.HomeFragment2

/**
 * Toolbar menu of the tools tab (kind 29). fragment_tools' toolbar carries no menu items, so no
 * click is handled here.
 */
class MenuClickListener(private val fragment: HomeFragment2, private val kind: Int) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean = false
}
