package app.billing

import androidx.recyclerview.widget.n1_2
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

// kind 0 builds the subscription product ids, kind 1 the fast scroller helper, any other kind returns the value unchanged
class BillingLazyProvider(private val value: Any?,
    private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The first list holds the monthly then the yearly subscription id; the second
                // list is always empty.
                Pair(listOf(((value as BillingManager).context!!.getString(R.string.MONTH_SUBSCRIPTION)), (value.context!!.getString(R.string.YEARLY_SUBSCRIPTION))), emptyList<String>())
            }
            // value must be a RecyclerViewFastScroller here, else the cast throws.
            1 -> n1_2(value as RecyclerViewFastScroller, 2)
            else -> value
        }
    }
}
