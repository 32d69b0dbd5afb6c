package app.common

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then every view below it.
suspend fun SequenceScope<View>.yieldViewTree(view: View) {
    yield(view)
    if (view is ViewGroup) {
        // The descendants sequence excludes the view itself, so the view is not yielded twice.
        yieldAll(view.descendants)
    }
}
