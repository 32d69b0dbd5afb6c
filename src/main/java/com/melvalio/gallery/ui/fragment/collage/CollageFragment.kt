/*
 * Builds a square photo collage from a chosen frame, lets the user tune cell spacing, corner
 * rounding and background, and saves the result. onBindingViewCreated converts fixed dp limits to
 * pixels, restores spacing and corner values, starts loading albums, and wires the tabs, seek
 * bars, adapters and a global layout listener. layoutCollage turns an AlbumItem into a square
 * container with one CollageImageView per cell, each center-cropped by two matrices.
 * onSaveInstanceState writes each cell's matrices and sizes under keys ending in the cell index,
 * and layoutCollage reads them back once the container has a width. The rest keeps a lazily built
 * component and a wrapped context so injection and getContext go through ComponentContextWrapper.
 */
package com.melvalio.gallery.ui.fragment.collage

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.adapter.BaseFragment
import app.collage2.BackgroundAdapter
import collage.CollageCallback
import app.collage2.CollageSeekBarListener
import app.collage2.CollectShareModelCoroutine
import collage.FileMoveSession
import app.collage2.FrameAdapter
import app.collage2.LayoutListener
import app.collage2.ObserveCollageCoroutine
import collage.PickerState
import collageview.AbstractFileTask
import collageview.CollageImageView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import component.ComponentHolder
import app.binding2.FragmentCollageBinding
import app.common.GalleryUtils
import flags.FragmentFlags
import imaging.ImageSizeConfig
import injection.ComponentContextWrapper
import injection.ComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import overlay.AppOpenManager
import overlay.ImageMatrixState
import app.collage.ClearSharedListTask
import app.collage.LoadFilteredAlbumsTask
import app.collage.SaveCollageToFileTask
import state.IdleResult
import template.AlbumItem
import util.AppUtils
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min

/**
 * The fragment passes itself to its adapters, seek bar listeners, layout listener and coroutines,
 * and handles every click on the tabs and the back and save buttons in onClick.
 */
