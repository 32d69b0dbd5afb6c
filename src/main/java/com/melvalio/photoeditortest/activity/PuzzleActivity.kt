/*
 * Builds a photo collage. onCreate reads the chosen paths, builds the candidate layouts for that
 * many photos, shows a fresh first layout in the puzzle view and loads up to one photo per area
 * through Picasso. Tool bar taps reach onToolSelected, which stores currentTab and slides in the
 * layout, filter, background or sticker panel, or opens the text dialog and resets the tab. Panels
 * and dialogs report back through the listener overrides for ratio, background, sticker, filter,
 * crop and layout choice. Some openings save state so a cancel can restore it (stickersKept,
 * pieceDrawables, aspectRatio). onBackPressed uses currentTab to hide all panels and turn editing
 * back on.
 */
package com.melvalio.photoeditortest.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.colorpicker.EditorHelper
import app.cropratio.CropCallback
import app.cropratio.RatioAdapter
import app.cropratio.RatioListener
import app.editor.BackgroundBitmapLoader
import app.editor.BackgroundModeClickListener
import app.editor.EditingTool
import app.editor.EditorTab
import app.editor.PuzzleBitmapCollector
import app.editor.PuzzleCallback
import app.editor.PuzzleComponentFactory
import app.editor.PuzzleImageLoader
import app.editor.PuzzlePieceThumbnails
import app.editor.PuzzleSeekBarListener
import app.editor.PuzzleStickerListener
import app.editor.PuzzleStickerLoader
import app.editor.PuzzleTabClickListener
import app.editor.PuzzleToolClickListener
import app.editor.PuzzleToolsClickListener
import app.editor.StickerActionListener
import app.editor.StickerEventBridge
import app.editor.StickerPagerAdapter
import app.editor.TabClickListener
import app.editor.adapter.BackgroundChangeListener
import app.editor.adapter.EditingToolAdapter
import app.editor.adapter.PuzzleControlAdapter
import app.editor.adapter.PuzzleOptionAdapter
import app.editor.adapter.StickerListener
import app.editor.adapter.ToolSelectListener
import app.editor.adapter.TopTabAdapter
import app.filter.FilterListener
import app.filter.PickerState
import app.layout.PuzzleLayoutBinding
import app.lineshape.Orientation
import app.lineshape.ShapeEditor
import app.puzzle.PuzzleAdapter
import app.puzzle.PuzzleSelectionListener
import app.ratio.Fraction
import app.sticker.BitmapSticker
import background.BackgroundItem
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.squareup.picasso.Picasso
import gridtask.Task2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layouttask.LayoutTask
import org.wysaid.nativePort.CGENativeLibrary

/**
 * The legacy collage screen: the chosen photos fill the areas of a puzzle layout. Panels change
 * the layout, border and ratio, the background, the filter of the pieces, and add stickers and
 * text. A tapped piece shows its own tool row.
 */
