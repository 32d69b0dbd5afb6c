/*
 * Runs a single-photo editor. onCreate inflates the binding, reads the photo path from the intent
 * and wires every panel's listeners, then loads the file on the IO dispatcher when a path was
 * given. A tap in the tool bar reaches onToolSelected, which stores the tool in currentTab. For
 * filter, adjust, brush and sticker it keeps that tab and opens the matching panel or job. For
 * crop, insta and text it starts a dialog or job and resets the tab to NONE at once. Dialog and
 * job results come back through the listener overrides, and most of them replace the picture
 * through EditImageSourceSetter. currentTab is the state every path shares: closePanel resets it,
 * and onBackPressed closes panels only while it is not NONE.
 */
package com.melvalio.photoeditortest.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.ColorPicker
import app.brush.BrushColorListener
import app.brush.BrushMagicListener
import app.brush.MagicBrush
import app.colorpicker.TextEditDialogFragment
import app.colorpicker.EditorHelper
import app.cropper.dialog.BitmapCallback
import app.cropratio.CropCallback
import app.cropratio.CropDialogFragment
import app.editor.EditActionClickListener
import app.editor.EditImageComponentFactory
import app.editor.EditImageLoader
import app.editor.EditImageSourceSetter
import app.editor.EditImageThumbnails
import app.editor.EditSeekBarListener
import app.editor.EditStickerListener
import app.editor.EditToolsClickListener
import app.editor.EditingTool
import app.editor.EditorTab
import app.editor.FilterThumbnailJob
import app.editor.ImageFileLoader
import app.editor.ImageWaitAndApplyFilter
import app.editor.LoadBackgroundBitmapJob
import app.editor.OpenEditDialog
import app.editor.StickerActionListener
import app.editor.StickerEventBridge
import app.editor.StickerPagerAdapter
import app.editor.adapter.EditingToolAdapter
import app.editor.adapter.StickerListener
import app.editor.adapter.ToolSelectListener
import app.editor.adapter.TopTabAdapter
import app.filter.FilterListener
import app.layout.PhotoEditorBinding
import app.photo.brush.BrushController
import app.photo.brush.BrushTarget
import app.sticker.BitmapSticker
import com.bumptech.glide.d_2
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.melvalio.photoeditortest.view.PhotoEditorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.wysaid.nativePort.CGENativeLibrary

/**
 * The legacy single-photo editor: the photo with its tool bar and one panel per tool (filter,
 * adjust, brush, text, stickers, crop, insta fit). Each panel slides in over the tool bar and
 * hands its result back to the photo view.
 */
