/*
 * Renames only the first Media's file to newName through DateFormatter.renameFile, with a code-4
 * DispatchLambda as callback; an empty list throws, and so does requireContext when the fragment
 * is detached.
 */
package animation

import app.collect.DispatchLambda
import format.DateFormatter
import app.media.Media
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment

class AnimationRenameCoroutine(
    private val newName: String,
    private val oldName: List<Media>,
    private val fragment: AnimationFragment
) {

    suspend fun run() {

        val path: String = oldName.first().path ?: ""
        val context = fragment.requireContext()
        DateFormatter.renameFile(
            newName,
            path, context, DispatchLambda(fragment, oldName, newName, 4)
        )
    }

}
