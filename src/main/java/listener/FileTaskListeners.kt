package listener

import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment

/**
 * The favourites screen as the host its preview pages report to.
 */
fun FileTaskListener(fragment: FavoriteFragment): FileTaskListener = object : FileTaskListener {}
