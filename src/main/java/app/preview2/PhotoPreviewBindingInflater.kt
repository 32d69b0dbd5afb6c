/*
 * Builds the photo preview binding by hand. The layout is inflated and optionally added to the
 * parent. Each required child is then looked up by ID, and the first one missing stops the build
 * with an error naming that resource. The function is exposed as a function-typed field, so
 * callers can pass it wherever an inflate-style factory is expected.
 */
package app.preview2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alexvasilkov.gestures.views.GestureImageView
import app.binding2.FragmentPhotoPreviewBinding
import com.melvalio.gallery.ui.customview.InstantItemSwitch
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

object PhotoPreviewBindingInflater {
    @JvmField
    val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhotoPreviewBinding = PhotoPreviewBindingInflater::inflatePreview
    private fun inflatePreview(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): FragmentPhotoPreviewBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which the root cast below relies on; attaching is done separately.
        val view = inflater.inflate(R.layout.fragment_photo_preview, group, false)
        if (attach) {
            // When attach is true the parent must be non-null, or this throws.
            group!!.addView(view)
        }
        // A null lookup becomes a NullPointerException whose message carries the resource name
        // instead of the raw ID.
        val imgPreview: GestureImageView = view.findViewById(R.id.imgPreview)
            ?: throw missingView(view, R.id.imgPreview)
        val imgPreviewSampling: SubsamplingScaleImageView = view.findViewById(R.id.imgPreviewSampling)
            ?: throw missingView(view, R.id.imgPreviewSampling)
        val imgVideoPlay = view.findViewById<AppCompatImageView>(R.id.imgVideoPlay)
            ?: throw missingView(view, R.id.imgVideoPlay)
        val instantNext = view.findViewById<InstantItemSwitch>(R.id.instantNext)
            ?: throw missingView(view, R.id.instantNext)
        val instantPrevious = view.findViewById<InstantItemSwitch>(R.id.instantPrevious)
            ?: throw missingView(view, R.id.instantPrevious)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return FragmentPhotoPreviewBinding(view as ConstraintLayout, imgPreview, imgVideoPlay, instantNext, instantPrevious)
    }

    // Error for a required child view that the inflated layout lacks
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }
}
