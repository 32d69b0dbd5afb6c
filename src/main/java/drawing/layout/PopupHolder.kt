package drawing.layout

import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * A dropdown field's end icon: checked while the popup of autoCompleteView shows.
 */
class PopupHolder(@JvmField val layout: TextInputLayout, @JvmField val autoCompleteView: AutoCompleteTextView) {
    @JvmField var popupShowing: Boolean = false

    fun setIconChecked(checked: Boolean) {
        layout.setEndIconActivated(checked)
    }
}
