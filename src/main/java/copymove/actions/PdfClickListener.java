package copymove.actions;

import app.media.Pdf;

/**
 * What a PDF row reports a tap on itself to.
 */
public interface PdfClickListener {
    void select(Pdf pdf);
}
