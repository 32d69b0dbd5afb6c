/*
 * Each instance moves the owning controller's page when invoked: kind 0 passes false to
 * onMovePage, and every other kind passes true.
 */
package ui.trashpreview

import kotlin.jvm.internal.Lambda

class TrashPreviewToggleAction(
    private val owner: TrashPreviewController,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = perform()
    private fun perform() { when (kind) {
        0 -> owner.onMovePage.invoke(false)
        else -> owner.onMovePage.invoke(true)
    } }
}
