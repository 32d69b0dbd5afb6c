package app.player.settings

import android.view.View
import com.melvalio.gallery.ui.fragment.home.HomeFragment
import format.DateFormatter

// Exit button of the exit sheet: closes the sheet, then finishes the app and leaves recents.
class ExitClickListener(val fragment: HomeFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (DateFormatter.dialog != null && DateFormatter.dialog!!.isShowing) {
            DateFormatter.dialog!!.dismiss()
        }
        fragment.activity?.finishAndRemoveTask()
    }
}
