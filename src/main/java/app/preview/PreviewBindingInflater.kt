/*
 * Inflates the preview fragment layout and builds a FragmentPreviewBinding from its required child
 * views. The object also implements a three-argument function, so it can be passed wherever an
 * inflate function is expected. The path runs from inflate to an optional addView and then to
 * bindPreview. bindPreview looks up the native ad layout, the preview menu with its four image
 * buttons, the toolbar and the view pager, in that order. A missing view raises a
 * NullPointerException that names its resource, so layout changes must keep all of these ids.
 */
package app.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.GalleryUtils
import app.binding2.AdLayoutBinding
import app.binding2.AspectRatioBinding
import com.melvalio.gallery.databinding.FragmentPreviewBinding
import com.melvalio.gallery.ui.customview.MyViewPager
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import app.adapter.InflateReference

object PreviewBindingInflater : InflateReference(
    3,
    FragmentPreviewBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melvalio/gallery/databinding/FragmentPreviewBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPreviewBinding> {
    /**
     * Inflates the preview layout and binds it into a FragmentPreviewBinding
     *
     * @param inflater usually LayoutInflater.from(Context)
     * @param parent to attach inflated layout
     * @param attachToParent true if inflated layout should be attached to parent immediately
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPreviewBinding {
        // The layout is always inflated unattached, so the returned root is the layout itself
        // rather than the parent; attaching is done by hand just below.
        val root = inflater.inflate(R.layout.fragment_preview, parent, false)
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent!!.addView(root)
        }
        return bindPreview(root)
    }

    /**
     * Forwards to inflate so the object can serve as a function value with the same signature.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPreviewBinding {
        return inflate(inflater, parent, attachToParent)
    }

    /**
     * Binds a given view into a FragmentPreviewBinding instance
     *
     * @param view inflated view
     */
    private fun bindPreview(view: View): FragmentPreviewBinding {
        // Tracks the id of the view looked up last, reported when it is missing.
        var id = R.id.nativeLayout
        // Each lookup that fails returns null from this block, and id is left holding the id of
        // the view that was missing.
        val binding = run {
            // The nativeLayout view is wrapped with AdLayoutBinding.bind before the remaining
            // lookups run.
            val binding = GalleryUtils.findChildViewById(view, id)?.let { AdLayoutBinding.bind(it) } ?: return@run null

            id = R.id.previewMenu
            // The menu children are checked inside their own block with their own id tracker, so a
            // missing child throws at once with that child's name instead of falling back to the
            // outer message.
            val binding2 = GalleryUtils.findChildViewById(view, id)?.let<View, AspectRatioBinding> {
                var childId = R.id.imgSelectionDelete
                run menu@{
                    val imgSelectionDelete = GalleryUtils.findChildViewById(it, childId) as AppCompatImageView? ?: return@menu null

                    childId = R.id.imgSelectionFav
                    val imgSelectionFav = GalleryUtils.findChildViewById(it, childId) as AppCompatImageView? ?: return@menu null

                    childId = R.id.imgSelectionMore
                    val imgSelectionMore = GalleryUtils.findChildViewById(it, childId) as AppCompatImageView? ?: return@menu null

                    childId = R.id.imgSelectionShare
                    val imgSelectionShare = GalleryUtils.findChildViewById(it, childId) as AppCompatImageView? ?: return@menu null
                    AspectRatioBinding(it as LinearLayoutCompat, imgSelectionDelete, imgSelectionFav, imgSelectionMore, imgSelectionShare, 4
                    )
                } ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(childId))
            } ?: return@run null

            id = R.id.previewToolbar
            val binding3 = GalleryUtils.findChildViewById(view, id) as MaterialToolbar? ?: return@run null

            id = R.id.previewViewPager
            val binding4 = GalleryUtils.findChildViewById(view, id) as MyViewPager? ?: return@run null
            // The root cast requires the layout's top view to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            FragmentPreviewBinding(view as ConstraintLayout, binding, binding2, binding3, binding4
            )
        }
        // For example, if previewToolbar is absent, the two earlier lookups succeed, id ends as
        // R.id.previewToolbar, and the exception message names that resource.
        return binding ?: run {
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
    }
}
