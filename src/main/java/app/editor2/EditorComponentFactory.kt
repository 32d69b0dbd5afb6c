/*
 * Builds an editor component on demand for its fragment, picking by the fixed type code: 0 gives a
 * color picker and 1 to 3 give adapters. Any other code runs the fragment's editor action and
 * returns Unit instead of an object.
 */
package app.editor2

import app.brush.ColorBrushAdapter
import app.editor.adapter.EditingToolAdapter
import app.brush.MagicBrushAdapter
import app.colorpicker.ColorPicker
import com.melvalio.gallery.ui.fragment.editor.EditorFragment

class EditorComponentFactory(
    private val fragment: EditorFragment,
    private val type: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> ColorPicker(fragment.requireContext(), fragment)
            1 -> ColorBrushAdapter(fragment)
            2 -> EditingToolAdapter(fragment)
            3 -> {
                val activity = fragment.requireActivity()
                MagicBrushAdapter(activity, fragment)
            }
            else -> {
                fragment.onEditorAction()
                Unit
            }
        }
    }
}
