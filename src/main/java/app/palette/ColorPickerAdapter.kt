/*
 * Shows each int in items as the background colour of a plain square View, and a() reports
 * items.size.
 */
package app.palette

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u1_2
import androidx.recyclerview.widget.v0_2
import app.dialog2.ClickListener

/**
 * A row of color swatches; selectedPosition marks the chosen one, and a click hands its color to
 * listener (ClickListener kind 17).
 */
class ColorPickerAdapter(@JvmField val items: List<Int>, @JvmField val listener: Listener) : v0_2() {
    @JvmField var selectedPosition: Int = 0

    fun interface Listener {
        fun onColorSelected(color: Int)
    }

    override fun a(): Int = items.size

    override fun n(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        // Swatches are 36 dp square: at density 2.0 that is 72 px, with toInt dropping any
        // fraction.
        val size = (parent.resources.displayMetrics.density * 36).toInt()
        return ColorPickerHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun m(holder: u1_2, position: Int) {
        holder.x.setBackgroundColor(items[position])
        holder.x.isSelected = position == selectedPosition
        // A fresh listener is set on every bind, so a recycled view never keeps the one from its
        // previous position.
        holder.x.setOnClickListener(ClickListener(17, this, holder))
    }
}
