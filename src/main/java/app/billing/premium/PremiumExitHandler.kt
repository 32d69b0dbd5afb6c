package app.billing.premium

import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import media.util.c_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import app.common.i1_2
import rc.DateFormatter

class PremiumExitHandler(
    private val fragment: PremiumFragment,
    private val job3: Ref.ObjectRef<Job?>
) {

    fun exit() {
        val navController = c_2.C(fragment)

        // When openHomeOnExit is set, the handler goes to home instead of calling
        // navController.k().
        when {
            DateFormatter.openHomeOnExit ->
                i1_2.s0(
                    navController,
                    R.id.action_premiumFragment_to_homeFragment
                )

            else ->
                navController.k()
        }

        // The job is cancelled after navigation and the reference is cleared, so a repeated exit()
        // cancels nothing.
        job3.element?.cancel(null)
        job3.element = null
    }
}
