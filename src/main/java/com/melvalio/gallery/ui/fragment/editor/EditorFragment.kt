/*
 * Photo editor screen on a view binding. On view creation it fills the horizontal tool list, wires
 * the background panel's buttons, then decodes the selected photo off the main thread while the
 * shared loading flag is set. Picking a tool records it in editorTab and either opens a dialog or
 * hides the tool bar and shows that tool's panel; onPanelClosed undoes this. Results from crop,
 * insta-fit, filters, brush and the background remover come back through the listener callbacks
 * and change photoEditorView. The shared view model carries the loading state and the cached
 * bitmaps.
 */
package com.melvalio.gallery.ui.fragment.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.EditorLayoutBinding
import app.brush.BrushColorListener
import app.brush.BrushMagicListener
import app.brush.ColorBrushAdapter
import app.brush.MagicBrush
import app.colorpicker.TextEditDialogFragment
import app.cropper.dialog.BitmapCallback
import app.cropratio.CropCallback
import app.editor.EditingTool
import app.editor.EditorTab
import app.editor.adapter.StickerListener
import app.editor.adapter.ToolSelectListener
import app.editor2.ApplyFilterLambda
import app.editor2.EditorActionHandler
import app.editor2.EditorComponentFactory
import app.editor2.FragmentEditorBindingInflater
import app.editor2.InjectedFragmentBase
import app.editor2.PreviewBitmapWaiter
import app.editor2.decodeImageJob
import app.editor2.loadThumbnailsJob
import app.filter.FilterListener
import app.photo.brush.BrushListener
import app.sticker.BitmapSticker
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import components.ComponentContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.photo.brush.BrushController

/**
 * The photo editor: the photo picked in the picker (ShareViewModel.selectedMedia) with a tool bar
 * for crop, insta-fit, filters, brush, text, stickers and background. Each tool opens its panel
 * in place of the tool bar; closing a panel brings the tool bar back.
 */
