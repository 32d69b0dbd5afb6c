/*
 * Turns a callback of the form (Any?) -> Unit into one of three editor actions, chosen by the
 * fixed type code. Type 0 reads the argument as a Boolean state flag for the fragment. Any other
 * type reads it as an Activity and goes through handleActivity. There, type 1 opens the default
 * text editor and every other type opens a crop dialog on the editor's current bitmap.
 */
package app.editor2

import android.app.Activity
import app.colorpicker.EditorHelper
import app.editor2.StickerActionListener
import app.cropratio.CropDialogFragment
import app.binding2.EditorLayoutBinding
import com.melvalio.gallery.ui.fragment.editor.EditorFragment

class EditorActionHandler(
    private val fragment: EditorFragment,
    private val type: Int,
) : (Any?) -> Unit {
    fun handleActivity(activity: Activity) {
        when (type) {
            1 -> {
                // Type 1 needs the activity to be an androidx.appcompat.app.AppCompatActivity, so any other activity throws here.
                val editor = activity as androidx.appcompat.app.AppCompatActivity
                val targetFragment = fragment
                val editorHelper = EditorHelper.showDefaultTextEditor(editor)
                targetFragment.textEditorDialog = editorHelper
                editorHelper.settingsCallback = StickerActionListener(1, activity, fragment)
            }
            else -> {
                // With no binding the bitmap is null, and the crop dialog is still shown, holding
                // that null bitmap.
                val binding = fragment.binding as EditorLayoutBinding?
                val currentBitmap = binding?.photoEditorView?.currentBitmap
                val dialog = CropDialogFragment()
                dialog.bitmap = currentBitmap
                dialog.callback = fragment
                dialog.show(fragment.childFragmentManager, "")
            }
        }
    }

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A value that is not a Boolean throws ClassCastException here.
                val selected = value as Boolean
                fragment.onStateChanged(selected)
            }
            else -> handleActivity(value as Activity)
        }
    }
}
