package app.preview

import android.view.View
import app.binding2.MultiViewBinding

/*
 * Names of the layout_preview_more views in MultiViewBinding kind 4 (see inflatePreviewMore).
 */
val MultiViewBinding.txtConvertPDF: View get() = thirdView

val MultiViewBinding.txtCopy: View get() = fourthView

val MultiViewBinding.txtMove: View get() = fifthView as View

val MultiViewBinding.txtProperty: View get() = firstView

val MultiViewBinding.txtRename: View get() = secondView as View
