/*
 * An EditText that watches for the back key before the input method handles it, then hides the
 * soft keyboard and dismisses the TextEditDialogFragment that was attached through
 * setDialogFragment, if any.
 */
package com.melvalio.photoeditortest.editing.feature.addtext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.colorpicker.TextEditDialogFragment

class CustomEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var dialogFragment: TextEditDialogFragment? = null

    /**
     * Passing null detaches the dialog, and back then only hides the keyboard.
     */
    fun setDialogFragment(fragment: TextEditDialogFragment?) {
        dialogFragment = fragment
    }

    override fun onKeyPreIme(keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hide the soft keyboard when the back button is pressed
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)

            // Handle back press to dismiss the dialog fragment
            dialogFragment?.dismiss()
        }
        // Returning false leaves the event unconsumed, so normal back handling still runs after
        // this.
        return false
    }
}
