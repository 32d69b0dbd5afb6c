/*
 * Holds the four views of the PDF list screen as one binding: the constraint-layout root, the
 * recycler view listing the items, the toolbar and a text view for the empty state. The
 * constructor only stores them, so the factory must pass views that are already inflated and
 * found.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_pdf, built by app.pdf.PdfBindingFactory.
 */
public final class PdfBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView emptyView;

    public PdfBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }

    /**
     * Returns the layout root, which the hosting screen attaches.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
