package app.collage2

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import app.binding2.FragmentCollageBinding
import com.melvalio.gallery.ui.fragment.collage.CollageFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The collage fragment starts these coroutine bodies and listeners by the class names, without a
 * continuation and with named arguments; each hands on to the class of that name.
 */

@Suppress("UNCHECKED_CAST")
fun ObserveCollageCoroutine(fragment: CollageFragment, binding: FragmentCollageBinding): suspend CoroutineScope.() -> Unit =
    ObserveCollageCoroutine(fragment, binding, null) as suspend CoroutineScope.() -> Unit

fun CollectShareModelCoroutine(fragment: CollageFragment): suspend CoroutineScope.() -> Unit =
    { fragment.collectShareModel() }

fun CollageSeekBarListener(collageCallback: CollageCallback, option: Int): SeekBar.OnSeekBarChangeListener =
    CollageSeekBarListener(collageCallback as CollageFragment, option)

/** Lays out the collage once its cells have their photos. */
@Suppress("UNCHECKED_CAST")
fun CollageFragment.loadAll() {
    lifecycleScope.launch(block = CollageLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}

/** Gives the frame's cells the selected photos (on the dispatcher it is launched on), then lays out. */
fun CollagePathsLoader(fragment: CollageFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { fragment.loadCollagePaths() }
