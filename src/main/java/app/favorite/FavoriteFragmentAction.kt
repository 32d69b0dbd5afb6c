/*
 * Runs one fragment-level command for the favorites screen, chosen by the action code given at
 * construction. Code 2 returns a new FileTaskListener for the fragment; every other code does its
 * work and returns Unit. Most codes act on the adapter's current selection, filtered to Favourite
 * items, and hand off to the sibling classes. Sharing goes through GalleryUtils, deleting through
 * the shared view model, bin and lock confirmation through FavoriteDialogAction, and back
 * navigation through FavoriteActivityAction code 5. Code 7 builds the selection popup menu, and
 * code 8 is the second callback given to the banner loader in FavoriteActivityAction code 7.
 */
package app.favorite

import android.view.LayoutInflater
import android.view.View
import app.binding2.MultiViewBinding
import app.binding2.PreviewMoreBinding
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import app.binding2.BannerBinding
import app.media.Favourite
import listener.FileTaskListener
import app.common.GalleryUtils
import app.util4.AppUtils
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

class FavoriteFragmentAction(val fragment: FavoriteFragment, val action: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(action){
            2 ->return   FileTaskListener(fragment)
            else->{
                when(action){
                    0 ->{
                        fragment.apply {
                            // Shares every favourite rather than the selection; with an empty list
                            // or a detached fragment (null activity), nothing happens.
                            if (viewModel.favoriteFiles.isNotEmpty()) {
                                val message = activity
                                if (message != null) {
                                    GalleryUtils.sendToPackageList(
                                        message,
                                        viewModel.favoriteFiles.map { it.path })
                                }
                            }
                        }
                    }
                    1 ->{
                        fragment.apply{
                            shareViewModel
                            navigateTo(NavigateAction(R.id.action_favoriteFragment_to_selectionFragment))
                        }
                    }
                    3 ->{
                        fragment.apply {
                            // filterIsInstance drops any selected item that is not a Favourite, so
                            // only Favourite paths are deleted.
                            val message = adapter.selectedItems.filterIsInstance<Favourite>()
                            if (message.isNotEmpty()) {
                                // Deletes through the shared view model, then rebinds it via
                                // FavoriteActivityAction code 0, which runs only while the
                                // fragment is still added.
                                shareViewModel.deleteMedia(message.map { it.path })
                                postOnUiThread()
                                GalleryUtils.runIfActivityAdded(fragment,FavoriteActivityAction(fragment,0))
                            }
                        }
                    }
                    4 ->{
                        fragment.apply {
                            val message = adapter.selectedItems.filterIsInstance<Favourite>()
                            if (message.isNotEmpty()) {
                                val activity = activity
                                if (activity != null) {
                                    GalleryUtils.sendToPackageList(
                                        activity,
                                        message.map { it.path })
                                }
                                // postOnUiThread runs for any non-empty selection, even when a
                                // null activity meant nothing was shared.
                                postOnUiThread()
                            }
                        }
                    }
                    5 ->{
                        fragment.apply{
                            // Unlike code 6 there is no emptiness check here, so an empty
                            // selection still opens the bin dialog with its plural message.
                            GalleryUtils.runIfActivityAdded(fragment,FavoriteDialogAction(fragment, adapter.selectedItems.filterIsInstance<Favourite>(),1))
                        }
                    }
                    6 ->{
                        fragment.apply{
                            val message = adapter.selectedItems.filterIsInstance<Favourite>()
                            if (message.isNotEmpty()) {
                                // The lock confirmation opens only for a non-empty selection,
                                // through FavoriteDialogAction mode 3.
                                GalleryUtils.runIfActivityAdded(
                                    fragment,
                                    FavoriteDialogAction(fragment, message, 3)
                                )
                            }
                        }
                    }
                    7 ->{
                       fragment.apply {
                           // Copying into an ArrayList gives the menu actions a snapshot of the
                           // selection as it was when the menu opened.
                           val menu = ArrayList(adapter.selectedItems.filterIsInstance<Favourite>())
                           val layout = MultiViewBinding.inflatePreviewMore(LayoutInflater.from(context))
                           // firstView and secondView are shown only when exactly one item is
                           // selected; with zero or several selected, for example 3, both are
                           // hidden.
                           if (menu.size==1){
                               (layout.secondView as View).visibility= View.VISIBLE
                               layout.firstView.visibility= View.VISIBLE
                           } else{
                               layout.firstView.visibility= View.GONE
                               (layout.secondView as View).visibility= View.GONE
                           }
                           // The popup is anchored to fifthView of the noFav binding under the
                           // binding root; with a null binding, menuPopup is null and is still
                           // passed to the actions below.
                           val menuPopup =  binding?.let { AppUtils.showPopupMenu(it.root, layout, (it.noFav as PreviewMoreBinding).fifthView, false) }
                           // Each menu view is wired to a FavoriteMenuAction with its own code
                           // from 0 to 4, all sharing the same selection snapshot and popup.
                           AppUtils.setOnClickAction(layout.secondView as View, FavoriteMenuAction(fragment,menuPopup, menu,0))
                           AppUtils.setOnClickAction(layout.fourthView, FavoriteMenuAction(fragment,menu,menuPopup,1))
                           AppUtils.setOnClickAction(layout.fifthView as View, FavoriteMenuAction(fragment,menu,menuPopup,2))
                           AppUtils.setOnClickAction(layout.firstView, FavoriteMenuAction(fragment,menuPopup, menu,3))
                           AppUtils.setOnClickAction(layout.thirdView, FavoriteMenuAction(fragment,menuPopup, menu,4))
                       }
                    }
                    8 ->{
                        fragment.apply {
                            ((binding )?.adsContainer?.shimmerView as BannerBinding?)?.root?.visibility = View.GONE
                            interstitialShown = true

                        }
                    }
                    else ->{
                        fragment.apply {
                            // Any unlisted code starts the back-navigation chain at
                            // FavoriteActivityAction code 5, which runs only while the fragment is
                            // added.
                            GalleryUtils.runIfActivityAdded(fragment,FavoriteActivityAction(fragment,5))
                        }
                    }
                }
                return Unit
            }
        }
    }
}
