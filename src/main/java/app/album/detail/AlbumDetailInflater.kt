/*
 * Builds the album detail view binding from a layout inflater, an optional parent and an attach
 * flag, the same shape as a generated binding's inflate method. It inflates the layout and adds it
 * to the parent only when asked. It then looks up each required child view by ID and fails fast
 * when one is absent. The banner child is wrapped in its own BannerBinding, and all the views are
 * passed to the FragmentAlbumDetailBinding constructor.
 */
package app.album.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.binding2.BannerBinding
import com.melvalio.gallery.databinding.FragmentAlbumDetailBinding

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

object AlbumDetailInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlbumDetailBinding {
    override fun invoke(
        p1: LayoutInflater, p2: ViewGroup?, p3: Boolean
    ): FragmentAlbumDetailBinding {
        // Inflating with attachToRoot false lets the parent supply layout parameters, while
        // attaching is left to the p3 flag below.
        val root: View = p1.inflate(R.layout.fragment_album_detail, p2, false)
        if (p3) {
            // When p3 is true the parent must be non-null, or the !! throws.
            p2!!.addView(root)
        }

        root.apply {
            // Each lookup throws a NullPointerException carrying the resource name of the missing
            // ID. A layout edit that drops a view therefore fails here, not later when the view is
            // used.
            val albumDetailRecyclerView =
                ViewBindings.findChildViewById<RecyclerView?>(this, R.id.albumDetailRecyclerView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            resources.getResourceName(
                                R.id.albumDetailRecyclerView
                            )
                        }"
                    )

            val bannerLayout = ViewBindings.findChildViewById<View?>(this, R.id.bannerLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        resources.getResourceName(
                            R.id.bannerLayout
                        )
                    }"
                )

            // The banner container is not stored as a plain View but wrapped in its own binding,
            // so its inner views are reached through that binding.
            val bannerBinding =
                BannerBinding.bindBanner(bannerLayout)

            val btnAddPhoto =
                ViewBindings.findChildViewById<MaterialButton?>(this, R.id.btnAddPhoto)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            resources.getResourceName(
                                R.id.btnAddPhoto
                            )
                        }"
                    )
            val btnShare =
                ViewBindings.findChildViewById<MaterialButton?>(this, R.id.btnShare)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            resources.getResourceName(
                                R.id.btnShare
                            )
                        }"
                    )
            val detailHorizontal =
                ViewBindings.findChildViewById<HorizontalScrollView?>(this, R.id.detailHorizontal)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            resources.getResourceName(
                                R.id.detailHorizontal
                            )
                        }"
                    )
            val detailToolbar =
                ViewBindings.findChildViewById<MaterialToolbar?>(this, R.id.detailToolbar)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            resources.getResourceName(
                                R.id.detailToolbar
                            )
                        }"
                    )
            // The progress bar is found under the ID progress, not progressBar.
            val progressBar = ViewBindings.findChildViewById<ProgressBar?>(this, R.id.progress)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        resources.getResourceName(
                            R.id.progress
                        )
                    }"
                )
            val selectionLayout =
                ViewBindings.findChildViewById<FrameLayout?>(this, R.id.selectionLayout)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            resources.getResourceName(
                                R.id.selectionLayout
                            )
                        }"
                    )

            // The root is cast to ConstraintLayout, so the layout's top element must be one. The
            // arguments must follow the constructor's parameter order. Swapping btnAddPhoto and
            // btnShare would still compile, since both are MaterialButton, and would silently bind
            // each view to the wrong field.
            return FragmentAlbumDetailBinding(
                root as ConstraintLayout,
                albumDetailRecyclerView,
                bannerBinding,

                btnAddPhoto,
                btnShare,

                detailHorizontal,
                detailToolbar,
                progressBar,
                selectionLayout
            )
        }
    }
}
