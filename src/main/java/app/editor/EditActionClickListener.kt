/*
 * Applies or cancels brush drawing when clicked, according to the mode given at construction. Mode
 * 0 copies the editor view's current bitmap, paints each brush point over the copy and makes the
 * copy the editor image. Any other mode only discards the strokes. Both branches hide the brush
 * menu and the tools list, clear the drawings and set editorTab to NONE.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.layout.BrushMenuBinding
import app.layout.PhotoEditorBinding
import com.melvalio.photoeditortest.activity.EditImageActivity

/**
 * OnClickListener для кнопок панели кисти: применение или отмена рисунка.
 */
class EditActionClickListener(
    private val mode: Int, // используется для различения режимов работы
    private val activity: EditImageActivity,
    private val brushBinding: BrushMenuBinding,
    private val binding: PhotoEditorBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Используем when на основе переменной mode
        when (mode) {

            0 -> {

                // Применить рисунок кистью к изображению
                activity.brushController?.setBrushMode(false)

                activity.hideView(brushBinding.root)
                activity.hideList(binding.toolsRecyclerView)

                val brushController = activity.brushController
                val brushView = brushController?.brushDrawingView

                // Stays null when there is no brush view, and that null is what setImageSource
                // receives below.
                var finalBitmap: Bitmap? = null
                val photoEditorView = binding.editorView

                if (brushView != null) {
                    val sourceBitmap = photoEditorView.currentBitmap
                    // The copy has the source's size; when the source config is null it falls back
                    // to ARGB_8888.
                    finalBitmap = Bitmap.createBitmap(
                        sourceBitmap.width,
                        sourceBitmap.height,
                        sourceBitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(finalBitmap)
                    canvas.drawBitmap(sourceBitmap, 0f, 0f, null)

                    // Points are drawn in list order, so a later point covers an earlier one where
                    // they overlap.
                    for (point in brushView.points) {
                        val imageItem = point.image

                        if (imageItem != null) {
                            // brushView.rect is reused as the destination rectangle and
                            // overwritten for every image point, so each bitmap is scaled into
                            // that point's own bounds.
                            brushView.rect.set(
                                imageItem.left,
                                imageItem.top,
                                imageItem.right,
                                imageItem.bottom
                            )
                            canvas.drawBitmap(
                                imageItem.bitmap,
                                null,
                                brushView.rect,
                                brushView.paint
                            )
                        } else {
                            val pathState = point.path
                            if (pathState != null)
                                // Canvas.drawPath takes the path first and the paint second, so
                                // pathState.y is the path and pathState.x is its paint.
                                canvas.drawPath(pathState.y, pathState.x)
                        }

                    }
                }

                photoEditorView.setImageSource(finalBitmap)

                activity.brushController?.clearDrawings()

                this.activity.editorTab = EditorTab.NONE

            }

            else -> {

                // Отмена: закрыть панель кисти и сбросить рисунок
                activity.hideView(brushBinding.root)
                activity.hideList(binding.toolsRecyclerView)
                activity.brushController?.setBrushMode(false)
                activity.brushController?.clearDrawings()
                activity.editorTab = EditorTab.NONE
            }
        }
    }
}
