/*
 * A no-argument function whose result depends on flag: 0 hides the system UI through the
 * fragment's activity and returns Unit, and any other value returns a subscription label string.
 */
package app.billing.premium

import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import app.common.GalleryUtils

class PremiumSubscriptionLabel(
    private val fragment: PremiumFragment,
    private val flag: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (flag) {
            0 -> {
                fragment.activity?.let {
                    GalleryUtils.hideSystemUi(it)
                }
                Unit
            }

            // subscriptionLabel maps 1 to the monthly string and every other value, for example 2,
            // to the yearly string.
            1 -> subscriptionLabel()
            else -> subscriptionLabel()
        }
    }

    private fun subscriptionLabel(): String {
        return when (flag) {
            1 -> fragment.getString(R.string.MONTH_SUBSCRIPTION)
            else -> fragment.getString(R.string.YEARLY_SUBSCRIPTION)
        }
    }
}