class PuzzleActivity : AppCompatActivity(), ToolSelectListener, RatioListener, BackgroundChangeListener,
    StickerListener, FilterListener, PickerState, CropCallback, PuzzleSelectionListener {

    /** The background saved when the background panel opened, restored on cancel. */
    class BackgroundState {
        /**
         * The defaults describe a plain white colour background: isColor true with Color.WHITE.
         */
        @JvmField
        var isColor = true

        @JvmField
        var isCustomImage = false

        @JvmField
        var colorOrResource = Color.WHITE

        @JvmField
        var drawable: Drawable? = null
    }

    /**
     * Assigned first in onCreate; editor, requireBinding and currentPuzzle all return this same
     * object.
     */
    lateinit var binding: PuzzleLayoutBinding

    /**
     * The layout on screen, a separate instance from the picker's own copy of the first layout;
     * shapeEditor returns it.
     */
    @JvmField
    var puzzleLayout: ShapeEditor? = null

    /**
     * Read from the puzzle view at start and again each time the layout panel opens.
     */
    @JvmField
    var aspectRatio: Fraction? = null

    /**
     * The open tool, with NONE meaning the main tool bar shows; selectedTab reads and writes this
     * same field.
     */
    @JvmField
    var currentTab: EditorTab = EditorTab.NONE

    // Stickers on the picture when the sticker panel opened; its X removes only the later ones.
    private var stickersKept = 0

    /**
     * Replaced by the intent's list when present; otherwise it stays empty and layoutsFor is still
     * called with 1.
     */
    @JvmField
    var selectedImagePaths = ArrayList<String>()

    @JvmField
    val selectedBitmaps = ArrayList<Bitmap>()

    /**
     * Screen width in pixels, used as both sides of the Picasso resize box.
     */
    @JvmField
    var imageSize = 0

    // Picasso keeps its targets weakly; this list keeps each pending collector alive.
    @JvmField
    val imageTargets = ArrayList<Any>()

    // The piece drawables as they were when the filter panel opened.
    @JvmField
    val pieceDrawables = ArrayList<Drawable>()

    // Filter previews of the filter panel.
    @JvmField
    val itemList = ArrayList<Any?>()

    @JvmField
    val backgroundState = BackgroundState()

    val radioAdapter: RatioAdapter by lazy { PuzzleComponentFactory(this, 0)() as RatioAdapter }

    private val toolAdapter: EditingToolAdapter by lazy { PuzzleComponentFactory(this, 2)() as EditingToolAdapter }

    /**
     * The row of piece tools (filter and crop) shown for a tapped piece.
     */
    private val pieceToolAdapter: PuzzleControlAdapter by lazy { PuzzleComponentFactory(this, 3)() as PuzzleControlAdapter }

    val editor: PuzzleLayoutBinding
        get() = binding

    val shapeEditor: ShapeEditor?
        get() = puzzleLayout

    val pendingCollectors: ArrayList<Any>
        get() = imageTargets

    /** The filter panel's preview list, filled by PuzzlePieceThumbnails. */
    val pieceThumbnails: ArrayList<Any?>
        get() = itemList

    var selectedTab: EditorTab
        get() = currentTab
        set(value) {
            currentTab = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PuzzleComponentFactory(this, 1)() as PuzzleLayoutBinding
        setContentView(binding.root)
        // ?.let keeps the empty list when the extra is missing instead of storing null.
        intent.getStringArrayListExtra(EXTRA_PATHS)?.let { selectedImagePaths = it }
        imageSize = resources.displayMetrics.widthPixels
        CGENativeLibrary.setLoadImageCallback(PuzzleImageLoader(this), null)

        // The layout picker lays its previews out in their own instances, so the shown layout is
        // a separate one.
        val layouts = layoutsFor(maxOf(1, selectedImagePaths.size))
        // maxOf(1, ...) gives zero paths a single-area layout. With 3 paths each call builds four
        // layouts, and the first of the second call is the one shown.
        val layout = layoutsFor(maxOf(1, selectedImagePaths.size))[0]
        puzzleLayout = layout
        val puzzleView = binding.puzzleView
        puzzleView.setPuzzleLayout(layout)
        // Piece taps go to PuzzleCallback, which gets the binding so it can reach the piece tool
        // row.
        puzzleView.setOnPieceSelectedListener(PuzzleCallback(this, binding))
        puzzleView.stickerListener = StickerEventBridge(StickerActionListener(this, 1))
        // Saved right after the layout is set, so it holds the view's starting ratio.
        aspectRatio = puzzleView.aspectRatio

        setUpTools()
        setUpLayoutPanel(layouts)
        setUpBackgroundPanel()
        setUpFilterPanel()
        setUpStickerPanel()
        // Runs last because it reads the shown layout's type to decide how many photos to load.
        loadImages(layout)
    }

    /**
     * A new manager is made for every list because a RecyclerView rejects a LayoutManager already
     * attached to another one.
     */
    private fun horizontal() = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    private fun setUpTools() {
        binding.rvConstraintTools.layoutManager = horizontal()
        binding.rvConstraintTools.adapter = toolAdapter
        // The layout tool carries EditorTab.ADJUST, so onToolSelected's ADJUST branch is the one
        // that opens the layout panel.
        toolAdapter.setItems(
            arrayListOf(
                EditingTool(getString(R.string.puzzle_layout), R.drawable.background_crop_selected, EditorTab.ADJUST),
                EditingTool(getString(R.string.tool_filter), R.drawable.background_filter_selected, EditorTab.FILTER),
                EditingTool(getString(R.string.puzzle_background), R.drawable.gradient_1, EditorTab.BACKGROUND),
                EditingTool(getString(R.string.tool_sticker), R.drawable.cat, EditorTab.STICKER),
                EditingTool(getString(R.string.tool_text), R.drawable.text, EditorTab.TEXT),
            )
        )
        binding.rvPieceControl.layoutManager = horizontal()
        binding.rvPieceControl.adapter = pieceToolAdapter
        pieceToolAdapter.setItems(
            arrayListOf(
                EditingTool(getString(R.string.tool_filter), R.drawable.background_filter_selected, EditorTab.FILTER),
                EditingTool(getString(R.string.tool_crop), R.drawable.background_crop_selected, EditorTab.CROP),
            )
        )
    }

    private fun setUpLayoutPanel(layouts: ArrayList<ShapeEditor>) {
        val menu = binding.changeLayout
        val puzzleAdapter = PuzzleAdapter()
        // The picker holds every layout from layoutsFor, including its own copy of the one shown.
        puzzleAdapter.layouts.addAll(layouts)
        // A picked layout comes back through this activity's PuzzleSelectionListener
        // implementation.
        puzzleAdapter.selectionListener = this
        menu.puzzleList.layoutManager = horizontal()
        menu.puzzleList.adapter = puzzleAdapter
        menu.radioLayout.layoutManager = horizontal()
        // Both seek bars use one listener class on the binding, told apart by the second argument.
        menu.brushSeekBar.setOnSeekBarChangeListener(PuzzleSeekBarListener(binding, 0))
        menu.eraseSeekBar.setOnSeekBarChangeListener(PuzzleSeekBarListener(binding, 1))
        menu.magicLabel.setOnClickListener(TabClickListener(menu, this, 0))
        menu.drawLabel.setOnClickListener(TabClickListener(menu, this, 1))
        // Three listeners of one class, told apart only by the order of their arguments.
        menu.blurLabel.setOnClickListener(PuzzleToolClickListener(menu, this, binding))
        menu.drawText.setOnClickListener(PuzzleToolClickListener(this, binding, menu))
        menu.eraseText.setOnClickListener(PuzzleToolClickListener(binding, this, menu))
    }

    private fun setUpBackgroundPanel() {
        val panel = binding.backgroundPanel
        panel.colorList.layoutManager = horizontal()
        panel.gradientList.layoutManager = horizontal()
        panel.backgroundList.layoutManager = horizontal()
        // Only the colour list gets an adapter here.
        panel.colorList.adapter = PuzzleOptionAdapter(this)
        // Shows only the colour list, marks the colour tab with the accent colour and bottom
        // border, and clears both other tabs; onToolSelected clicks it so the panel always opens
        // on colours.
        panel.tvColor.setOnClickListener {
            panel.gradientList.visibility = View.GONE
            panel.backgroundList.visibility = View.GONE
            panel.colorList.visibility = View.VISIBLE
            panel.tvColor.setBackgroundResource(R.drawable.border_bottom)
            panel.tvColor.setTextColor(resources.getColor(R.color.colorAccent))
            panel.tvGradient.setBackgroundResource(0)
            panel.tvGradient.setTextColor(resources.getColor(R.color.text_color))
            panel.tvBackground.setBackgroundResource(0)
            panel.tvBackground.setTextColor(resources.getColor(R.color.text_color))
        }
        panel.tvGradient.setOnClickListener {
            PuzzleTabClickListener(this, 1).onClick(it)
            // Set after the shared tab listener has run, so the gradient list ends up visible
            // whatever that listener set.
            panel.gradientList.visibility = View.VISIBLE
        }
        panel.tvBackground.setOnClickListener(PuzzleTabClickListener(this, 2))
        // Close and save use the same listener class, told apart by the order of the two bindings.
        panel.imgCloseBackground.setOnClickListener(BackgroundModeClickListener(this, binding, panel.binding))
        panel.imgSaveBackground.setOnClickListener(BackgroundModeClickListener(this, panel.binding, binding))
    }

    private fun setUpFilterPanel() {
        val panel = binding.editorPanel
        (panel.extraView as RecyclerView).layoutManager = horizontal()
        // Title and close share PuzzleToolsClickListener, told apart by the last argument.
        panel.titleView.setOnClickListener(PuzzleToolsClickListener(this, panel, binding, 1))
        panel.closeView.setOnClickListener(PuzzleToolsClickListener(this, panel, binding, 0))
    }

    private fun setUpStickerPanel() {
        val stickerControl = binding.stickerControl
        val pager = stickerControl.stickerViewPager as ViewPager
        pager.adapter = StickerPagerAdapter(this, resources.displayMetrics.widthPixels, 1)
        stickerControl.recyclerTabLayout.setUpWithAdapter(TopTabAdapter(pager))
        stickerControl.stickerAlpha.setOnSeekBarChangeListener(PuzzleSeekBarListener(binding, 2))
        stickerControl.addNewSticker.setOnClickListener {
            stickerControl.addNewSticker.visibility = View.GONE
            showView(stickerControl.wrapStickerList)
        }
        stickerControl.imgSaveSticker.setOnClickListener { closeStickerPanel() }
        stickerControl.imgCloseSticker.setOnClickListener {
            // Removes stickers added since the panel opened. With stickersKept 1 and 4 stickers,
            // indices 1 to 3 go; minOf keeps the range valid if the list has shrunk below the
            // saved count.
            binding.puzzleView.stickers.let { it.subList(minOf(stickersKept, it.size), it.size).clear() }
            closeStickerPanel()
        }
    }

    private fun closeStickerPanel() {
        binding.puzzleView.hideSelection(true)
        binding.stickerControl.stickerAlpha.visibility = View.GONE
        hideView(binding.stickerControl.root)
        showView(binding.rvConstraintTools)
        currentTab = EditorTab.NONE
        // Redraws last, after stickers may have been removed and the selection frame hidden.
        binding.puzzleView.invalidate()
    }

    /** Loads the chosen photos, at most one per area of the layout, into the puzzle view. */
    private fun loadImages(layout: ShapeEditor) {
        // Uses the smaller of the path count and layout.type: with 5 paths and a type of 4, only
        // paths 0 to 3 load.
        val count = minOf(selectedImagePaths.size, layout.type)
        val loaded = ArrayList<Bitmap>()
        for (i in 0 until count) {
            // Every collector shares one loaded list and the same expected count.
            val target = PuzzleBitmapCollector(loaded, count, this)
            imageTargets.add(target)
            Picasso.get()
                .load("file:///" + selectedImagePaths[i])
                .resize(imageSize, imageSize)
                .centerInside()
                .config(Bitmap.Config.RGB_565)
                .into(target)
        }
    }

    fun requireBinding(): PuzzleLayoutBinding = binding

    fun currentPuzzle(): PuzzleLayoutBinding = binding

    fun applyAspectRatio(ratio: Fraction?) {
        // The ratio is passed through unchanged, including null.
        binding.puzzleView.setAspectRatio(ratio)
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(200L).start()
    }

    fun hideView(view: View) {
        view.animate().cancel()
        view.translationY = 0f
        view.visibility = View.GONE
    }

    /**
     * Unlike toggleView, these act one way only, so calling showPanel on a shown view replays the
     * slide instead of hiding it.
     */
    fun showPanel(view: View) = showView(view)

    fun hidePanel(view: View) = hideView(view)

    /** Shows a hidden view and hides a shown one. */
    fun toggleView(view: View) {
        if (view.visibility == View.VISIBLE) hideView(view) else showView(view)
    }

    fun animatePanel(view: View) = toggleView(view)

    /** Puts the piece drawables back as they were before the filter panel opened. */
    fun cancelEdit() {
        val pieces = binding.puzzleView.pieces
        // minOf guards against the piece count changing since the snapshot: with 3 saved drawables
        // and 4 pieces, only the first 3 are restored.
        for (i in 0 until minOf(pieceDrawables.size, pieces.size)) {
            pieces[i].setDrawable(pieceDrawables[i])
        }
        binding.puzzleView.invalidate()
    }

    /** Leaves the screen with the collage as it is shown. */
    fun finishEditing() {
        // The selection frame is cleared before the activity finishes.
        binding.puzzleView.hideSelection(true)
        finish()
    }

    override fun onToolSelected(tab: EditorTab) {
        currentTab = tab
        val puzzleView = binding.puzzleView
        when (tab) {
            EditorTab.ADJUST -> {
                // Saved at opening so the ratio can be put back if the layout changes are dropped.
                aspectRatio = puzzleView.aspectRatio
                hideView(binding.rvConstraintTools)
                showView(binding.changeLayout.root)
                // Clicking the label opens the layout panel on that label's tab each time.
                binding.changeLayout.magicLabel.performClick()
            }
            EditorTab.FILTER -> {
                // The snapshot is taken before any filter runs, so applyFilter and cancelEdit both
                // start from the original drawables. With no pieces loaded yet the tool does
                // nothing and the tab resets.
                pieceDrawables.clear()
                puzzleView.pieces.forEach { pieceDrawables.add(it.drawable) }
                if (pieceDrawables.isEmpty()) {
                    currentTab = EditorTab.NONE
                    return
                }
                hideView(binding.rvConstraintTools)
                showView(binding.editorPanel.root)
                lifecycleScope.launch(Dispatchers.Default) { PuzzlePieceThumbnails(this@PuzzleActivity).load() }
            }
            EditorTab.BACKGROUND -> {
                // Editing and touch stay off while the background panel is open; onBackPressed
                // turns them back on.
                puzzleView.setEditable(false)
                puzzleView.setTouchEnable(false)
                hideView(binding.rvConstraintTools)
                showView(binding.backgroundPanel.changeBackgroundLayout)
                binding.backgroundPanel.tvColor.performClick()
            }
            EditorTab.STICKER -> {
                // Records the sticker count, so the panel's X later removes only the stickers
                // added after this point.
                stickersKept = binding.puzzleView.stickers.size
                binding.stickerControl.wrapStickerList.visibility = View.VISIBLE
                binding.stickerControl.addNewSticker.visibility = View.GONE
                hideView(binding.rvConstraintTools)
                showView(binding.stickerControl.root)
            }
            EditorTab.TEXT -> {
                // The text dialog is not a panel, so the tab returns to NONE right away.
                EditorHelper.showTextEditor(this, null).settingsCallback = PuzzleStickerListener(this, 1)
                currentTab = EditorTab.NONE
            }
            else -> currentTab = EditorTab.NONE
        }
    }

    override fun onRatioSelected(ratio: Fraction) {
        applyAspectRatio(ratio)
    }

    override fun onBackgroundChanged(backgroundItem: BackgroundItem?) {
        // A null item is ignored.
        val item = backgroundItem ?: return
        val puzzleView = binding.puzzleView
        when {
            // A drawable takes priority over isColor, so an item with both set goes to the bitmap
            // loader.
            item.drawable != null -> {
                puzzleView.setBackgroundResourceMode(2)
                // The bitmap is loaded on the Default dispatcher after the view's mode has already
                // been switched.
                lifecycleScope.launch(Dispatchers.Default) { BackgroundBitmapLoader(item, this@PuzzleActivity).load() }
            }
            item.isColor -> {
                puzzleView.setBackgroundResourceMode(0)
                puzzleView.setBackgroundColor(item.value)
            }
            else -> {
                puzzleView.setBackgroundResourceMode(1)
                puzzleView.setBackgroundResource(item.value)
            }
        }
    }

    /** A sticker picked from the sticker grid. */
    override fun onStickerSelected(bitmap: Bitmap?) {
        if (bitmap == null) return
        binding.puzzleView.addSticker(BitmapSticker(bitmap))
        binding.stickerControl.wrapStickerList.visibility = View.GONE
        binding.stickerControl.addNewSticker.visibility = View.VISIBLE
    }

    /** Applies the chosen filter to every piece, from the drawables saved when the panel opened. */
    override fun applyFilter(str: String) {
        // Runs on the Default dispatcher in lifecycleScope, so the work stops if the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Default) { PuzzleStickerLoader(this@PuzzleActivity, str).load() }
    }

    /** A cropped piece image goes back into the selected piece. */
    override fun onCropped(bitmap: Bitmap) {
        // replaceBitmap is called on the puzzle view as a whole, with no piece index passed.
        binding.puzzleView.replaceBitmap(bitmap)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Hides all four panels at once and re-enables editing and touch, which only the
        // background panel turned off; stickers added meanwhile stay.
        if (currentTab != EditorTab.NONE) {
            currentTab = EditorTab.NONE
            hideView(binding.changeLayout.root)
            hideView(binding.backgroundPanel.changeBackgroundLayout)
            hideView(binding.editorPanel.root)
            hideView(binding.stickerControl.root)
            binding.puzzleView.setEditable(true)
            binding.puzzleView.setTouchEnable(true)
            showView(binding.rvConstraintTools)
            return
        }
        super.onBackPressed()
    }

    companion object {
        /** Intent extra holding the paths of the chosen photos. */
        const val EXTRA_PATHS = "paths"

        // Class constants the handlers read before touching the activity.
        const val CODE = 0
        const val ID = 0
        const val INITIAL_VALUE = 0
        const val classInitTrigger = 0

        /** The layouts offered for count photos, the first one shown at start. */
        private fun layoutsFor(count: Int): ArrayList<ShapeEditor> {
            val layouts = ArrayList<ShapeEditor>()
            // Always present. For one photo it makes no cut, giving one area; otherwise it makes
            // count equal vertical parts.
            layouts.add(object : Task2() {
                override fun layout() {
                    if (count > 1) cutAreaEqualPart(0, count, Orientation.VERTICAL)
                }
            })
            // For two or more photos this adds equal horizontal parts and a layout with a 0.6/0.4
            // vertical first line.
            if (count > 1) {
                layouts.add(object : Task2() {
                    override fun layout() {
                        cutAreaEqualPart(0, count, Orientation.HORIZONTAL)
                    }
                })
                layouts.add(object : LayoutTask() {
                    override fun layout() {
                        addLine(0, Orientation.VERTICAL, 0.6f, 0.4f)
                        // Adds count-2 horizontal lines at indices 1 to count-2: with 4 photos,
                        // indices 1 and 2, so three lines in all.
                        for (i in 1 until count - 1) {
                            addLine(i, Orientation.HORIZONTAL, 0.5f, 0.5f)
                        }
                    }
                })
            }
            // So the list sizes are: 1 photo gives 1 layout, 2 give 3, 3 give 4, 4 give 5, and 5
            // or more give 3.
            if (count == 3) {
                layouts.add(object : Task2() {
                    override fun layout() {
                        addLine(0, Orientation.HORIZONTAL, 0.5f)
                        addLine(1, Orientation.VERTICAL, 0.5f)
                    }
                })
            }
            if (count == 4) {
                layouts.add(object : Task2() {
                    override fun layout() {
                        cutAreaGrid(0, 1, 1)
                    }
                })
                layouts.add(object : Task2() {
                    override fun layout() {
                        cutSpiral(0)
                    }
                })
            }
            return layouts
        }
    }
}
