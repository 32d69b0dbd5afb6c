@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

// The library members TaskDispatcher's branches read under their obfuscated names, handed on to
// the served material library.

// Branch 9: the carousel lays itself out again once its size changed.
internal fun CarouselLayoutManager.n0() = requestLayout()

// Branch 11: a settling side sheet.
internal val SideSheetBehavior<*>.i: ViewDragHelper?
    get() = viewDragHelper
internal fun ViewDragHelper?.g(): Boolean = this!!.continueSettling(true)
internal val SideSheetBehavior<*>.h: Int
    get() = state
internal fun SideSheetBehavior<*>.y(state: Int) = setStateInternal(state)

// Branch 14: the text field's edit text, laid out again.
internal val TextInputLayout.F: View
    get() = editText!!
