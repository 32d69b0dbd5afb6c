/*
 * Text watcher shared by two screens and chosen by kind: kind 0 filters the search fragment's
 * gallery adapter and toggles the close button, and any other kind copies typed text into a
 * sticker preview and into the text dialog's settings. target and owner are untyped and cast per
 * kind, so a caller must pass a SearchFragment and a SearchBinding for kind 0, and a
 * StickerControlBinding and a TextEditDialogFragment otherwise. Only onTextChanged does any work.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;

import com.melvalio.gallery.ui.fragment.search.SearchFragment;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.SearchBinding;

import app.colorpicker.ColorSettings;

import app.colorpicker.TextEditDialogFragment;

import app.layout.StickerControlBinding;

import app.pdf.GalleryItemAdapter;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * 0 selects the search behaviour; any other value selects the text-edit behaviour.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public SearchTextWatcher(int kind, Object objTtarget, Object objOwner) {
        this.kind = kind;
        this.target = objTtarget;
        this.owner = objOwner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
        Object objTtarget = this.target;
        Object objOwner = this.owner;
        switch (kind) {
            case 0:

                // Null and zero-length text both count as an empty query; whitespace-only text
                // does not.
                boolean z = charSequence == null || charSequence.length() == 0;
                SearchFragment searchFragment = (SearchFragment) objTtarget;
                if (!z) {
                    GalleryItemAdapter galleryItemAdapter = searchFragment.searchAdapter;
                    // A missing adapter or filter skips filtering, but the close button is still
                    // updated.
                    if (galleryItemAdapter != null) {
                        Filter filter = galleryItemAdapter.getFilter();
                        if (filter != null) {
                            filter.filter(of.i_2.F1(charSequence).toString());
                        }
                    }
                    View closeView = ((SearchBinding) objOwner).imgClose;
                    Intrinsics.checkNotNullExpressionValue(closeView, "imgClose");
                    // The close button shows while there is a query.
                    closeView.setVisibility(View.VISIBLE);
                    return;
                }
                GalleryItemAdapter galleryItemAdapter2 = searchFragment.searchAdapter;
                if (galleryItemAdapter2 != null) {
                    Filter filter2 = galleryItemAdapter2.getFilter();
                    if (filter2 != null) {
                        // An empty query is still sent to the filter rather than skipped.
                        filter2.filter("");
                    }
                }
                View closeView2 = ((SearchBinding) objOwner).imgClose;
                Intrinsics.checkNotNullExpressionValue(closeView2, "imgClose");
                // The button takes no space while the query is empty.
                closeView2.setVisibility(View.GONE);
                return;
            default:
                ((MaterialTextView) ((StickerControlBinding) objTtarget).stickerViewPager).setText(String.valueOf(charSequence));
                ColorSettings colorSettings = ((TextEditDialogFragment) objOwner).textSettings;
                // The settings may not exist yet; the preview is updated regardless.
                if (colorSettings != null) {
                    colorSettings.text = String.valueOf(charSequence);
                    return;
                }
                return;
        }
    }
}
