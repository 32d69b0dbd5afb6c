/*
 * Leaves the premium screen through the fragment's NavController, then cancels and clears a job
 * shared through a Ref holder. DateFormatter.openHomeOnExit chooses between going to home and
 * popping back.
 */
package app.billing.premium

import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import androidx.navigation.fragment.NavHostFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import format.DateFormatter

class PremiumExitHandler(
    private val fragment: PremiumFragment,
    private val job3: Ref.ObjectRef<Job?>
) {

    fun exit() {
        val navController = NavHostFragment.findNavController(fragment)

        // When openHomeOnExit is set, the handler goes to home instead of calling
        // navController.navigateUp().
        when {
            DateFormatter.openHomeOnExit ->
                navController.navigate(
                    R.id.action_premiumFragment_to_homeFragment
                )

            else ->
                navController.navigateUp()
        }

        // The job is cancelled only after navigation starts; setting element to null means a
        // second exit finds null and skips the cancel.
        job3.element?.cancel(null)
        job3.element = null
    }
}
