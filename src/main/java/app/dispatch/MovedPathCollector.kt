/*
 * Records a move for PasteTask: each call appends the new path and then the original path, so
 * movedPaths grows by two.
 */
package app.dispatch

class MovedPathCollector(
    private val host: PasteTask,
    private val originalPath: String,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(movedPath: String) {
        recordMovedPath(movedPath)
    }

    fun recordMovedPath(movedPath: String) {
        host.movedPaths.add(movedPath)
        host.movedPaths.add(originalPath)
    }
}
