/*
 * Rebuilds the editor preview when a background is picked, the mirror image of the photo listener.
 * Here the picked item's value is a fill color and the previously stored item's value is a
 * drawable resource. It resets the seek bar and records the pick in selectedColor. Nothing more
 * happens unless the shared thumbnail bitmap exists, and that thumbnail is shown whenever no new
 * background bitmap could be made.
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

class StickerBackgroundListener(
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
                // The fill covers the view's current size, and Bitmap.createBitmap throws for a
                // zero width or height, as before layout.
                val width = view.photoEditorView.width
                val height = view.photoEditorView.height
                val paint = Paint()
                paint.color = item.value
                paint.style = Paint.Style.FILL
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                result = bitmap
                Canvas(bitmap).drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), paint)
            } else {
                // With no earlier item stored, clearing the pick shows the thumbnail.
                if (previousSticker.element != null) {
                    val width = view.photoEditorView.width
                    val height = view.photoEditorView.height
                    val loadedBitmap = androidx.core.content.ContextCompat
                        .getDrawable(view.root.context, previousSticker.element!!.value)
                        ?.let { drawable ->
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                            bitmap
                        }
                    // A resource that yields no drawable leaves the thumbnail in place.
                    if (loadedBitmap != null) {
                        result = loadedBitmap
                    }
                }
            }
            view.photoEditorView.setImageSource(result)
        }
    }
}