class EditImageActivity : AppCompatActivity(), ToolSelectListener, BrushColorListener,
    BrushMagicListener, FilterListener, BitmapCallback, CropCallback, StickerListener {

    /**
     * Assigned first thing in onCreate, and every panel view and the photo view are reached
     * through it, so reading any of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PhotoEditorBinding

    /**
     * Built in onCreate around the photo view; every use goes through ?., so brush calls do
     * nothing while it is null.
     */
    @JvmField
    var brushController: BrushController? = null

    /**
     * The open tool, with NONE meaning the tool bar is showing; editorTab and selectedTab read and
     * write this same field.
     */
    @JvmField
    var currentTab: EditorTab = EditorTab.NONE

    // Stickers on the picture when the sticker panel opened; its X removes only the later ones.
    private var stickersKept = 0

    /**
     * Taken from EXTRA_PATH; when the extra is absent it stays null and onCreate starts no file
     * load.
     */
    @JvmField
    var imagePath: String? = null

    /**
     * Holds the dialog opened by the TEXT tool, replaced each time that tool is picked.
     */
    @JvmField
    var textEditor: TextEditDialogFragment? = null

    // Filter previews of the filter panel, one per filter.
    @JvmField
    val itemList = ArrayList<Any?>()

    // Filter previews of the adjust panel, one per filter.
    @JvmField
    val filterThumbnails = ArrayList<Bitmap?>()

    /**
     * Stays a Lazy rather than a delegated property, so the factory runs only on the first read of
     * its value.
     */
    @JvmField
    val magicBrushAdapter: Lazy<Any> = lazy(EditImageComponentFactory(this, 4))

    /**
     * Cast on first access; if the factory returned another type, that first access throws
     * ClassCastException.
     */
    val colorAdapter: ColorPicker by lazy { EditImageComponentFactory(this, 0)() as ColorPicker }

    /**
     * First touched in setUpTools, which both attaches it and gives it the seven tools.
     */
    private val toolAdapter: EditingToolAdapter by lazy { EditImageComponentFactory(this, 3)() as EditingToolAdapter }

    // Views of the adjust panel, filled by FilterThumbnailJob.
    lateinit var filterOptionsRecyclerView: RecyclerView
    /**
     * The adjust panel's root, the same view that its cancel and apply buttons close.
     */
    lateinit var bottom: View
    /**
     * The same view as the ImageView that setUpAdjustPanel turns into the cancel button.
     */
    lateinit var btnCancel2: View

    // The filter panel's progress view.
    lateinit var loadingView: View

    /**
     * Alias of currentTab; selectedTab below is a third name for it, so a write through any of
     * them is seen by all.
     */
    var editorTab: EditorTab
        get() = currentTab
        set(value) {
            currentTab = value
        }

    var selectedTab: EditorTab
        get() = currentTab
        set(value) {
            currentTab = value
        }

    /** The filter panel's preview list, filled by EditImageThumbnails. */
    val thumbnails: ArrayList<Any?>
        get() = itemList

    /**
     * Nullable-typed, but it reads binding, so it still throws if called before onCreate assigns
     * binding.
     */
    val photoEditor: PhotoEditorView?
        get() = binding.photoEditorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the setUp calls, which all read
        // its views.
        binding = EditImageComponentFactory(this, 1)() as PhotoEditorBinding
        setContentView(binding.root)
        imagePath = intent.getStringExtra(EXTRA_PATH)
        // Registers EditImageLoader as the CGE native library's image-load callback, with a null
        // argument, before any filter can run.
        CGENativeLibrary.setLoadImageCallback(EditImageLoader(this), null)

        val photoEditorView = binding.photoEditorView
        // The brush target wraps the photo view, so the controller can only be built once that
        // view exists.
        brushController = BrushController(BrushTarget(this, photoEditorView))
        photoEditorView.stickerListener = StickerEventBridge(StickerActionListener(this, 0))

        // These casts give typed names to the adjust panel's generic slots; a layout holding other
        // view types there would throw ClassCastException during onCreate.
        filterOptionsRecyclerView = binding.filterPanel.fifthView as RecyclerView
        bottom = binding.filterPanel.root
        btnCancel2 = binding.filterPanel.secondView as View
        loadingView = binding.editorPanel.footerView

        setUpTools()
        setUpBrushMenu()
        setUpAdjustPanel()
        setUpStickerPanel()

        if (imagePath != null) {
            // The load runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) { ImageFileLoader(this@EditImageActivity).load() }
        }
    }

    private fun setUpTools() {
        val tools = binding.toolsRecyclerView
        tools.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        tools.adapter = toolAdapter
        // Each item pairs a label and an icon with the EditorTab that names the tool; the order
        // here is the order in the strip.
        toolAdapter.setItems(
            arrayListOf(
                EditingTool(getString(R.string.tool_crop), R.drawable.background_crop_selected, EditorTab.CROP),
                EditingTool(getString(R.string.tool_insta), R.drawable.ic_ratio_1_1, EditorTab.INSTA),
                EditingTool(getString(R.string.tool_filter), R.drawable.background_filter_selected, EditorTab.FILTER),
                EditingTool(getString(R.string.tool_adjust), R.drawable.background_filter_unselected, EditorTab.ADJUST),
                EditingTool(getString(R.string.tool_brush), R.drawable.ic_tool_brush, EditorTab.BRUSH),
                EditingTool(getString(R.string.tool_text), R.drawable.text, EditorTab.TEXT),
                EditingTool(getString(R.string.tool_sticker), R.drawable.cat, EditorTab.STICKER),
            )
        )
    }

    private fun setUpBrushMenu() {
        val brushMenu = binding.brushMenu
        brushMenu.brushSizeBar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        brushMenu.eraseSizeBar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Both seek bars use one listener class, told apart only by its second argument.
        brushMenu.brushSeekBar.setOnSeekBarChangeListener(EditSeekBarListener(this, 1))
        brushMenu.eraseSeekBar.setOnSeekBarChangeListener(EditSeekBarListener(this, 0))
        brushMenu.drawLabel.setOnClickListener(EditToolsClickListener(this, 2))
        brushMenu.magicLabel.setOnClickListener(EditToolsClickListener(this, 1))
        brushMenu.blurLabel.setOnClickListener(EditToolsClickListener(this, 2))
        // Blur and magic text share one listener class, told apart by the first argument, and both
        // get the brush menu and the whole binding.
        brushMenu.blurText.setOnClickListener(EditActionClickListener(1, this, brushMenu, binding))
        brushMenu.magicText.setOnClickListener(EditActionClickListener(0, this, brushMenu, binding))
    }

    private fun setUpAdjustPanel() {
        val panel = binding.filterPanel
        (panel.secondView as ImageView).setOnClickListener {
            // Cancel clears the filter and the adjust previews first, and only then closes the
            // panel and resets currentTab.
            cancelEdit()
            closePanel(panel.root)
        }
        panel.firstView.setOnClickListener {
            // applyChanges only hands off the filter work, so the panel closes without waiting for
            // the stored picture.
            applyChanges()
            closePanel(panel.root)
        }
        (panel.fourthView as SeekBar).setOnSeekBarChangeListener(EditSeekBarListener(this, 4))
    }

    private fun setUpStickerPanel() {
        val stickerControl = binding.stickerControl
        val pager = stickerControl.stickerViewPager as ViewPager
        // The pager is given the screen width in pixels.
        pager.adapter = StickerPagerAdapter(this, resources.displayMetrics.widthPixels, 0)
        stickerControl.recyclerTabLayout.setUpWithAdapter(TopTabAdapter(pager))
        stickerControl.stickerAlpha.setOnSeekBarChangeListener(EditSeekBarListener(this, 2))
        stickerControl.addNewSticker.setOnClickListener {
            stickerControl.addNewSticker.visibility = View.GONE
            showView(stickerControl.wrapStickerList)
        }
        stickerControl.imgSaveSticker.setOnClickListener { closeStickerPanel() }
        stickerControl.imgCloseSticker.setOnClickListener {
            // Drops only stickers added since the panel opened. With stickersKept 2 and 5
            // stickers, indices 2 to 4 are removed. minOf keeps the start in range if the list has
            // shrunk: with kept 3 and size 1 the range is empty.
            binding.photoEditorView.stickers.let { it.subList(minOf(stickersKept, it.size), it.size).clear() }
            // Redraw is needed because removing from the list does not by itself repaint the view.
            binding.photoEditorView.invalidate()
            closeStickerPanel()
        }
    }

    private fun closeStickerPanel() {
        // Clears the on-screen selection frame, and the alpha bar is hidden so the next opening
        // starts without it.
        binding.photoEditorView.hideSelection(true)
        binding.stickerControl.stickerAlpha.visibility = View.GONE
        closePanel(binding.stickerControl.root)
    }

    /** Hides an open panel and brings the tool bar back. */
    private fun closePanel(panel: View) {
        hideView(panel)
        showView(binding.toolsRecyclerView)
        // Resetting the tab here lets onBackPressed tell afterwards that no panel is open.
        currentTab = EditorTab.NONE
    }

    fun requireBinding(): PhotoEditorBinding = binding

    fun F(): FragmentManager = supportFragmentManager

    fun showView(view: View) {
        view.visibility = View.VISIBLE
        // The view starts one full height below its place and slides up over 200 ms. A view not
        // yet laid out has height 0, so it simply appears.
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(200L).start()
    }

    fun hideView(view: View) {
        // A slide still running is cancelled first, so it cannot move the view after it is hidden;
        // translation is zeroed so the next showView starts from a known place.
        view.animate().cancel()
        view.translationY = 0f
        view.visibility = View.GONE
    }

    fun hideList(view: View) = hideView(view)

    /** Shows a hidden view and hides a shown one. */
    fun toggleView(view: View) {
        if (view.visibility == View.VISIBLE) hideView(view) else showView(view)
    }

    /**
     * animatePanel, showPanel and showRecycler all toggle, so calling any of them on an open view
     * closes it.
     */
    fun animatePanel(view: View) = toggleView(view)

    /** Flips a panel in or out; closing a panel passes the panel that is open. */
    fun showPanel(view: View) = toggleView(view)

    fun showRecycler(view: View) = toggleView(view)

    /** Leaves the brush menu for the tool bar. */
    fun showMainMenu() {
        // Brush mode is switched off before the menu goes, so touches on the photo stop drawing
        // once the tool bar is back.
        brushController?.setBrushMode(false)
        closePanel(binding.brushMenu.root)
    }

    /** Drops the unapplied filter of the open panel. */
    fun resetPanel() {
        // Resets the effect and the intensity to 1.0 and empties itemList, the filter panel's
        // previews; cancelEdit empties the adjust panel's list instead.
        binding.photoEditorView.setFilterEffect("")
        binding.photoEditorView.setFilterIntensity(1.0f)
        itemList.clear()
    }

    /** Keeps the filtered picture as the new image. */
    fun applyChanges() {
        d_2.h0(lifecycleScope, Dispatchers.Default, 0, ImageWaitAndApplyFilter(this, null), 2)
    }

    fun cancelEdit() {
        binding.photoEditorView.setFilterEffect("")
        binding.photoEditorView.setFilterIntensity(1.0f)
        // The next ADJUST opening therefore starts from an empty preview list.
        filterThumbnails.clear()
    }

    /** Called after the image source changed: the tools show again over the new image. */
    fun onImageUpdated() {
        binding.photoEditorView.invalidate()
        // The tool bar comes back only when no panel is open, so a new picture arriving under the
        // brush or sticker panel does not raise the tool bar over it.
        if (currentTab == EditorTab.NONE) {
            binding.toolsRecyclerView.visibility = View.VISIBLE
        }
    }

    fun showFilteredBitmap(bitmap: Bitmap) {
        d_2.h0(lifecycleScope, Dispatchers.Main, 0, OpenEditDialog(this, bitmap, null), 2)
    }

    /** The editor's picture with its stickers drawn in becomes the new image. */
    fun onBitmapCaptured(bitmap: Bitmap?) {
        if (bitmap != null) {
            // The stickers are already drawn into this bitmap, so they are cleared first to keep
            // them from being drawn a second time; a null bitmap leaves both picture and stickers
            // untouched.
            binding.photoEditorView.stickers.clear()
            EditImageSourceSetter(this, bitmap).load()
        }
    }

    override fun onToolSelected(tab: EditorTab) {
        currentTab = tab
        when (tab) {
            EditorTab.CROP -> {
                val dialog = CropDialogFragment()
                dialog.bitmap = binding.photoEditorView.currentBitmap
                dialog.callback = this
                dialog.show(supportFragmentManager, "")
                // Crop is a dialog, not a panel, so the tab goes back to NONE at once and Back
                // does not try to close panels for it.
                currentTab = EditorTab.NONE
            }
            EditorTab.INSTA -> {
                // The insta job runs on the Default dispatcher, and the tab is reset right away
                // because no panel stays open for it.
                lifecycleScope.launch(Dispatchers.Default) { LoadBackgroundBitmapJob(this@EditImageActivity).run() }
                currentTab = EditorTab.NONE
            }
            EditorTab.FILTER ->
                lifecycleScope.launch(Dispatchers.Default) { EditImageThumbnails(this@EditImageActivity).load() }
            EditorTab.ADJUST -> {
                hideView(binding.toolsRecyclerView)
                lifecycleScope.launch(Dispatchers.Default) { FilterThumbnailJob(this@EditImageActivity).run() }
            }
            EditorTab.BRUSH -> {
                // Brush mode is on before the draw label's click runs, so the menu opens with the
                // draw option applied.
                brushController?.setBrushMode(true)
                binding.brushMenu.drawLabel.performClick()
                hideView(binding.toolsRecyclerView)
                showView(binding.brushMenu.root)
            }
            EditorTab.TEXT -> {
                val editor = EditorHelper.showTextEditor(this, null)
                editor.settingsCallback = EditStickerListener(this, 1)
                textEditor = editor
                // The text dialog owns its own UI, so no panel is open and the tab returns to
                // NONE.
                currentTab = EditorTab.NONE
            }
            EditorTab.STICKER -> {
                // Records how many stickers exist now, so the panel's X later removes only the
                // ones added after this point.
                stickersKept = binding.photoEditorView.stickers.size
                binding.stickerControl.wrapStickerList.visibility = View.VISIBLE
                binding.stickerControl.addNewSticker.visibility = View.GONE
                hideView(binding.toolsRecyclerView)
                showView(binding.stickerControl.root)
            }
            else -> currentTab = EditorTab.NONE
        }
    }

    override fun onColorSelected(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        brushController?.brushDrawingView?.setBrushColor(Color.parseColor(color))
    }

    override fun onMagicBrushSelected(magicBrush: MagicBrush) {
        brushController?.brushDrawingView?.setCurrentMagicBrush(magicBrush)
    }

    override fun applyFilter(str: String) {
        binding.photoEditorView.setFilterEffect(str)
    }

    /** Result of the insta fit dialog. */
    override fun onBitmapReady(bitmap: Bitmap) {
        // Replaces the picture like onBitmapCaptured does, but leaves the stickers in place.
        EditImageSourceSetter(this, bitmap).load()
    }

    override fun onCropped(bitmap: Bitmap) {
        EditImageSourceSetter(this, bitmap).load()
    }

    /** A sticker picked from the sticker grid. */
    override fun onStickerSelected(bitmap: Bitmap?) {
        // A null pick is ignored. Otherwise the grid hides and the add-new button shows, so the
        // next sticker needs another tap on that button.
        if (bitmap == null) return
        binding.photoEditorView.addSticker(BitmapSticker(bitmap))
        binding.stickerControl.wrapStickerList.visibility = View.GONE
        binding.stickerControl.addNewSticker.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // One Back closes every panel rather than only the open one. closePanel runs last to bring
        // back the tool bar and reset the tab; stickers added in the sticker panel stay, since
        // only its X removes them.
        if (currentTab != EditorTab.NONE) {
            brushController?.setBrushMode(false)
            hideView(binding.brushMenu.root)
            hideView(binding.stickerControl.root)
            hideView(binding.editorPanel.root)
            closePanel(binding.filterPanel.root)
            return
        }
        super.onBackPressed()
    }

    companion object {
        /** Intent extra holding the path of the photo to edit. */
        const val EXTRA_PATH = "path"

        // Class constants the handlers read before touching the activity.
        const val CODE = 0
        const val ID = 0
        const val INITIAL_VALUE = 0
    }
}
