/*
 * Restarts the blur on each seek bar change. The pending job in the shared reference is cancelled
 * first. A user move then starts a new blurBitmapJob on the IO dispatcher, using the preview
 * bitmap, or the original when there is no preview.
 */
package app.editor2

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import app.binding2.EditorLayoutBinding
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BlurSeekBarListener(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val fragment: EditorFragment,
    private val binding: EditorLayoutBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(s: SeekBar, p: Int, u: Boolean) {
        // Changes made in code also cancel the pending job, but they start nothing.
        jobRef .element ?.cancel()
        if (u) {
            val bmp = fragment.shareViewModel.thumbnailCache.let {
                it.previewBitmap ?: it.originalBitmap
            }
            if (bmp != null) {
                jobRef.element = fragment.lifecycleScope.launch(Dispatchers.IO) {
                    blurBitmapJob(p, binding, bmp)
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