class EditorFragment : InjectedFragmentBase<EditorLayoutBinding>(FragmentEditorBindingInflater, 0),
    ToolSelectListener, CropCallback, BitmapCallback, FilterListener, StickerListener,
    BrushListener, BrushColorListener, BrushMagicListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Stays null until set from outside; each use is a safe call, so brush actions are skipped
     * until then.
     */
    @JvmField
    var brushController: BrushController? = null
    /**
     * Adapters are built lazily by EditorComponentFactory, the number choosing which one; nothing
     * is built until .value is first read.
     */
    val toolAdapter: Lazy<Any?> = lazy(EditorComponentFactory(this, 2))
    val colorBrushAdapterDelegate: Lazy<Any?> = lazy(EditorComponentFactory(this, 1))
    @JvmField
    val magicBrushAdapterDelegate: Lazy<Any?> = lazy(EditorComponentFactory(this, 3))
    @JvmField
    var filterAction: ApplyFilterLambda? = null
    @JvmField
    var editorTab: EditorTab = EditorTab.NONE
    @JvmField
    var textEditor: TextEditDialogFragment? = null
    var textEditorDialog: TextEditDialogFragment? = null
    val thumbnails = ArrayList<Any?>()
    /** The filter panel's items: the thumbnails list itself. */
    @JvmField
    val filterItems: ArrayList<Any?> = thumbnails
    var inputMethodManager: InputMethodManager? = null
    /**
     * Remembers the collecting job so that reopening the background tool never starts a second
     * collector.
     */
    private var backgroundStates: kotlinx.coroutines.Job? = null


    /**
     * Casts the lazy value, so the factory kind used for this delegate has to yield a
     * ColorBrushAdapter.
     */
    fun getColorBrushAdapter(): ColorBrushAdapter = colorBrushAdapterDelegate.value as ColorBrushAdapter

    fun loadingState() = shareViewModel

    override fun onBindingViewCreated(viewBinding: EditorLayoutBinding, savedInstanceState: Bundle?) {
        viewBinding.toolsList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.imgBack.setOnClickListener { closeEditor() }
        // The save button's listener gets the binding itself, so it can read the edited image
        // straight from the views.
        viewBinding.imgSave.setOnClickListener(app.editor2.ToolbarClickListener(this, viewBinding))
        (toolAdapter.value as app.editor.adapter.EditingToolAdapter).setItems(
            arrayListOf(
                EditingTool(getString(R.string.tool_crop), R.drawable.background_crop_selected, EditorTab.CROP),
                EditingTool(getString(R.string.tool_insta), R.drawable.ic_ratio_1_1, EditorTab.INSTA),
                EditingTool(getString(R.string.tool_filter), R.drawable.background_filter_selected, EditorTab.FILTER),
                EditingTool(getString(R.string.tool_brush), R.drawable.ic_tool_brush, EditorTab.BRUSH),
                EditingTool(getString(R.string.tool_text), R.drawable.text, EditorTab.TEXT),
                EditingTool(getString(R.string.tool_sticker), R.drawable.cat, EditorTab.STICKER),
                EditingTool(getString(R.string.tool_background), R.drawable.background_blur, EditorTab.BACKGROUND),
            )
        )
        // the background panel: auto/manual cut-out, backgrounds, blur; close resets, save applies
        viewBinding.bottomBarInclude.run {
            // Each view is paired with the number EditorToolClickListener uses to pick its action,
            // for example 7 for close and 8 for save.
            listOf(imgSaveBackground to 8, imgCloseBackground to 7, tvAuto to 3, tvManual to 4, tvBackgrounds to 5, tvBlur to 6)
                .forEach { (view, kind) -> view.setOnClickListener(app.editor2.EditorToolClickListener(this@EditorFragment, kind)) }
        }
        val path = shareViewModel.selectedMedia?.path
        // With no selected photo the editor closes at once, before any loading state is set.
        if (path == null) {
            closeEditor()
            return
        }
        // Loading is switched on before the background decode and switched off on the main thread
        // once it ends.
        shareViewModel.setLoading(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = BitmapFactory.decodeFile(path)
            // A file that can't be decoded gives null, and then nothing is cached or processed,
            // though loading is still cleared below.
            if (bitmap != null) {
                shareViewModel.thumbnailCache.originalBitmap = bitmap
                decodeImageJob(path, this@EditorFragment)
            }
            launch(Dispatchers.Main) { shareViewModel.setLoading(false) }
        }
    }

    override fun onToolSelected(tab: EditorTab) {
        // Ignores picks made after the view is gone.
        val binding = binding ?: return
        // The tab is stored before branching, so even a choice with no action here is recorded.
        editorTab = tab
        when (tab) {
            EditorTab.CROP -> EditorActionHandler(this, 2).handleActivity(requireActivity())
            EditorTab.TEXT -> EditorActionHandler(this, 1).handleActivity(requireActivity())
            // Insta-fit does nothing while the editor shows no bitmap.
            EditorTab.INSTA -> binding.photoEditorView.currentBitmap?.let { bitmap ->
                // the blurred copy is the dialog's background (photoBitmap, recycled when it closes)
                lifecycleScope.launch(Dispatchers.Default) {
                    // The blur runs on Default; only showing the dialog goes back to the main
                    // thread.
                    val blurred = app.filter.FilterConfigs.processBitmap(bitmap)
                    launch(Dispatchers.Main) { app.editor2.ShowBitmapDialogJob(this@EditorFragment, blurred, null).invokeSuspend(Unit) }
                }
            }
            EditorTab.FILTER -> {
                // The tool bar is hidden and the tool's panel takes its place; onPanelClosed shows
                // the tool bar again.
                hidePanel(binding.toolLayout)
                EditorFragment.showPanel(binding.filterInclude.root, null)
                // Filter thumbnails are built off the main thread, after the panel is already
                // visible.
                lifecycleScope.launch(Dispatchers.Default) { loadThumbnailsJob(this@EditorFragment) }
            }
            EditorTab.BRUSH -> {
                hidePanel(binding.toolLayout)
                EditorFragment.showPanel(binding.sideMenuInclude.root, null)
                brushController?.setBrushMode(true)
            }
            EditorTab.STICKER -> {
                hidePanel(binding.toolLayout)
                EditorFragment.showPanel(binding.dialogInclude.root, null)
            }
            EditorTab.BACKGROUND -> {
                hidePanel(binding.toolLayout)
                EditorFragment.showPanel(binding.bottomBarInclude.root, null)
                // the background remover's states (loading, result, error) come through trashState
                if (backgroundStates == null) {
                    backgroundStates = lifecycleScope.launch { app.editor2.shareCollectCoroutine(this@EditorFragment) }
                }
            }
            else -> Unit
        }
    }

    /** The crop dialog and the insta-fit dialog hand back the new image. */
    override fun onCropped(bitmap: Bitmap?) {
        bitmap ?: return
        // Replacing the image also closes the current tool and brings back the tool bar.
        binding?.photoEditorView?.setImageSource(bitmap)
        onPanelClosed()
    }

    /**
     * The insta-fit dialog's result takes the same path as a crop.
     */
    override fun onBitmapReady(bitmap: Bitmap?) = onCropped(bitmap)

    override fun applyFilter(str: String?) {
        // A null filter name is passed on as an empty string.
        brushController?.applyFilterEffect(str ?: "")
    }

    override fun onStickerSelected(bitmap: Bitmap?) {
        bitmap ?: return
        binding?.photoEditorView?.addSticker(BitmapSticker(bitmap))
    }

    override fun onColorSelected(color: String?) {
        // A null color falls back to white; a malformed string makes Color.parseColor throw
        // IllegalArgumentException.
        brushController?.brushDrawingView?.setBrushColor(Color.parseColor(color ?: "#FFFFFF"))
        // Draw mode 2 is the one onMoreAction sets too; magic brushes use mode 3.
        brushController?.setDrawMode(2)
    }

    override fun onMagicBrushSelected(magicBrush: MagicBrush?) {
        brushController?.brushDrawingView?.setCurrentMagicBrush(magicBrush)
        brushController?.setDrawMode(3)
    }

    /** The filter panel's slider sets the strength of the chosen filter (0 to 100 %). */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Maps the slider to a fraction: progress 50 gives intensity 0.5.
        binding?.photoEditorView?.setFilterIntensity(progress / 100f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit

    fun hidePanel(view: View) {
        view.visibility = View.GONE
    }

    /** Reopens the background tool's panel in the given mode. */
    fun showPanel(context: ComponentContextWrapper, mode: ApplyFilterLambda) {
        startEditMode(context, mode)
    }

    fun startEditMode(context: ComponentContextWrapper, mode: ApplyFilterLambda) {
        // The mode is kept and the tab forced to BACKGROUND, whichever tool was open before.
        filterAction = mode
        editorTab = EditorTab.BACKGROUND
        // auto: the subject is looked for in the photo shown
        if (mode == ApplyFilterLambda.FULL) binding?.photoEditorView?.currentBitmap?.let {
            app.collage.ShareImageTask(shareViewModel, lifecycleScope, it, null).invokeSuspend(Unit)
        }
    }

    fun onPanelClosed() {
        // Clears the tool and filter mode, then shows the tool bar; each close and done path
        // funnels here.
        editorTab = EditorTab.NONE
        filterAction = null
        binding?.let { EditorFragment.showPanel(it.toolLayout, null) }
    }

    fun onCloseAction() {
        binding?.let {
            // The sticker selection is hidden before the sticker panel closes.
            it.photoEditorView.hideSelection(true)
            hidePanel(it.dialogInclude.root)
        }
        onPanelClosed()
    }

    fun onDoneAction() = closeEditor()

    fun onMoreAction() {
        brushController?.setDrawMode(2)
        brushController?.setBrushMode(true)
    }

    fun onEditorAction() {
        onPanelClosed()
    }

    fun onStateChanged(selected: Boolean) {
        shareViewModel.setLoading(selected)
    }

    fun onBrushMenuClosed() = onPanelClosed()

    fun setLoading(loading: Boolean) = shareViewModel.setLoading(loading)

    /**
     * The background remover's result: the cut-out subject goes over the photo as a sticker, and
     * the photo stays under it as the picture the background tools replace.
     */
    fun showResult(original: Bitmap, result: Bitmap) {
        // Both bitmaps are cached first, then the original becomes the image with the cut-out
        // added over it as a sticker.
        shareViewModel.thumbnailCache.editedImage = result
        shareViewModel.thumbnailCache.bitmap = original
        binding?.photoEditorView?.let {
            it.setImageSource(original)
            it.addSticker(BitmapSticker(result))
        }
    }

    /** The brush strokes are exported through the brush controller. */
    val transformViewModel: BrushController?
        get() = brushController

    /** After a brush export the side menu closes... */
    fun restoreSideMenu(view: View) = hidePanel(view)

    /** ...and the editor leaves the tool it was in. */
    fun refreshEditor() = onPanelClosed()

    fun bindRoot(view: View) = hidePanel(view)

    fun resetEditor() {
        binding?.photoEditorView?.resetView()
    }

    fun setupLayout(view: View) = hidePanel(view)

    /**
     * Suspends until PreviewBitmapWaiter finishes, so call it only from a coroutine.
     */
    suspend fun previewBitmapWaiter() = PreviewBitmapWaiter(this)()

    fun closeEditor() {
        navigateUp()
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @JvmField
        val DEFAULT_MODE = 0

        /**
         * The tag is ignored; this only makes the view visible, and show, animateOverlay and
         * resetToolLayout below do exactly the same.
         */
        @JvmStatic
        fun showPanel(view: View, tag: Any?) {
            view.visibility = View.VISIBLE
        }

        @JvmStatic
        fun show(view: View, tag: Any?) = showPanel(view, tag)

        @JvmStatic
        fun animateOverlay(view: View, tag: Any?) = showPanel(view, tag)

        @JvmStatic
        fun resetToolLayout(view: View, tag: Any?) = showPanel(view, tag)
    }
}
