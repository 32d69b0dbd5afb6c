/*
 * Builds one of several editor components on demand, chosen by the kind given at construction: 0
 * gives a ColorPicker, 2 a ColorBrushAdapter, 3 an EditingToolAdapter, and any other value except
 * 1 a MagicBrushAdapter. Kind 1 inflates activity_edit_image without a parent and wires a
 * PhotoEditorBinding by hand. It looks up each required child in the inflated tree and throws a
 * NullPointerException naming the resource when one is missing. Because the factory is typed () ->
 * Any, the caller has to cast the result to the type that matches the kind.
 */
package app.editor

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvalio.photoeditortest.activity.EditImageActivity
import com.melvalio.photoeditortest.view.PhotoEditorView
import com.google.android.material.appbar.MaterialToolbar
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import app.adapter.ColorPicker
import app.binding2.EditorPanelBinding
import app.binding2.MultiViewBinding
import app.binding2.TextOverlayBinding
import app.brush.ColorBrushAdapter
import app.brush.MagicBrushAdapter
import app.common.GalleryUtils
import app.editor.adapter.EditingToolAdapter
import app.layout.BrushMenuBinding
import app.layout.PhotoEditorBinding
import app.layout.StickerControlBinding

class EditImageComponentFactory(
    private val activity: EditImageActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Each call makes a new instance, and nothing is cached between calls.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return ColorPicker(activity, activity)
            1 -> {
                // A null parent with attachToRoot false returns the inflated root unattached to
                // any view.
                val activityView = activity.layoutInflater.inflate(R.layout.activity_edit_image, null, false)
                val rootView2 = activityView
                // Every rootViewN, resourcesN and the other aliases below refer to this same view
                // and its Resources, so all lookups search the one inflated tree.
                val resources2 = rootView2.resources
                val id = R.id.adjustLayout
                val view1 = rootView2
                // The first missing child stops the build. getResourceName turns the id into its
                // package:type/entry name for the message.
                val adjustLayout = GalleryUtils.findDescendantView(view1, id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources2.getResourceName(
                        id
                    ))
                val editorPanelBinding = EditorPanelBinding.bindAdjust(adjustLayout)
                val rootView3 = activityView
                val resources3 = rootView3.resources
                val viewId = R.id.bottomContainer
                val editPanelBinding = rootView3
                // The elvis check only covers a missing view; a view of another type fails the
                // FrameLayout cast with a ClassCastException instead.
                val bottomContainer: FrameLayout = (GalleryUtils.findDescendantView(editPanelBinding, viewId)
                    ?: throw NullPointerException("Missing required view with ID: " + resources3.getResourceName(
                        viewId
                    ))) as FrameLayout
                val rootView4 = activityView
                val resources4 = rootView4.resources
                val id2 = R.id.brushLayout
                val fapToolbar = GalleryUtils.findDescendantView(rootView4, id2)
                    ?: throw NullPointerException("Missing required view with ID: " + resources4.getResourceName(
                        id2
                    ))
                // The brushLayout subtree is bound through BrushMenuBinding.bind, unlike the
                // puzzle factory, which calls the BrushMenuBinding constructor on its own panel.
                val brushMenuBinding = BrushMenuBinding.bind(fapToolbar)
                val rootView5 = activityView
                val resources5 = rootView5.resources
                // Casting to the nullable MaterialToolbar? lets a missing toolbar fall through to
                // the elvis and its NullPointerException instead of failing the cast.
                val id3 = R.id.editToolbar
                // the toolbar is only required to exist, it is not part of the binding
                GalleryUtils.findDescendantView(rootView5, id3) as MaterialToolbar?
                    ?: throw NullPointerException("Missing required view with ID: " + resources5.getResourceName(
                        id3
                    ))
                val rootView6 = activityView
                val resources6 = rootView6.resources
                val id4 = R.id.filterLayout
                val pdf = rootView6
                val cv = GalleryUtils.findDescendantView(pdf, id4)
                    ?: throw NullPointerException("Missing required view with ID: " + resources6.getResourceName(
                        id4
                    ))
                // The filter and adjust panels use two different EditorPanelBinding factories:
                // bindFilter here and bindAdjust above.
                val editorPanelBinding2 = EditorPanelBinding.bindFilter(cv)
                val rootView7 = activityView
                val resources7 = rootView7.resources
                val id5 = R.id.overlayLayout
                val imgPaint = rootView7
                val cv2 = GalleryUtils.findDescendantView(imgPaint, id5)
                    ?: throw NullPointerException("Missing required view with ID: " + resources7.getResourceName(
                        id5
                    ))
                val multiViewBinding = MultiViewBinding.bindOverlay(cv2)
                val rootView8 = activityView
                val resources8 = rootView8.resources
                val id6 = R.id.photoEditorView
                val imgFilter = rootView8
                // This is the view whose currentBitmap EditActionClickListener copies and on which
                // it later sets the merged image.
                val photoEditorView: PhotoEditorView = (GalleryUtils.findDescendantView(imgFilter, id6)
                    ?: throw NullPointerException("Missing required view with ID: " + resources8.getResourceName(
                        id6
                    ))) as PhotoEditorView
                val rootView9 = activityView
                val resources9 = rootView9.resources
                val id7 = R.id.stickerLayout
                val imgClose = rootView9
                val cv3 = GalleryUtils.findDescendantView(imgClose, id7)
                    ?: throw NullPointerException("Missing required view with ID: " + resources9.getResourceName(
                        id7
                    ))
                val stickerControlBinding = StickerControlBinding.bind(cv3)
                val rootView10 = activityView
                val resources10 = rootView10.resources
                val id8 = R.id.textLayout
                val txtCurrentTool = GalleryUtils.findDescendantView(rootView10, id8)
                    ?: throw NullPointerException("Missing required view with ID: " + resources10.getResourceName(
                        id8
                    ))
                val textOverlayBinding = TextOverlayBinding.bindTextOverlay(txtCurrentTool)
                val rootView11 = activityView
                val resources11 = rootView11.resources
                val imgUndo = R.id.toolsRecyclerView
                val rechercheur = rootView11
                // This is the last lookup. Because the steps run in order, a layout missing
                // several views reports only the first missing one, in the order adjustLayout,
                // bottomContainer, brushLayout and so on.
                val toolsRecyclerView: RecyclerView = (GalleryUtils.findDescendantView(rechercheur, imgUndo)
                    ?: throw NullPointerException("Missing required view with ID: " + resources11.getResourceName(
                        imgUndo
                    ))) as RecyclerView
                // The inflated root itself must be a ConstraintLayout. The arguments follow the
                // constructor's order: root, adjust, bottom container, brush, filter, overlay,
                // editor view, sticker, text, tools list.
                return PhotoEditorBinding(
                    activityView as ConstraintLayout,
                    editorPanelBinding,
                    bottomContainer,
                    brushMenuBinding,
                    editorPanelBinding2,
                    multiViewBinding,
                    photoEditorView,
                    stickerControlBinding,
                    textOverlayBinding,
                    toolsRecyclerView
                )
            }

            // Kinds 2, 3 and the fallback build adapters straight from the activity, and the
            // fallback passes the activity in two argument positions.
            2 -> return ColorBrushAdapter(activity)
            3 -> return EditingToolAdapter(activity)
            else -> return MagicBrushAdapter(activity, activity)
        }
    }
}
