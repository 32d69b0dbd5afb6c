/*
 * For kind 0 or 1, asks the fragment's ShareViewModel to refresh albums and returns Unit; any
 * other kind returns a new, disabled PhotoAdapter.
 */
package app.picker

import app.gallery.ui2.PhotoAdapter
import com.melvalio.gallery.ui.fragment.picker.PickerFragment

class PickerFragmentAction(val fragment: PickerFragment, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0, 1 -> {
                fragment.shareViewModel.refreshAlbums()
                return Unit
            }

            else -> return PhotoAdapter(fragment).apply { enabled = false }
        }
    }
}
