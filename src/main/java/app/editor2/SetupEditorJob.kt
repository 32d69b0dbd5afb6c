/*
 * Sets up the editor once a decoded bitmap arrives, running on the main thread as decodeImageJob
 * arranges. It shows the bitmap in the photo editor view and attaches four sticker handles with
 * their actions. It also creates the brush controller before making the fragment its listener,
 * then attaches listeners to the side menu, the sticker panel and the toolbar. Nothing happens
 * when the fragment's binding is null, and selection mode is switched off at the end.
 */
package app.editor2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding2.EditorLayoutBinding
import app.dialog2.ClickListener
import app.editor.adapter.EditingToolAdapter
import app.editor.adapter.TopTabAdapter
import app.photo.brush.BrushController
import app.photo.brush.BrushTarget
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import app.sticker.StickerAction
import app.sticker.StickerItem
import app.util4.AppUtils as Utils

fun setupEditorJob(fragment: EditorFragment, bitmap: Bitmap) {
    (fragment.binding as EditorLayoutBinding?)?.let { binding ->
        binding.photoEditorView.let {
            // Each += builds a new array one element longer, ending with the handles REMOVE, FLIP,
            // ROTATE and EDIT in that order.
            var myIcons: Array<StickerItem?> = arrayOf()
            it.setImageSource(bitmap)
            val context = binding.root.context
            val activityHost = fragment.requireActivity() as AppCompatActivity
            myIcons += StickerItem(
                ContextCompat.getDrawable(context, R.drawable.sticker_ic_close_white_18dp),
                0,
                "REMOVE"
            ).apply {
                action = StickerAction(1)
            }
            myIcons += StickerItem(
                ContextCompat.getDrawable(context, R.drawable.sticker_ic_flip_white_18dp),
                2,
                "FLIP"
            ).apply {
                action = StickerAction()
            }
            myIcons += StickerItem(
                ContextCompat.getDrawable(context, R.drawable.icon_rotate),
                3,
                "ROTATE"
            ).apply {
                action = StickerAction(4)
            }
            myIcons += StickerItem(
                ContextCompat.getDrawable(context, R.drawable.icon_edit),
                1,
                "EDIT"
            ).apply {
                action = StickerAction(2)
            }
            //add drawing View
            fragment.brushController = BrushTarget(context, it).run(::BrushController)
            //add tools recycler view
            binding.toolsList.adapter = fragment.toolAdapter.value as EditingToolAdapter

            // The array is spread into varargs to hand the four handles over as a list.
            it.setIcons(Utils.listOfArgs(*myIcons))
            it.setBackgroundColor(Color.BLACK)
            it.setZoomEnabled(false)
            it.handleEnabled = true
            // Invalidate the photo editor view to show icons of sticker
            it.postInvalidate()
            // set the event listener to image view for callbacks
            it.stickerListener = StickerEventListener(binding, fragment, activityHost)
            // let the fragment listen to the brush controller
            fragment.brushController?.listener = fragment
            (fragment.binding as EditorLayoutBinding?)?.sideMenuInclude?.run {
                // Each view gets its own listener instance, told apart by the int passed with it;
                // the erase and brush seek bars share one class with ids 0 and 1.
                magicText.setOnClickListener(EditorToolClickListener(fragment, 11))
                blurText.setOnClickListener(ClickListener(5, fragment, this))
                drawLabel.setOnClickListener(EditorToolClickListener(fragment, 12))
                magicLabel.setOnClickListener(EditorToolClickListener(fragment, 13))
                blurLabel.setOnClickListener(EditorToolClickListener(fragment, 14))
                eraseSeekBar.setOnSeekBarChangeListener(EditorSeekBarListener(fragment, 0))
                brushSeekBar.setOnSeekBarChangeListener(EditorSeekBarListener(fragment, 1))
            }
            //add sticker panel
            (fragment.binding as EditorLayoutBinding?)?.dialogInclude?.run {
                // getSize fills the point with the display size in pixels, and only the width is
                // passed on to the pager adapter.
                val point = Point().apply {
                    activityHost.windowManager.defaultDisplay?.getSize(this)
                }
                (stickerViewPager as androidx.viewpager.widget.ViewPager).adapter = EditorPagerAdapter(activityHost, point.x, fragment)
                //on sticker view
                addNewSticker.setOnClickListener(ClickListener(4, this, fragment))
                imgSaveSticker.setOnClickListener(EditorToolClickListener(fragment, 0))
                imgCloseSticker.setOnClickListener(EditorToolClickListener(fragment,1))
                stickerAlpha.setOnSeekBarChangeListener(EditorSeekBarListener(fragment, 2))
                //setup tab layout
                recyclerTabLayout.run {
                    // The tab adapter wraps the same pager that the sticker pages were just
                    // assigned to.
                    setUpWithAdapter(TopTabAdapter(stickerViewPager as androidx.viewpager.widget.ViewPager))
                    setPositionThreshold(0.5f)
                    setIndicatorColor(activityHost.getColor(R.color.stickerTabIndicatorColor))
                    setIndicatorHeight(resources.getDimensionPixelSize(R.dimen.stickerTabIndicatorHeight))
                }
            }
            //add save and close button events
            (fragment.binding as EditorLayoutBinding?)?.run {
                toolsInclude.apply {
                    // this@run is the whole editor binding, since inside apply this refers to the
                    // toolbar include.
                    saveImage.setOnClickListener(ToolbarClickListener(this@run, fragment))
                    closeImage.setOnClickListener(EditorToolClickListener(fragment, 2))
                }
            }
            //leave selection mode
            fragment.shareViewModel.setSelectionMode(false)
        }
    }
}
