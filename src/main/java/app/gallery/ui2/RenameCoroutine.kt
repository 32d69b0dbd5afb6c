/*
 * Renames the first item's file to newName through FileRenamer and reports back through
 * DispatchLambda kind 10; an empty list makes first() throw.
 */
package app.gallery.ui2

import app.collect.DispatchLambda
import format.DateFormatter as FileRenamer
import app.media.Media

internal suspend fun renameCoroutine(newName: String,
                                     items: List<Media>, fragment: PhotoListFragment) {
    val path = items.first().path ?: ""
    val context = fragment.requireContext()
    FileRenamer.renameFile(newName, path, context, DispatchLambda(fragment, items, newName, 10))
}
