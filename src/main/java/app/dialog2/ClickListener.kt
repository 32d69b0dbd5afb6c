/*
 * Handles clicks for many unrelated screens through one listener class, choosing the behaviour by
 * the integer kind given at construction. Each branch casts target and extra to the types it
 * expects, then acts on them: password question dialogs, collage frame switching, sticker and
 * editor panels, list adapters, puzzle piece transforms and bottom sheet dismissal. The two
 * question dialog branches share state through the question_reply preference: kind 1 writes the
 * reply and kind 0 compares against it, so kind 1 must have run first for kind 0 to succeed.
 * Adapter branches follow one pattern: store the clicked position, tell the listener, then redraw
 * every row.
 */
package app.dialog2

import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.bumptech.glide.d_2
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment
import com.melvalio.gallery.ui.fragment.collage.CollageFragment
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import com.melvalio.gallery.ui.fragment.search.SearchFragment
import com.melvalio.photoeditortest.activity.EditImageActivity
import com.melvalio.photoeditortest.activity.PuzzleActivity
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.binding2.AnimationBinding
import app.binding2.EditorPanelBinding
import app.binding2.EditorLayoutBinding
import app.binding2.BannerBinding
import app.binding2.MultiViewBinding
import app.binding2.SearchBinding
import app.brush.ColorBrushAdapter
import app.brush.ColorViewHolder as ColorBrushViewHolder
import app.brush.MagicBrushAdapter
import app.brush.MagicBrushViewHolder
import app.collage2.FrameAdapter
import app.colorpicker.TextEditDialogFragment
import app.support.SettingsStore
import app.cropratio.CropDialogFragment
import app.editor.EditingTool
import app.editor.EditorTab
import app.editor.PieceThumbnailLoader
import app.editor.WaitForBitmapJob
import app.editor.adapter.EditingToolAdapter
import app.editor.adapter.PuzzleToolAdapter
import app.editor.adapter.ToolItemViewHolder
import app.editor.adapter.TopTabAdapter
import app.editor.adapter.TopTabViewHolder
import app.effects.FilterItem
import app.filter.FilterListener
import app.effects.FilterViewHolder
import app.filter.FilterAdapter
import app.gallery.items.CollageCell
import app.gallery.items.LanguageItem
import app.host.HostActivity
import app.layout.BrushMenuBinding
import app.layout.InputBinding
import app.layout.PhotoEditorBinding
import app.layout.StickerControlBinding
import app.palette.ColorPickerAdapter
import app.palette.ColorPickerHolder
import app.picker.PickerDialogFragment
import app.picker2.ColorAdapter
import app.picker2.ColorViewHolder
import app.template.AlbumItem
import app.ui.adapter.SelectionAdapter
import app.util4.AppUtils
import drawing.layout.MatrixUtils

import kotlinx.coroutines.Dispatchers

/**
 * The kind picks a branch in onClick; target and extra must be exactly the types that branch casts
 * them to, otherwise the cast throws ClassCastException at click time rather than at construction.
 */
class ClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val binding = target as BannerBinding
                val fragment = extra as ForgetPasswordDialogFragment
                // The text is trimmed, so an answer of spaces only counts as missing, and a null
                // text also ends up in the missing case.
                val answer = (binding.secondView as AppCompatEditText).text
                    ?.toString()
                    ?.trim()

                // The empty check comes first, so an empty answer is reported as missing before
                // any comparison; a match dismisses the fragment, runs the confirm callback and
                // returns, so no toast is shown.
                val errorMessage = when {
                    answer.isNullOrEmpty() -> R.string.answer_is_missing
                    // The comparison is exact and case sensitive against the reply saved by kind 1
                    // under question_reply.
                    answer.toString() == SettingsStore.preferences.getString("question_reply", "") -> {
                        fragment.dismiss()
                        ForgetPasswordDialogFragment.onConfirm?.invoke()
                        return
                    }
                    else -> R.string.answer_is_wrong
                }

                // The fragment's context is null once it is detached; the error toast is then
                // skipped without any other feedback.
                fragment.context?.let { ctx ->
                    AppUtils.showToast(ctx, 0, fragment.getString(errorMessage))
                }
            }
            1 -> {
                val dialog = target as EditorPanelBinding
                val question = extra as QuestionDialog
                val answer = (dialog.contentView as AppCompatEditText).text
                    ?.toString()
                    ?.trim()

                // Only a non-blank trimmed answer is stored, replacing any earlier reply; the
                // dialog is dismissed before the saved callback runs.
                if (!answer.isNullOrEmpty()) {
                    val prefs = SettingsStore.preferences.edit()
                    prefs.putString("question_reply", answer.toString())
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so a later kind 0 click sees the new reply.
                    prefs.apply()
                    question.dismiss()
                    QuestionDialog.onAnswerSaved?.invoke()
                } else {
                    question.context?.let { ctx ->
                        AppUtils.showToast(ctx, 0, question.getString(R.string.answer_is_missing))
                    }
                }
            }
            2 -> {
                val fragment = target as AnimationFragment
                val binding = extra as AnimationBinding
                // The picker is shown on the child fragment manager, and the picked photos are
                // passed to onPhotosPicked together with the binding captured here.
                PickerDialogFragment({ picked ->
                    fragment.onPhotosPicked(binding, picked)
                }, true).show(fragment.childFragmentManager, "PickerDialogFragment")
            }
            3 -> {
                val adapter = target as FrameAdapter
                val frame = extra as AlbumItem
                // The adapter's frameClickListener must be the CollageFragment, and its
                // collageLayout must be non-null here or the !! throws.
                val collageFragment = adapter.frameClickListener as CollageFragment

                collageFragment.collageLayout!!.isSelected = false

                // Keep the photos of the current cells so the new layout can take them over
                val texts = collageFragment.savedTexts
                val currentSize = collageFragment.collageLayout!!.items.size
                for (i in 0 until currentSize) {
                    val cell = collageFragment.collageLayout!!.items[i] as CollageCell
                    val text = cell.imagePath
                    if (text != null && text.isNotEmpty()) {
                        // A non-empty path is inserted at its cell index while the list is long
                        // enough, otherwise appended, and savedTexts is reused across switches.
                        // Example: savedTexts [a] with cells x, y: x goes to index 0 giving [x,
                        // a], then y to index 1 giving [x, y, a].
                        if (i < texts.size) texts.add(i, cell.imagePath!!) else texts.add(cell.imagePath!!)
                    }
                }

                // Only the first min(saved paths, new cells) cells are visited, and only empty
                // ones take a path, so cell i gets texts[i], photos already set in the new frame
                // are kept, and extra cells stay empty. Example: 3 paths and 2 cells visit only
                // cells 0 and 1.
                val limit = kotlin.math.min(texts.size, frame.items.size)
                for (i in 0 until limit) {
                    val cell = frame.items[i] as CollageCell
                    val text = cell.imagePath
                    if (text == null || text.isEmpty()) {
                        cell.imagePath = texts[i]
                    }
                }

                // The old layout was unselected above; the new frame becomes both the layout and
                // the selected frame, and notifyDataSetChanged redraws every thumbnail so the old
                // mark goes away.
                collageFragment.collageLayout = frame
                frame.isSelected = true
                collageFragment.thumbnailAdapter?.apply {
                    selectedFrame = frame
                    notifyDataSetChanged()
                }
                // The collage is laid out only while the fragment is attached, and its context
                // must be a HostActivity.
                collageFragment.context?.let { ctx ->
                    collageFragment.layoutCollage(ctx as HostActivity, frame)
                }
            }
            4 -> {
                // Kinds 4, 8 and 11 run the same steps on the add button and sticker list; they
                // differ only in what shows the list.
                val showAddButton = target as StickerControlBinding
                val fragment = extra as EditorFragment
                val addSticker = showAddButton.addNewSticker as ImageView
                d_2.d0(addSticker)
                val stickerList = showAddButton.wrapStickerList
                EditorFragment.show(stickerList, null)
            }
            5 -> {
                val fragment = target as EditorFragment
                val binding = extra as BrushMenuBinding
                // bindRoot receives the brush menu root before the options panel is shown again;
                // the fragment binding is nullable, so the panel is skipped when it is absent.
                fragment.bindRoot(binding.root)
                (fragment.binding as EditorLayoutBinding?)?.bottomPanel?.let { optionsPanel ->
                    EditorFragment.show(optionsPanel, null)
                }
                // Brush mode is switched off and drawings cleared before onBrushMenuClosed; with a
                // null controller both calls are skipped but the close callback still runs.
                fragment.brushController?.setBrushMode(false)
                fragment.brushController?.clearDrawings()
                fragment.onBrushMenuClosed()
            }
            6 -> {
                val adapter = target as SelectionAdapter
                val item = extra as LanguageItem
                // v must be non-null or the !! throws; the listener cast is unchecked, so a
                // listener of another function type fails only when it is invoked.
                AppUtils.disableClickTemporarily(v!!)
                @Suppress("UNCHECKED_CAST")
                (adapter.listener as (LanguageItem) -> Unit).invoke(item)
            }
            7 -> {
                val material = target as SearchBinding
                val fragment = extra as SearchFragment
                // The keyboard is hidden from the search field before navigating up, so it does
                // not remain open on the previous screen.
                AppUtils.hideKeyboard(material.edtSearch)
                fragment.navigateUp()
            }
            8 -> {
                val vm = target as StickerControlBinding
                val activity = extra as EditImageActivity
                d_2.d0(vm.addNewSticker as ImageView)
                val stickerList = vm.wrapStickerList
                activity.showView(stickerList)
            }
            9 -> {
                val activity = target as EditImageActivity
                val editor = extra as PhotoEditorBinding
                // The close icon is enabled on the editor view; a WaitForBitmapJob is handed to
                // d_2.h0 with Dispatchers.IO only when the editor holds stickers.
                activity.requireBinding().editorView.setEditCloseIcon(true)
                if (activity.requireBinding().editorView.getStickers().isNotEmpty()) {
                    d_2.h0(d_2.X(activity), Dispatchers.IO, 0, WaitForBitmapJob(activity, null), 2)
                }
                // The panels are swapped and selectedTab is reset to NONE, returning to the tool
                // list; kind 10 does the same after cancelEdit.
                activity.hideView(editor.optionsPanel.root)
                activity.showView(editor.toolsRecyclerView)
                activity.selectedTab = EditorTab.NONE
            }
            10 -> {
                val activity = target as EditImageActivity
                val editor = extra as MultiViewBinding
                activity.cancelEdit()
                activity.hideView(editor.root)
                activity.showView(activity.requireBinding().toolsRecyclerView)
                activity.selectedTab = EditorTab.NONE
            }
            11 -> {
                val binding = target as StickerControlBinding
                val activity = extra as PuzzleActivity
                d_2.d0(binding.addNewSticker as ImageView)
                val stickerList = binding.wrapStickerList
                activity.showView(stickerList)
            }
            12 -> {
                val adapter = target as EditingToolAdapter
                val tool = extra as EditingTool
                // The tool type goes straight to the adapter's listener; this adapter keeps no
                // selection state.
                adapter.listener.onToolSelected(tool.toolType)
            }
            13 -> {
                val adapter = target as PuzzleToolAdapter
                val holder = extra as ToolItemViewHolder
                // The holder's position indexes the adapter items, and the adapter's listener must
                // be the PuzzleActivity.
                val toolType = (adapter.items[holder.d()] as EditingTool).toolType
                val activity = adapter.listener as PuzzleActivity
                // Branches match the enum ordinal, so reordering the tool enum changes which
                // action runs; any other ordinal does nothing.
                when (toolType.ordinal) {
                    4 -> d_2.h0(d_2.X(activity), Dispatchers.IO, 0, PieceThumbnailLoader(activity, null), 2)
                    6 -> {
                        // Crop needs a selected piece whose drawable is a BitmapDrawable; with no
                        // selection the !! throws, whereas the rotate and flip branches then do
                        // nothing.
                        val handlingPiece = activity.requireBinding().puzzleView.handlingPiece!!
                        val bitmap = (handlingPiece.drawable as BitmapDrawable).bitmap
                        val dialog = CropDialogFragment()
                        dialog.bitmap = bitmap
                        dialog.cropListener = activity
                        dialog.show(activity.supportFragmentManager, "")
                    }
                    19 -> {
                        // Rotate the selected piece by 90 degrees and keep it filling its area
                        val puzzleView = activity.requireBinding().puzzleView
                        val piece = puzzleView.handlingPiece
                        if (piece != null) {
                            val centerX = piece.area.centerX()
                            val centerY = piece.area.centerY()
                            val matrix = piece.matrix
                            // The rotation pivots on the area centre, not the piece centre, so the
                            // piece turns in place inside its cell.
                            matrix.postRotate(90.0f, centerX, centerY)
                            // If the rotation left the scale below the piece's minimum, the piece
                            // is scaled about the centre of its mapped bound by minScale divided
                            // by the current scale; for example, minScale 1.5 with scale 1.0 gives
                            // a factor of 1.5.
                            val minScale = MatrixUtils.minScale(piece)
                            if (MatrixUtils.scaleOf(matrix) < minScale) {
                                val center = PointF()
                                piece.computeMappedBound()
                                val centerPoint = piece.centerPoint
                                val bound = piece.mappedBound
                                centerPoint.x = bound.centerX()
                                centerPoint.y = bound.centerY()
                                center.set(centerPoint)
                                piece.postScale(
                                    minScale / MatrixUtils.scaleOf(matrix),
                                    minScale / MatrixUtils.scaleOf(matrix),
                                    center,
                                )
                            }
                            // Piece corners and area corners are rotated back by the negative
                            // piece angle, so they can be compared as axis-aligned rectangles.
                            val angle = piece.matrixAngle()
                            val temp = MatrixUtils.tempMatrix
                            temp.reset()
                            temp.setRotate(-angle)
                            val unrotatedPiece = FloatArray(8)
                            val unrotatedArea = FloatArray(8)
                            val points = piece.points
                            val mappedPoints = piece.mappedPoints
                            matrix.mapPoints(mappedPoints, points)
                            temp.mapPoints(unrotatedPiece, mappedPoints)
                            temp.mapPoints(unrotatedArea, MatrixUtils.cornerPoints(piece.area.areaRect()!!))
                            // When the unrotated piece no longer covers its area, the uncovered
                            // gap on each side is measured and the piece is moved back over the
                            // area.
                            if (!MatrixUtils.trapToRect(unrotatedPiece).contains(MatrixUtils.trapToRect(unrotatedArea))) {
                                temp.reset()
                                temp.setRotate(-piece.matrixAngle())
                                matrix.mapPoints(mappedPoints, piece.points)
                                val piecePoints = mappedPoints.copyOf()
                                val areaPoints = MatrixUtils.cornerPoints(piece.area.areaRect()!!)
                                temp.mapPoints(piecePoints)
                                temp.mapPoints(areaPoints)
                                val pieceRect = MatrixUtils.trapToRect(piecePoints)
                                val areaRect = MatrixUtils.trapToRect(areaPoints)
                                val left = pieceRect.left - areaRect.left
                                val top = pieceRect.top - areaRect.top
                                val right = pieceRect.right - areaRect.right
                                val bottom = pieceRect.bottom - areaRect.bottom
                                // Only gaps are kept: a positive left or top difference means the
                                // piece starts inside the area, and a negative right or bottom
                                // difference means it ends inside. Example at angle 0: piece left
                                // 10 and area left 0 give offset 10, so x is translated by -10.
                                val offset = floatArrayOf(
                                    if (left > 0.0f) left else 0.0f,
                                    if (top > 0.0f) top else 0.0f,
                                    if (right < 0.0f) right else 0.0f,
                                    if (bottom < 0.0f) bottom else 0.0f,
                                )
                                temp.reset()
                                temp.setRotate(piece.matrixAngle())
                                // The four offsets are mapped as two points, (left, top) and
                                // (right, bottom), rotated by the piece angle so the translation
                                // follows the piece's own axes.
                                temp.mapPoints(offset)
                                piece.postTranslate(-(offset[0] + offset[2]), -(offset[1] + offset[3]))
                            }
                            // The current matrix is recorded on the handling piece before the view
                            // is redrawn.
                            puzzleView.handlingPiece?.recordMatrix()
                            puzzleView.invalidate()
                        }
                    }
                    20 -> {
                        val puzzleView = activity.requireBinding().puzzleView
                        val piece = puzzleView.handlingPiece
                        if (piece != null) {
                            val centerX = piece.area.centerX()
                            val centerY = piece.area.centerY()
                            // Scaling x by -1 about the area centre mirrors the piece horizontally
                            // within its cell; ordinal 21 does the same on the y axis.
                            piece.matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                            puzzleView.handlingPiece?.recordMatrix()
                            puzzleView.invalidate()
                        }
                    }
                    21 -> {
                        val puzzleView = activity.requireBinding().puzzleView
                        val piece = puzzleView.handlingPiece
                        if (piece != null) {
                            val centerX = piece.area.centerX()
                            val centerY = piece.area.centerY()
                            piece.matrix.postScale(1.0f, -1.0f, centerX, centerY)
                            puzzleView.handlingPiece?.recordMatrix()
                            puzzleView.invalidate()
                        }
                    }
                }
            }
            14 -> {
                val adapter = target as TopTabAdapter
                val holder = extra as TopTabViewHolder
                val position = holder.c()
                // The tab holder's adapter position becomes the ViewPager page.
                adapter.viewPager.setCurrentItem(position)
            }
            15 -> {
                val fragment = target as TextEditDialogFragment
                val binding = extra as InputBinding
                // The edit text is made focusable and the root focused before the soft input is
                // toggled; if inputMethodManager is null, the keyboard is left unchanged.
                fragment.setEditTextFocusable(true)
                binding.root.requestFocus()
                fragment.inputMethodManager?.toggleSoftInput(2, 0)
            }
            16 -> {
                val adapter = target as ColorAdapter
                val holder = extra as ColorViewHolder
                // Only the adapter records the selection; no listener is called, and
                // notifyDataSetChanged redraws all rows so the previous mark clears.
                adapter.selectedPosition = holder.d()
                adapter.notifyDataSetChanged()
            }
            17 -> {
                val adapter = target as ColorPickerAdapter
                val holder = extra as ColorPickerHolder
                val position = holder.d()
                adapter.selectedPosition = position
                // Unlike kind 16, the listener receives the chosen color before the rows are
                // redrawn.
                adapter.listener.onColorSelected(adapter.items[position])
                adapter.notifyDataSetChanged()
            }
            18 -> {
                val adapter = target as ColorBrushAdapter
                val holder = extra as ColorBrushViewHolder
                val position = holder.c()
                adapter.selectedIndex = position
                // Entries in colors must be Strings, or the cast throws before the listener is
                // called.
                adapter.colorListener.onColorSelected(adapter.colors[position] as String)
                adapter.notifyDataSetChanged()
            }
            19 -> {
                val adapter = target as MagicBrushAdapter
                val holder = extra as MagicBrushViewHolder
                val position = holder.d()
                adapter.selectedPosition = position
                // The brush is looked up in MagicBrushAdapter.magicBrushes by the holder's
                // position, so that list and the adapter rows must line up.
                adapter.listener.onMagicBrushSelected(MagicBrushAdapter.magicBrushes[position])
                adapter.notifyDataSetChanged()
            }
            20 -> {
                val adapter = target as FilterAdapter
                val holder = extra as FilterViewHolder
                val position = holder.d()
                adapter.selectedPosition = position
                // items must be a list of FilterItem and listener a FilterListener; both are cast
                // at the call.
                val filter = ((adapter.items as List<*>)[position] as FilterItem).filter
                (adapter.listener as FilterListener).applyFilter(filter)
                adapter.notifyDataSetChanged()
            }
            else -> {
                // Any other kind dismisses the bottom sheet dialog first and then runs the extra
                // callback, which must be a function taking no arguments.
                val dialog = target as BottomSheetDialog
                @Suppress("UNCHECKED_CAST")
                val dismiss = extra as () -> Unit
                dialog.dismiss()
                dismiss()
            }
        }
    }
}