class CollageFragment :
    BaseFragment<FragmentCollageBinding>(FragmentCollageBinding::inflate),
    View.OnClickListener,
    CollageCallback,
    PickerState,
    ComponentHolder {

    /**
     * The getter runs on every access, so each read builds a new factory from the superclass
     * default through AppUtils.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return AppUtils.createHiltViewModelFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Stays 0 until onBindingViewCreated sets it to 2dp, so mSpace, initialised from it at
     * construction, also reads 0 until then.
     */
    var basePaddingPx: Float = 0f
    /**
     * These are the pixel values at the top of the padding and corner bars, set from screen
     * density and used as divisors when layoutCollage maps values back to progress.
     */
    @JvmField var maxSpacePx: Float = 0f
    @JvmField var maxCornerPx: Float = 0f

    /**
     * Progress is scale times value over max: at density 2, maxSpacePx is 60 and an mSpace of 4
     * gives 300 * 4 / 60 = 20.
     */
    @JvmField val spaceProgressScale = 300f
    @JvmField val cornerProgressScale = 200f

    @JvmField var mSpace: Float = basePaddingPx
    @JvmField var mCornerBar: Float = 0f

    /**
     * Replaced on every layoutCollage call and null before the first one; saving and
     * onSaveInstanceState do nothing with it while it is null.
     */
    @JvmField var collageView: AbstractFileTask? = null
    /**
     * Handed unchanged to SaveCollageToFileTask when the user saves.
     */
    @JvmField var bitmap: Bitmap? = null
    /**
     * Holds the restored bundle until layoutCollage has applied its per-cell entries, then is
     * cleared so later layouts start from fresh center-crop matrices.
     */
    var savedInstanceState: Bundle? = null
    /**
     * Created in onBindingViewCreated and stacked above the collage; saving needs it to be
     * non-null.
     */
    var overlayView: AppOpenManager? = null
    /**
     * Ratio of output size to on-screen canvas size, recomputed by layoutCollage; it stays 1 when
     * the canvas is at least 640 px wide.
     */
    @JvmField var outputScale: Float = 1.0f
    @JvmField var collageLayout: AlbumItem? = null
    val paths = ArrayList<Any>()
    /**
     * FrameAdapter for rvLayout, created in onBindingViewCreated; thumbnailAdapter only exposes
     * this reference.
     */
    var adapter: FrameAdapter? = null

    // Photos of the cells, carried over when another frame is picked
    val savedTexts = ArrayList<String>()

    val thumbnailAdapter: FrameAdapter? get() = adapter

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * The check throws IllegalStateException when a wrapper already exists whose base context
     * differs from this activity, as happens if the fragment is re-attached to a new activity.
     * Both onAttach overloads then build the wrapper and do the injection cast at most once,
     * guarded by isInjectionDone.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        check(
            componentContext == null || ComponentManager.baseContextOf(componentContext) == context
        ) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }
        initContextWrapper()
        if (!isInjectionDone) {
            isInjectionDone = true
            // The component must be this fragment's injector
            generatedComponent() as FileMoveSession
        }
    }

    /**
     * Same path as the Activity overload, without the context check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!isInjectionDone) {
            isInjectionDone = true
            // The component must be this fragment's injector
            generatedComponent() as FileMoveSession
        }
    }

    /**
     * Builds the wrapper only once and reads the context-fix flag at the same time; getContext
     * relies on both.
     */
    private fun initContextWrapper() {
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            isHiltContextAttached = FragmentFlags.isDisableFragmentGetContextFix(super.getContext())
        }
    }

    /**
     * The collector runs in the fragment's lifecycleScope, so it stops when the fragment is
     * destroyed; back and save clicks go to onClick.
     */
    override fun onBindingCreated(binding: FragmentCollageBinding) {
        lifecycleScope.launch(block = CollectShareModelCoroutine(this@CollageFragment))
        binding.imgBack.setOnClickListener(this)
        binding.imgSave.setOnClickListener(this)
    }

    /**
     * Order matters: pixel limits are set first so restored values and later progress maps use
     * real sizes, and adapters exist before ObserveCollageCoroutine starts delivering data.
     */
    override fun onBindingViewCreated(binding: FragmentCollageBinding, savedInstanceState: Bundle?) {
        val context = binding.root.context
        val metrics = context.resources.displayMetrics
        val density = metrics.density

        // At density 2.75 this gives 5.5 px base padding, 82.5 px maximum spacing and 165 px
        // maximum corner.
        basePaddingPx = 2 * density
        maxSpacePx = 30 * density
        maxCornerPx = 60 * density

        mSpace = basePaddingPx

        // Restored values replace the default padding. The bundle is kept so layoutCollage can
        // restore per-cell matrices after the container is measured.
        if (savedInstanceState != null) {
            mSpace = savedInstanceState.getFloat("mSpace")
            mCornerBar = savedInstanceState.getFloat("mCornerBar")
            this.savedInstanceState = savedInstanceState
        }

        // The number of selected paths is passed to LoadFilteredAlbumsTask, which runs on the IO
        // dispatcher in the view model's scope, so it is not tied to this view.
        val totalBytes = shareViewModel.selectedPaths.size


        shareViewModel.run {
            viewModelScope.launch(Dispatchers.IO, block = LoadFilteredAlbumsTask(this@run, totalBytes))
        }

        binding.run {
            val backgroundAdapter = BackgroundAdapter(this@CollageFragment)
            rvBackground.adapter = backgroundAdapter
            tabLayout.setOnClickListener(this@CollageFragment)
            tabBorder.setOnClickListener(this@CollageFragment)
            tabBg.setOnClickListener(this@CollageFragment)
            // Both bars share one listener class and are told apart only by option: 1 for padding
            // and 0 for corner.
            seekPadding.setOnSeekBarChangeListener(
                CollageSeekBarListener(
                    collageCallback = this@CollageFragment,
                    option = 1
                )
            )
            seekCorner.setOnSeekBarChangeListener(
                CollageSeekBarListener(
                    collageCallback = this@CollageFragment,
                    option = 0
                )
            )

            overlayView = AppOpenManager(context)

            // The listener gets the binding and fires after layout passes, when layoutContainer
            // has a measured size; layoutCollage builds no cells while that width is below 1.
            layoutContainer.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(0, this@CollageFragment, binding)
            )

            adapter = FrameAdapter(this@CollageFragment)
            rvLayout.adapter = adapter
        }
        // observed once both lists have their adapters: a second visit gets the kept values at once
        lifecycleScope.launch(block = ObserveCollageCoroutine(this@CollageFragment, binding))
    }

    /**
     * Rebuilds the whole collage for one frame: it sizes a square canvas, lays out and
     * center-crops each cell, applies any saved state, then swaps the new view into the container
     * and syncs both seek bars.
     */
    fun layoutCollage(
        componentContextWrapper: ComponentContextWrapper,
        collageLayout: AlbumItem
    ) {
        val paths = collageLayout.cells
        collageView = AbstractFileTask(componentContextWrapper, paths)
        // The side is the smaller of the container's width and height, so the square fits: 1080 by
        // 900 gives 900.
        var width: Int = binding?.layoutContainer?.width ?: 0
        val height = binding?.layoutContainer?.height ?: 0

        if (width > height) {
            width = height
        }

        // For width 320 the scale is 0.5 and outputScale becomes 2. For 900 it is 1.40625, so
        // outputScale stays 1, and for an unmeasured width of 0 it is also 1.
        val scale = min(width, width).toFloat() / 640.0f
        outputScale = if (scale < 1.0f && scale > 0.0f) 1.0f / scale else 1.0f

        val currentCollageView = collageView

        if (null != currentCollageView) {
            val space = mSpace
            val corner = mCornerBar

            // A container not yet measured leaves collageView without cells and skips the restore
            // below, so the bundle waits for a later call.
            if (width >= 1) {
                currentCollageView.canvasWidth = width
                currentCollageView.canvasHeight = width

                currentCollageView.outputScale = outputScale

                // Throws if imageViews is null. The list is cleared so it holds only the views
                // added in this loop.
                val collageViews = currentCollageView.imageViews!!

                collageViews.clear()

                val cells = currentCollageView.cells

                // Smaller decode size for collages with few cells on low-memory devices
                val cacheLimit: Int = if (cells.size <= 4) {
                    val activityManager = currentCollageView.context
                        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)

                    val totalMemory: Long = memoryInfo.totalMem

                    val totalMegaBytes: Double = totalMemory / (1024.0 * 1024)

                    if (totalMemory > 0 && totalMegaBytes <= 1024) {
                        256
                    } else {
                        512
                    }
                } else {
                    256
                }

                // Set before any CollageImageView of this layout is created.
                ImageSizeConfig.maxSize = cacheLimit

                for (cell in cells) {
                    val scaleFactor = currentCollageView.outputScale
                    val collageImageView = CollageImageView(currentCollageView.context, cell)
                    val canvasWidth = currentCollageView.canvasWidth
                    val bounds: RectF = cell.bounds

                    // Cell bounds are fractions of the canvas. A cell reaching the right or bottom
                    // edge takes the remaining pixels so rounding leaves no gap. On a 900 canvas,
                    // bounds from 0.5 to 1.0 give left 450 and width 450, and 0 to 0.5 gives (450
                    // + 0.5).toInt() = 450.
                    val left: Int = (bounds.left * canvasWidth).toInt()
                    val top: Int = (currentCollageView.canvasHeight * bounds.top).toInt()
                    val cellWidth: Int = if (bounds.right == 1.0f) {
                        canvasWidth - left
                    } else {
                        (bounds.width() * canvasWidth + 0.5f).toInt()
                    }
                    val cellHeight: Int = if (bounds.bottom == 1.0f) {
                        currentCollageView.canvasHeight - top
                    } else {
                        (bounds.height() * currentCollageView.canvasHeight + 0.5f).toInt()
                    }

                    val viewWidthValue = cellWidth.toFloat()
                    val viewHeightValue = cellHeight.toFloat()

                    collageImageView.mViewWidth = viewWidthValue
                    collageImageView.mViewHeight = viewHeightValue
                    collageImageView.mOutputScale = scaleFactor
                    collageImageView.mSpace = space
                    collageImageView.mCorner = corner

                    val image = collageImageView.mBitmap
                    val imageMatrix = collageImageView.mImageMatrix
                    val scaleMatrix = collageImageView.mScaleMatrix

                    // Center-crop: the image center is moved to the view center, then scaled about
                    // that point by the larger ratio so it covers the cell. A 1000 by 1000 image
                    // in a 450 by 900 cell is translated by (-275, -50) and scaled by max(0.45,
                    // 0.9) = 0.9.
                    if (image != null) {
                        val drawableWidth = image.width.toFloat()
                        val drawableHeight = image.height.toFloat()
                        val scale = max(
                            viewWidthValue / drawableWidth,
                            viewHeightValue / drawableHeight
                        )
                        val matrix = Matrix()
                        matrix.postTranslate(
                            (viewWidthValue - drawableWidth) / 2.0f,
                            (viewHeightValue - drawableHeight) / 2.0f
                        )
                        matrix.postScale(
                            scale,
                            scale,
                            viewWidthValue / 2.0f,
                            viewHeightValue / 2.0f
                        )
                        imageMatrix.set(matrix)
                        // The same fit is repeated for the cell size multiplied by outputScale and
                        // kept in mScaleMatrix; with outputScale 2 the 450 by 900 cell becomes 900
                        // by 1800, giving scale 1.8.
                        val outputViewWidth = viewWidthValue * scaleFactor
                        val outputViewHeight = viewHeightValue * scaleFactor
                        val scaleForDrawable = max(
                            outputViewWidth / image.width.toFloat(),
                            outputViewHeight / image.height.toFloat()
                        )
                        val scaleAdjustedMatrix = Matrix()
                        scaleAdjustedMatrix.postTranslate(
                            (outputViewWidth - image.width.toFloat()) / 2.0f,
                            (outputViewHeight - image.height.toFloat()) / 2.0f
                        )
                        scaleAdjustedMatrix.postScale(
                            scaleForDrawable,
                            scaleForDrawable,
                            outputViewWidth / 2.0f,
                            outputViewHeight / 2.0f
                        )
                        scaleMatrix.set(scaleAdjustedMatrix)
                    }

                    // Each cell gets a fresh state holding its starting matrices and scale; the
                    // restore loop below relies on it being set here, since it dereferences
                    // mMatrixState with !!.
                    val savedState = ImageMatrixState()
                    collageImageView.mMatrixState = savedState
                    savedState.setMatrices(imageMatrix, scaleMatrix)
                    savedState.outputScale = scaleFactor
                    savedState.initialized = true

                    collageImageView.applyBorder(collageImageView.mSpace, collageImageView.mCorner)

                    collageImageView.setOnImageClickListener(currentCollageView)

                    // Dragging is enabled only when there is more than one cell to swap with.
                    if (cells.size > 1) {
                        collageImageView.setOnDragListener(currentCollageView.dragListener)
                    }

                    // Margins place the cell at its absolute offset inside the collage view.
                    val cellLayoutParams = RelativeLayout.LayoutParams(cellWidth, cellHeight)
                    cellLayoutParams.leftMargin = left
                    cellLayoutParams.topMargin = top

                    collageImageView.setOriginalLayoutParams(cellLayoutParams)

                    currentCollageView.addView(collageImageView, cellLayoutParams)

                    collageViews.add(collageImageView)
                }
            }
        }

        // Runs only with a restored bundle and a measured width. Entries are matched by cell
        // index, and missing keys fall back to 1 for sizes and scale, 0 for corner and space, and
        // -1 for background color.
        if (null != savedInstanceState && width >= 1) {
            val savedCollageView = collageView!!
            val savedState = savedInstanceState!!
            val imageViews = savedCollageView.imageViews

            if (imageViews != null) {
                for (imageView in imageViews) {
                    val id = imageView.cell.index

                    val imageMatrixValues: FloatArray? = savedState.getFloatArray(
                        "mImageMatrix_$id"
                    )

                    val imageMatrix = imageView.mImageMatrix

                    if (null != imageMatrixValues) {
                        imageMatrix.setValues(imageMatrixValues)
                    }

                    val scaleMatrixValues: FloatArray? = savedState.getFloatArray(
                        "mScaleMatrix_$id"
                    )

                    val scaleMatrix = imageView.mScaleMatrix

                    if (null != scaleMatrixValues) {
                        scaleMatrix.setValues(scaleMatrixValues)
                    }

                    imageView.mViewWidth = savedState.getFloat(
                        "mViewWidth_$id",
                        1.0f
                    )

                    imageView.mViewHeight = savedState.getFloat(
                        "mViewHeight_$id",
                        1.0f
                    )

                    imageView.mOutputScale = savedState.getFloat(
                        "mOutputScale_$id",
                        1.0f
                    )

                    imageView.mCorner = savedState.getFloat(
                        "mCorner_$id",
                        0.0f
                    )

                    imageView.mSpace = savedState.getFloat(
                        "mSpace_$id",
                        0.0f
                    )

                    imageView.mBackgroundColor = savedState.getInt(
                        "mBackgroundColor_$id",
                        -1
                    )

                    // The state object was attached to every view in the building loop above, so
                    // it is non-null here.
                    imageView.mMatrixState!!.setMatrices(imageMatrix, scaleMatrix)
                    imageView.mMatrixState!!.outputScale = imageView.mOutputScale

                    imageView.applyBorder(imageView.mSpace, imageView.mCorner)
                }
            }

            // Cleared so the next layoutCollage call does not reapply these matrices.
            this.savedInstanceState = null
        }

        // All three layers share the same centered square params. Later children draw on top, so
        // the overlay covers the collage, which covers the transparent layer; removeAllViews first
        // drops the previous collage.
        val layoutParams = RelativeLayout.LayoutParams(
            width,
            width
        )

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        binding?.run {
            layoutContainer.apply {
                removeAllViews()
                addView(transparentLayoutView, layoutParams)
                addView(collageView, layoutParams)
                addView(overlayView, layoutParams)
            }

            // Inverse of the seek bar mapping: at density 2, mSpace 4 over maxSpacePx 60 gives
            // progress 20, and mCornerBar 30 over maxCornerPx 120 gives 200 * 30 / 120 = 50.
            val spaceProgress = (spaceProgressScale * mSpace / maxSpacePx).toInt()
            seekPadding.progress = spaceProgress

            val cornerProgress = (cornerProgressScale * mCornerBar / maxCornerPx).toInt()
            seekCorner.progress = cornerProgress
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no space; nothing happens if the binding
     * is already gone.
     */
    fun setProgressVisible(visible: Boolean) {

        binding?.run {
            progressbar.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Wrapper context handed out by getContext, created lazily by initContextWrapper.
     */
    var componentContext: ComponentContextWrapper? = null

    var isHiltContextAttached = false

    /**
     * Volatile so a manager built under the lock is seen by other threads on the unlocked first
     * check.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    val lock = Any()

    var isInjectionDone = false

    /**
     * Double-checked locking creates the ComponentManager at most once, even if several threads
     * call this at the same time.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null before attach unless the flag from FragmentFlags is set; otherwise it returns
     * the wrapper instead of the plain host context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !isHiltContextAttached) {
            null
        } else {
            initContextWrapper()
            componentContext
        }
    }

    /**
     * Each tab gives itself accentColor and the other two primaryColor, and shows only its own
     * panel.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tab_layout -> {

                binding?.run {
                    tabLayout.setBackgroundColor(ContextCompat.getColor(root.context, R.color.accentColor))
                    tabBorder.setBackgroundColor(ContextCompat.getColor(root.context, R.color.primaryColor))
                    tabBg.setBackgroundColor(ContextCompat.getColor(root.context, R.color.primaryColor))
                    layoutLayout.visibility = View.VISIBLE
                    layoutBorder.visibility = View.GONE
                    layoutBackground.visibility = View.GONE
                }
            }

            R.id.tab_border -> {

                binding?.run {
                    tabLayout.setBackgroundColor(ContextCompat.getColor(root.context, R.color.primaryColor))
                    tabBorder.setBackgroundColor(ContextCompat.getColor(root.context, R.color.accentColor))
                    tabBg.setBackgroundColor(ContextCompat.getColor(root.context, R.color.primaryColor))
                    layoutLayout.visibility = View.GONE
                    layoutBorder.visibility = View.VISIBLE
                    layoutBackground.visibility = View.GONE
                }
            }

            R.id.tab_bg -> {

                binding?.run {
                    tabLayout.setBackgroundColor(ContextCompat.getColor(root.context, R.color.primaryColor))
                    tabBorder.setBackgroundColor(ContextCompat.getColor(root.context, R.color.primaryColor))
                    tabBg.setBackgroundColor(ContextCompat.getColor(root.context, R.color.accentColor))
                    layoutLayout.visibility = View.GONE
                    layoutBorder.visibility = View.GONE
                    layoutBackground.visibility = View.VISIBLE
                }
            }

            // The click is briefly disabled to block repeated taps. uiState is reset to IdleResult
            // before the save starts, and the view, bitmap, overlay and scale are captured now, so
            // later changes to the fields do not reach the running task.
            R.id.imgSave -> {

                AppUtils.disableClickTemporarily(view as View)

                val currentCollageView = collageView
                val currentOverlayView = overlayView

                if (null != currentCollageView && null != currentOverlayView) {
                    val shareViewModel = this.shareViewModel

                    val currentBitmap = bitmap
                    val currentScale = outputScale

                    shareViewModel.uiState.value = IdleResult

                    shareViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SaveCollageToFileTask(
                            viewModel = shareViewModel,
                            saveView = currentCollageView,
                            saveBitmap = currentBitmap,
                            saveOverlay = currentOverlayView,
                            saveScale = currentScale
                        )
                    )
                }
            }

            // Also disabled briefly, so a double tap cannot navigate up twice.
            R.id.imgBack -> {

                AppUtils.disableClickTemporarily(view as View)

                this@CollageFragment.navigateUp()
            }
        }

    }

    /**
     * Launched in the view model's scope, so clearing the shared list is not cancelled with this
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        val shareViewModel = this.shareViewModel
        shareViewModel.viewModelScope.launch(block = ClearSharedListTask(shareViewModel))

    }

    /**
     * The cloned inflater carries the component wrapper, so views inflated for this fragment see
     * that context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater
            .cloneInContext(ComponentContextWrapper(layoutInflater, this))
    }

    /**
     * The callback is registered on each resume and sends system back through the same navigateUp
     * as the back button.
     */
    override fun onResume() {
        super.onResume()

        GalleryUtils.addBackPressCallback(this) {
            navigateUp()
        }
    }

    /**
     * Writes the keys that onBindingViewCreated and layoutCollage read back. Each 3 by 3 matrix is
     * stored as 9 floats per cell, keyed by cell index, so two cells with the same index would
     * overwrite each other.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putFloat("mSpace", mSpace)

        outState.putFloat("mCornerBar", mCornerBar)

        val currentCollageView = collageView
        if (null != currentCollageView) {
            val imageViews = currentCollageView.imageViews

            if (imageViews != null) {
                for (imageView in imageViews) {
                    val id = imageView.cell.index

                    val imageMatrixValues = FloatArray(9)
                    imageView.mImageMatrix.getValues(imageMatrixValues)
                    outState.putFloatArray("mImageMatrix_$id", imageMatrixValues)

                    val scaleMatrixValues = FloatArray(9)
                    imageView.mScaleMatrix.getValues(scaleMatrixValues)
                    outState.putFloatArray("mScaleMatrix_$id", scaleMatrixValues)

                    outState.putFloat("mViewWidth_$id", imageView.mViewWidth)

                    outState.putFloat("mViewHeight_$id", imageView.mViewHeight)

                    outState.putFloat("mOutputScale_$id", imageView.mOutputScale)

                    outState.putFloat(
                        "mCorner_$id",
                        imageView.mCorner
                    )

                    outState.putFloat(
                        "mSpace_$id",
                        imageView.mSpace
                    )

                    outState.putInt(
                        "mBackgroundColor_$id",
                        imageView.mBackgroundColor
                    )
                }
            }
        }
    }
}
