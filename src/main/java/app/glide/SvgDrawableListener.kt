/*
 * Switches an image view's layer type around Glide loads of a PictureDrawable: software once the
 * resource is ready, none when loading fails. Both callbacks require the target to be an
 * ImageViewTarget, and both return false so Glide still applies the result or the error to the
 * view itself.
 */
package app.glide

import android.graphics.drawable.PictureDrawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

class SvgDrawableListener : RequestListener<PictureDrawable> {
    override fun onLoadFailed(
        exception: GlideException?, model: Any?, target: Target<PictureDrawable>, isFirstResource: Boolean
    ): Boolean {
        val view = target as ImageViewTarget<*>
        view.view.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable, model: Any, target: Target<PictureDrawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // Pictures are drawn in software
        val view = target as ImageViewTarget<*>
        view.view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
