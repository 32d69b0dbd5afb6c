package ui.trashpreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import app.media.Media
import app.preview2.PhotoPreviewBindingInflater
import com.bumptech.glide.Glide
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import util.setOnClickAction

/**
 * Pager adapter of the trash and safe folder previews: one fragment_photo_preview page per item.
 * The list is kept by reference, so an edit shows after notifyDataSetChanged. A tap on the image or
 * on a video's play icon hands the item to onClick; the side strips pass false (back) or true
 * (forward) to onMovePage.
 */
class TrashPreviewController(
    val items: List<Media>,
    val onClick: (Any?) -> Unit,
    val onMovePage: (Any?) -> Unit,
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val media = items[position]
        val binding = PhotoPreviewBindingInflater.BINDING_INFLATER(LayoutInflater.from(container.context), container, false)
        Glide.with(container).load(media.path).into(binding.imgPreview)
        // Only video pages show the play icon.
        binding.imgVideoPlay.setImageResource(R.drawable.ic_play)
        binding.imgVideoPlay.isVisible = media.isVideo()
        binding.imgPreview.setOnClickAction { onClick(media) }
        binding.imgVideoPlay.setOnClickAction { onClick(media) }
        binding.instantPrevious.setParentView(binding.root)
        binding.instantNext.setParentView(binding.root)
        binding.instantPrevious.setOnClickAction(TrashPreviewToggleAction(this, 0))
        binding.instantNext.setOnClickAction(TrashPreviewToggleAction(this, 1))
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // POSITION_NONE: every page is rebuilt on notifyDataSetChanged, so a removed item leaves no
    // stale page.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
