/*
 * Sets up a main screen whose content is the inflated ActivityMainBinding and which acts as a
 * main-thread coroutine scope. On each creation it applies the saved app language to the default
 * locale and the resource configuration. A language change goes through recreate, which finishes
 * this activity and starts MainActivity with a "language_changed" extra. When onCreate sees that
 * extra, it resets the nav graph so navigation starts at homeFragment. The coroutine job is
 * cancelled in onDestroy, before the superclass call.
 */
package app.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.melvalio.gallery.ui.activity.main.MainActivity
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import databinding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.support.SettingsStore
import java.util.Locale
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Every subclass inflates the same ActivityMainBinding layout; the lazy binding below calls
     * this on first access.
     */
    val bindingInflater: (LayoutInflater) -> ViewBinding =
        ActivityMainBinding::inflate

    private val jobs = CoroutineScope(Dispatchers.Main)
    /**
     * Coroutines launched on this activity share the private scope's Job, so cancelling that Job
     * in onDestroy stops all of them.
     */
    override val coroutineContext: CoroutineContext = jobs.coroutineContext

    /**
     * This is read once, on first access: the language saved under "app_language", else the process
     * default locale. Later Locale.setDefault calls don't change it for this instance.
     */
    val langCode: String by lazy { SettingsStore.preferences.getString("app_language", null) ?: Locale.getDefault().language }

    private val binding: ViewBinding by lazy { bindingInflater.invoke(layoutInflater) }

    private val mainVM by viewModels<ShareViewModel>()

    private val someActivityResultLauncher =
        registerForActivityResult(StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here triggers the lazy inflation, so the content view is set before the
        // locale update below runs.
        setContentView(binding.root)
        // Update locale if changed
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        val resources = resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The extra is only set by recreate, and the graph is re-inflated so navigation restarts
        // at homeFragment with no start arguments.
        if (intent?.getBooleanExtra("language_changed", false) == true) {
            val host = supportFragmentManager
                .findFragmentById(R.id.appNavHostFragment) as NavHostFragment
            host.navController
                .let {
                    val graph = it.navInflater.inflate(R.xml.app_nav_graph)
                    graph.setStartDestination(R.id.homeFragment)
                    it.setGraph(graph, null)
                }
        }

    }

    // Recreate activity when language changes
    final override fun recreate() {
        // The activity is finished and a new MainActivity is started, so onCreate runs again in
        // the new instance and reads the saved language.
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("language_changed", true)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // The Job is cancelled before super.onDestroy so that no coroutine resumes on a destroyed
        // activity.
        jobs.coroutineContext[Job]?.cancel(null)
        super.onDestroy()
    }
}
