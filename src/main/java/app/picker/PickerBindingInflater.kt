/*
 * Wraps FragmentPickerBinding.inflate as a three-argument function object, passing inflater,
 * parent and attach flag through unchanged.
 */
package app.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.FragmentPickerBinding

object PickerBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPickerBinding> {
	override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentPickerBinding {
		return FragmentPickerBinding.inflate(p1, p2, p3)
		}
}
