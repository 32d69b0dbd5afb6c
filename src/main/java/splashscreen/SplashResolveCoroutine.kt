package splashscreen

import app.backup.RestoreDatabaseCoroutine
import com.melvalio.gallery.ui.fragment.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Started by the splash screen on the IO dispatcher once storage access is granted: copies the
 * database backup, if one exists, over the gallery database.
 */
class SplashResolveCoroutine(private val f: SplashFragment) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        (RestoreDatabaseCoroutine(f.backupPaths, null) as suspend (CoroutineScope) -> Any?).invoke(p1)
    }
}
