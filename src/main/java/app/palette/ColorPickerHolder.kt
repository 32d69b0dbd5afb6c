package app.palette

import android.view.View
import androidx.recyclerview.widget.u1_2

/**
 * One color swatch of the color picker; a click selects its color (ClickListener kind 17).
 */
class ColorPickerHolder(itemView: View) : u1_2(itemView)
