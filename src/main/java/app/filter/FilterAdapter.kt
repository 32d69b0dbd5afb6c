package app.filter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u1_2
import androidx.recyclerview.widget.v0_2
import app.dialog2.ClickListener
import app.effects.FilterViewHolder

/**
 * The list of filter effects; selectedPosition marks the chosen one, and a click hands its filter
 * to listener (ClickListener kind 20).
 */
class FilterAdapter(@JvmField val items: List<FilterItem>, @JvmField val listener: FilterListener) : v0_2() {
    @JvmField var selectedPosition: Int = 0

    override fun a(): Int = items.size

    override fun n(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        FilterViewHolder(TextView(parent.context))

    override fun m(holder: u1_2, position: Int) {
        val label = holder.x as TextView
        label.text = items[position].label
        label.isSelected = position == selectedPosition
        label.setOnClickListener(ClickListener(20, this, holder))
    }
}
