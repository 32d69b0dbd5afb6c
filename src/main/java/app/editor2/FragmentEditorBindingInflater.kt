/*
 * Inflates the editor fragment layout and finds each required view by id, either under the root or
 * under a sub-layout. Panel sub-layouts are handed to their own binding helpers, and the results
 * are packed into one EditorLayoutBinding. Views of the background panel are first gathered into
 * ToolbarViews, which is then passed along with the other panel bindings. Lookups run in source
 * order, so when several ids are missing only the first one reached is reported. Some ids are
 * looked up only to check that they exist, and their views are dropped.
 */
package app.editor2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BannerBinding
import app.binding2.EditorPanelBinding
import app.binding2.MultiViewBinding
import app.binding2.TextOverlayBinding
import app.binding2.ToolbarViews
import app.common.GalleryUtils
import app.layout.BrushMenuBinding
import app.layout.StickerControlBinding
import app.binding2.EditorLayoutBinding
import com.melvalio.photoeditortest.view.PhotoEditorView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.divider.MaterialDivider

/**
 * Builds EditorLayoutBinding by hand with the (inflater, parent, attachToParent) shape of a
 * generated inflate. Every required view is looked up, and the first missing id throws a
 * NullPointerException that names it.
 */
object FragmentEditorBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, EditorLayoutBinding> {
    /**
     * Returns a new binding on each call, and the object keeps no state between calls.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EditorLayoutBinding {
        // Inflating with attachToParent false makes inflate return the layout root itself rather
        // than parent. The addView below attaches it by hand when asked, so rootView is always the
        // layout root.
        val rootView = inflater.inflate(R.layout.fragment_editor, parent, false)
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent!!.addView(rootView)
        }

        // If the id is absent, getResourceName turns it into the package-qualified resource name
        // that the message shows.
        val adjustLayout = GalleryUtils.findDescendantView(rootView, R.id.adjustLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.adjustLayout)}")
        // Only the panel root is found here, and its inner views are left to
        // EditorPanelBinding.bindAdjust.
        val adjustBinding = EditorPanelBinding.bindAdjust(adjustLayout)

        // The background panel is not given to a binding helper; its children are looked up one by
        // one below.
        val backgroundLayout = GalleryUtils.findDescendantView(rootView, R.id.backgroundLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.backgroundLayout)}")

        // This cast is unchecked. If backgroundLayout is not a ConstraintLayout, it throws
        // ClassCastException before any of its children are checked.
        val backgroundRoot = backgroundLayout as ConstraintLayout
        // Each lookup casts to a nullable type, so a missing view yields null and the named
        // NullPointerException. A view of the wrong type throws ClassCastException instead. These
        // searches are rooted at backgroundLayout rather than rootView, and their messages use its
        // resources.
        val clBackgrounds = (GalleryUtils.findDescendantView(backgroundLayout, R.id.clBackgrounds) as ConstraintLayout?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.clBackgrounds)}")
        val clListContainer = (GalleryUtils.findDescendantView(backgroundLayout, R.id.clListContainer) as ConstraintLayout?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.clListContainer)}")
        val colorList = (GalleryUtils.findDescendantView(backgroundLayout, R.id.colorList) as RecyclerView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.colorList)}")
        val gradientList = (GalleryUtils.findDescendantView(backgroundLayout, R.id.gradientList) as RecyclerView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.gradientList)}")
        val imgCloseBackground = (GalleryUtils.findDescendantView(backgroundLayout, R.id.imgCloseBackground) as ImageView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.imgCloseBackground)}")
        val imgSaveBackground = (GalleryUtils.findDescendantView(backgroundLayout, R.id.imgSaveBackground) as ImageView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.imgSaveBackground)}")
        val ivSelect = (GalleryUtils.findDescendantView(backgroundLayout, R.id.ivSelect) as ImageView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.ivSelect)}")
        (GalleryUtils.findDescendantView(backgroundLayout, R.id.layoutBackground) as ConstraintLayout?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.layoutBackground)}")
        (GalleryUtils.findDescendantView(backgroundLayout, R.id.llSeekbarAccuracy) as LinearLayout?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.llSeekbarAccuracy)}")
        // layoutBackground and llSeekbarAccuracy above are only checked for presence; their views
        // are discarded and never passed to ToolbarViews.
        val seekbarAccuracy = (GalleryUtils.findDescendantView(backgroundLayout, R.id.seekbar_accuracy) as SeekBar?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.seekbar_accuracy)}")
        val seekbarBlur = (GalleryUtils.findDescendantView(backgroundLayout, R.id.seekbar_blur) as SeekBar?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.seekbar_blur)}")
        val tvAccuracy = (GalleryUtils.findDescendantView(backgroundLayout, R.id.tvAccuracy) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.tvAccuracy)}")
        // For example, if tv_auto is absent, the message names the full resource name of
        // R.id.tv_auto and none of the later lookups run.
        val tvAuto = (GalleryUtils.findDescendantView(backgroundLayout, R.id.tv_auto) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.tv_auto)}")
        val tvBackgrounds = (GalleryUtils.findDescendantView(backgroundLayout, R.id.tv_backgrounds) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.tv_backgrounds)}")
        val tvBlur = (GalleryUtils.findDescendantView(backgroundLayout, R.id.tv_blur) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.tv_blur)}")
        (GalleryUtils.findDescendantView(backgroundLayout, R.id.tvColor) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.tvColor)}")
        (GalleryUtils.findDescendantView(backgroundLayout, R.id.tvGradient) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.tvGradient)}")
        // tvColor and tvGradient just above are likewise presence checks only.
        val tvManual = (GalleryUtils.findDescendantView(backgroundLayout, R.id.tvManual) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.tvManual)}")
        val tvSelectInstruction = (GalleryUtils.findDescendantView(backgroundLayout, R.id.tvSelectInstruction) as TextView?) ?: throw NullPointerException("Missing required view with ID: ${backgroundLayout.resources.getResourceName(R.id.tvSelectInstruction)}")

        // Arguments are positional and must follow the ToolbarViews constructor order. Several
        // neighbours share a type (three ConstraintLayouts, two RecyclerViews, three ImageViews,
        // two SeekBars and six TextViews), so a swap would still compile and bind the wrong view.
        val toolbarViews = ToolbarViews(
            backgroundRoot,
            clBackgrounds,
            clListContainer,
            colorList,
            gradientList,
            imgCloseBackground,
            imgSaveBackground,
            ivSelect,
            seekbarAccuracy,
            seekbarBlur,
            tvAccuracy,
            tvAuto,
            tvBackgrounds,
            tvBlur,
            tvManual,
            tvSelectInstruction
        )

        // From here on, lookups and error messages go back to rootView and its resources.
        val bottomContainer = (GalleryUtils.findDescendantView(rootView, R.id.bottomContainer) as FrameLayout?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bottomContainer)}")

        val brushLayout = GalleryUtils.findDescendantView(rootView, R.id.brushLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.brushLayout)}")
        // BrushMenuBinding.bind receives the brush panel root, and its result goes into the final
        // binding.
        val brushMenuBinding = BrushMenuBinding.bind(brushLayout)

        val editToolbar = (GalleryUtils.findDescendantView(rootView, R.id.editToolbar) as ConstraintLayout?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.editToolbar)}")

        val filterLayout = GalleryUtils.findDescendantView(rootView, R.id.filterLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.filterLayout)}")
        // Uses the same panel helper as the adjust layout, through its filter entry point.
        val filterBinding = EditorPanelBinding.bindFilter(filterLayout)

        val imgBack = (GalleryUtils.findDescendantView(rootView, R.id.imgBack) as AppCompatImageView?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imgBack)}")
        val imgSave = (GalleryUtils.findDescendantView(rootView, R.id.imgSave) as AppCompatImageView?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imgSave)}")

        // The crop tool panel is found by the id layoutToolCrop and bound through
        // BannerBinding.bindTool, and it is then passed as the crop argument.
        val cropLayout = GalleryUtils.findDescendantView(rootView, R.id.layoutToolCrop)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.layoutToolCrop)}")
        val cropBinding = BannerBinding.bindTool(cropLayout)

        // The overlay panel is still required: a missing overlayLayout throws like any other id.
        val overlayLayout = GalleryUtils.findDescendantView(rootView, R.id.overlayLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.overlayLayout)}")
        // The result is not kept, because EditorLayoutBinding takes no overlay binding.
        MultiViewBinding.bindOverlay(overlayLayout)

        // This is the view that PreviewBitmapWaiter reads from the binding to capture the edited
        // bitmap.
        val photoEditorView = (GalleryUtils.findDescendantView(rootView, R.id.photoEditorView) as PhotoEditorView?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.photoEditorView)}")
        val progressBar = (GalleryUtils.findDescendantView(rootView, R.id.progressBar) as ProgressBar?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.progressBar)}")

        val stickerLayout = GalleryUtils.findDescendantView(rootView, R.id.stickerLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.stickerLayout)}")
        val stickerBinding = StickerControlBinding.bind(stickerLayout)

        val textLayout = GalleryUtils.findDescendantView(rootView, R.id.textLayout)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textLayout)}")
        // The text overlay panel is resolved by TextOverlayBinding, and unlike the overlay panel's
        // result this one is stored.
        val textOverlayBinding = TextOverlayBinding.bindTextOverlay(textLayout)

        (GalleryUtils.findDescendantView(rootView, R.id.toolDiv) as MaterialDivider?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolDiv)}")
        // toolDiv just above is a presence check only, and its divider is not kept.
        val toolLayout = (GalleryUtils.findDescendantView(rootView, R.id.toolLayout) as ConstraintLayout?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolLayout)}")
        // This is the last lookup. Once it passes, every required id has been found, and only the
        // root cast in the return statement can still fail.
        val toolsRecyclerView = (GalleryUtils.findDescendantView(rootView, R.id.toolsRecyclerView) as RecyclerView?)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolsRecyclerView)}")

        // rootView itself must be a ConstraintLayout. Argument order must match the
        // EditorLayoutBinding constructor, and imgBack and imgSave share a type, so swapping
        // them still compiles.
        return EditorLayoutBinding(
            rootView as ConstraintLayout,
            adjustBinding,
            toolbarViews,
            bottomContainer,
            brushMenuBinding,
            editToolbar,
            filterBinding,
            imgBack,
            imgSave,
            cropBinding,
            photoEditorView,
            progressBar,
            stickerBinding,
            textOverlayBinding,
            toolLayout,
            toolsRecyclerView
        )
    }
}
