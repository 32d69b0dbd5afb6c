/*
 * Rebuilds the editor preview when a background is picked. The picked item's value is used as a
 * drawable resource, while the previously stored item's value is used as a fill color. It resets
 * the seek bar, records the pick in the shared selectedColor holder, and stops there unless the
 * fragment's cached thumbnail bitmap exists. What is shown in the end is the freshly rendered
 * background if one was made, otherwise the thumbnail.
 */
package app.editor2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.binding2.EditorLayoutBinding
import app.editor.BackgroundItem
import app.editor.adapter.BackgroundChangeListener
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlin.jvm.internal.Ref

class PhotoBackgroundListener(
    private val view: EditorLayoutBinding,
    private val selectedColor: Ref.ObjectRef<BackgroundItem?>,
    private val editor: EditorFragment,
    private val previousSticker: Ref.ObjectRef<BackgroundItem?>,
) : BackgroundChangeListener {
    override fun onBackgroundChanged(item: BackgroundItem?) {
        view.bottomBarInclude.seekBar.setProgress(0)
        selectedColor.element = item
        var result = editor.shareViewModel.thumbnailCache.bitmap
        if (result != null) {
            if (item != null) {
                // The bitmap takes the view's current size, and Bitmap.createBitmap throws if
                // width or height is zero, as it is before layout.
                val width = view.photoEditorView.width
                val height = view.photoEditorView.height
                val loadedBitmap = androidx.core.content.ContextCompat
                    .getDrawable(view.root.context, item.value)
                    ?.let { drawable ->
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                        bitmap
                    }
                // If the resource gives no drawable, the thumbnail is shown unchanged.
                if (loadedBitmap != null) {
                    result = loadedBitmap
                }
            } else {
                // Clearing the pick with no earlier item stored also leaves the thumbnail shown.
                if (previousSticker.element != null) {
                    val width = view.photoEditorView.width
                    val height = view.photoEditorView.height
                    val color = previousSticker.element!!.value
                    val paint = Paint()
                    paint.color = color
                    paint.style = Paint.Style.FILL
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    result = bitmap
                    Canvas(bitmap).drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), paint)
                }
            }
            view.photoEditorView.setImageSource(result)
        }
    }
}
