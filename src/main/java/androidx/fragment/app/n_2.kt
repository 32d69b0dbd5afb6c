// Stands for a click action picked by kind under the short name the code names; kind 5 is a PDF
// row's more button: it asks the list's listener to show that PDF's menu at the button.
package androidx.fragment.app

import androidx.appcompat.widget.AppCompatImageView
import app.binding2.MultiViewBinding
import app.media.Pdf
import copymove.actions.PdfViewHolder

class n_2(
    private val target: Any?,
    private val item: Any?,
    private val binding: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            5 -> (target as PdfViewHolder).listener.bindThumbnail(
                (binding as MultiViewBinding).firstView as AppCompatImageView,
                item as Pdf
            )
        }
        return Unit
    }
}
