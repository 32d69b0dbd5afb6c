/*
 * Resets the editor in one of two ways when invoked. Id 0 also clears the filter effect and the
 * cached thumbnails before resetting. Any other id starts previewBitmapWaiter on the IO dispatcher
 * and resets after rebuilding the layout. Both paths rebuild the layout from the panel binding and
 * animate the overlay panel, which throws if the editor binding or its overlay is null.
 */
package app.editor2

import androidx.lifecycle.lifecycleScope
import app.binding2.EditorLayoutBinding
import app.binding2.EditorPanelBinding
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorActionRunnable(
    private val fragment: EditorFragment,
    private val binding: EditorPanelBinding,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                fragment.brushController?.applyFilterEffect("")
                fragment.thumbnails.clear()
                fragment.resetEditor()
                fragment.setupLayout(binding.root)
                EditorFragment.animateOverlay((fragment.binding as EditorLayoutBinding?)?.overlayPanel!!, null)
            }

            else -> {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.previewBitmapWaiter()
                }
                fragment.setupLayout(binding.root)
                EditorFragment.animateOverlay((fragment.binding as EditorLayoutBinding?)?.overlayPanel!!, null)
                fragment.resetEditor()
            }
        }
    }
}
