package app.effects

import android.view.View
import androidx.recyclerview.widget.u1_2

/**
 * One filter preview in the filter list; a click selects its filter (ClickListener kind 20).
 */
class FilterViewHolder(itemView: View) : u1_2(itemView)
