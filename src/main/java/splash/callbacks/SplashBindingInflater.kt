/*
 * Inflates the splash layout and builds a FragmentSplashBinding, acting as a three-argument
 * inflate function that takes an inflater, a parent and an attach flag. Each required view is
 * looked up by ID with GalleryUtils.findDescendantView. If any view is absent, it throws
 * NullPointerException naming that view's resource. The binding is built from the root and three
 * of the views only after all eight checks pass.
 */
package splash.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.GalleryUtils
import com.airbnb.lottie.LottieAnimationView
import com.melvalio.gallery.databinding.FragmentSplashBinding
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.functions.Function3

object SplashBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSplashBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentSplashBinding {
        // Passing the parent with attach false gives the root layout params from p2 while leaving
        // attachment to p3. When p3 is true, p2 must be non-null or the !! throws.
        val root = p1.inflate(R.layout.fragment_splash, p2, false)
        if (p3) p2!!.addView(root)

        val btnAllow = GalleryUtils.findDescendantView(root, R.id.btnAllow) as MaterialButton?
        val btnGetStarted = GalleryUtils.findDescendantView(root, R.id.btnGetStarted) as LottieAnimationView?
        val permissionLayout = GalleryUtils.findDescendantView(root, R.id.permissionLayout) as LinearLayoutCompat?
        val splashAnim = GalleryUtils.findDescendantView(root, R.id.splashAnim) as LottieAnimationView?
        val txtPermissionSub = GalleryUtils.findDescendantView(root, R.id.txtPermissionSub) as MaterialTextView?
        val txtSplash = GalleryUtils.findDescendantView(root, R.id.txtSplash) as MaterialTextView?
        val txtSplashSub = GalleryUtils.findDescendantView(root, R.id.txtSplashSub) as MaterialTextView?
        val txtSplashTitle = GalleryUtils.findDescendantView(root, R.id.txtSplashTitle) as MaterialTextView?
        // checks
        val allChecks: Array<Any?> = arrayOf(btnAllow, btnGetStarted, permissionLayout, splashAnim, txtPermissionSub, txtSplash, txtSplashSub, txtSplashTitle)
        // Array indices line up with the ID chain in the message. For example, a null
        // permissionLayout at index 2 reports R.id.permissionLayout's resource name, so reordering
        // one side means reordering the other.
        for (i in allChecks.indices) {
            if (allChecks[i] == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(if (i == 0) R.id.btnAllow else if (i == 1) R.id.btnGetStarted else if (i == 2) R.id.permissionLayout else if (i == 3) R.id.splashAnim else if (i == 4) R.id.txtPermissionSub else if (i == 5) R.id.txtSplash else if (i == 6) R.id.txtSplashSub else if (i == 7) R.id.txtSplashTitle else R.id.txtPermissionSub))
            }
        }
        // The root must be a ConstraintLayout or the cast throws. These !! calls cannot fail
        // because the loop has already rejected nulls.
        return FragmentSplashBinding(root as ConstraintLayout, btnAllow!!, permissionLayout!!, txtSplash!!)
    }
}
