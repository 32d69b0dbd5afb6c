package app.preview

import app.player.controls.AppUtils
import app.dispatch.PdfExportTask
import app.media.Media
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment

/**
 * Runs once the preview has an activity: mode 2 exports the media to a PDF, any other mode shows
 * its properties sheet.
 */
class PreviewMediaCallback(
    private val fragment: PreviewFragment,
    private val media: Media,
    private val mode: Int
) : (Any?) -> Unit {
    constructor(media: Media, fragment: PreviewFragment) : this(fragment, media, 0)

    override fun invoke(p1: Any?) {
        when (mode) {
            2 -> PdfExportTask(fragment.requireActivity(), null).startScan(listOf(media.path!!))
            else -> AppUtils.newMediaSheet(media).show(fragment.childFragmentManager, "")
        }
    }
}
