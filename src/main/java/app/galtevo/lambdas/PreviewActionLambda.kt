/*
 * Maps the preview screen's actions to work. Ops 0 and 1 send the current media to a
 * DeleteRestoreLambda that opens the restore or delete confirmation. Ops 2 and 3 handle the ad and
 * exit path. Any other op builds a TrashPreviewPage wired to PreviewLambda ops 5 and 6. The first
 * four ops return Unit; only the last returns a page.
 */
package app.galtevo.lambdas

import app.common.GalleryUtils
import ui.trashpreview.TrashPreviewController as TrashPreviewPage
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoFragment

internal class PreviewActionLambda(private val inst: GalteVoFragment, private val op: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        when (op) {
            0, 1, 2, 3 -> {
                when (op) {
                    0 -> { // restore of the current media
                        // With no current media the action is dropped without any message.
                        val currentMedia = GalteVoFragment.getCurrentMedia(inst) ?: return Unit
                        val lambda = DeleteRestoreLambda(inst, currentMedia, 1)
                        GalleryUtils.withActivity(inst, lambda)
                    }

                    1 -> { // delete of the current media
                        val currentMedia = GalteVoFragment.getCurrentMedia(inst) ?: return Unit
                        // Type 3 falls into DeleteRestoreLambda's else branch, which opens the
                        // permanent-delete dialog.
                        val lambda = DeleteRestoreLambda(inst, currentMedia, 3)
                        GalleryUtils.withActivity(inst, lambda)
                    }

                    2 -> {
                        // adShown is set even when the activity is gone and nothing gets posted.
                        inst.adShown = true
                        val act = inst.activity ?: return Unit
                        act.runOnUiThread(PreviewRunnable(inst, 6))
                    }

                    else -> {
                        val defaultIndex = GalteVoFragment.DEFAULT_INDEX
                        inst.showInterstitialThenExit()
                    }
                }
                return Unit
            }

            else -> { // op = 4 → creates the preview page for the selected items
                // Op 5 opens video items in the player and op 6 steps the pager.
                return TrashPreviewPage(
                    inst.shareViewModel.selectedItems,
                    PreviewLambda(inst, 5),
                    PreviewLambda(inst, 6)
                )
            }
        }
    }
}
