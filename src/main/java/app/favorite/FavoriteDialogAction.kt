/*
 * Drives the confirm-then-run flow for moving chosen favourites to the bin or to the lock, with
 * the mode number deciding which step an instance performs. Modes 1 and 3 open a confirmation
 * dialog whose callback is a new instance in mode 0 (bin) or mode 2 (lock). Those modes take a
 * Boolean and, when it is true, start a delete or move task on the items' paths with a
 * FavoriteCallback. Any other mode treats its argument as a String and runs the fragment's
 * showFavoriteDialog with it and the list on the IO dispatcher.
 */
package app.favorite

import android.app.Activity
import app.dispatch.DeleteTask
import app.dispatch.MoveFilesTask
import app.dialog2.ConfirmDialogFragment
import app.media.Favourite
import kotlinx.coroutines.launch
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

class FavoriteDialogAction(val fragment: FavoriteFragment, val list: List<Favourite>, val int: Int) : Function1<Any?, Unit> {
    private fun showConfirmDialog (p1:Activity){
        when(int) {
            1-> {
                val title = fragment.getString(R.string.move_to_bin)
               // Exactly one item gets the singular message; any other count, zero included, gets
               // the plural one.
               val des = if (list.size==1){fragment.getString(R.string.are_you_sure_to_move_this_file_to_trash)}else{ fragment.getString(R.string.are_you_sure_to_move_these_files_to_trash)}
              // Mode 0 is the callback, so confirming this dialog leads to the delete path in
              // onConfirmed.
              ConfirmDialogFragment.newDialog(title,des,FavoriteDialogAction(fragment,list,0)).show(fragment.childFragmentManager, "")
            }
            else-> {
                val title = fragment.getString(R.string.move_to_lock)
                val des = if (list.size==1){fragment.getString(R.string.are_you_sure_to_move_this_file_to_lock)}else{ fragment.getString(R.string.are_you_sure_to_move_these_files_to_lock)}
               // Reached for mode 3 and any other non-1 value, pairing the lock wording with mode
               // 2, the move path.
               ConfirmDialogFragment.newDialog(title,des,FavoriteDialogAction(fragment,list,2)).show(fragment.childFragmentManager, "")
            }
        }
    }

    override fun invoke(p1: Any?) {
        when(int) {
            1-> {
                showConfirmDialog(p1 as Activity)
            }
            2-> {
               onConfirmed(p1 as Boolean)
            }
            3-> {
                showConfirmDialog(p1 as Activity)
            }
            0-> {
                onConfirmed(p1 as Boolean)
            }
            else->{
                fragment.let {
                    val view = (p1 as String)
                    // Runs showFavoriteDialog inside a coroutine started on Dispatchers.IO,
                    // passing the String argument through as its first parameter.
                    com.bumptech.glide.d_2.X(it).launch(kotlinx.coroutines.Dispatchers.IO) { it.showFavoriteDialog(view, list) }
                }
            }
        }
    }

           fun onConfirmed (b:Boolean){
                // Only mode 0 deletes; every other mode, normally 2, moves, and a false answer
                // does nothing on either path.
                if (int==0) {
                    if (b) {
                        fragment.postOnUiThread()
                        fragment.apply {
                            // The callback code differs per path: 0 here and 1 for the move below,
                            // each built with the same list whose paths are scanned.
                            DeleteTask(requireActivity(),true, FavoriteCallback(fragment, list,0)).startScan(
                               list.map { it.path }
                            )
                        }
                    } }else{
                    if (b) {
                        fragment.postOnUiThread()
                        fragment.let {
                            MoveFilesTask(
                                    it.requireActivity(), FavoriteCallback(it, list, 1)
                            ).startScan(list.map { it.path })
                        }
                    }
                }
            }

}
