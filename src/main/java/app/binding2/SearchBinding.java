/*
 * Holds the search screen's root, input, close and mic icons, result list, toolbar and
 * empty-result text. The constructor takes seven views but fills ten fields, because one edit text
 * is stored under four field names. getRoot returns the ConstraintLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of fragment_search. The search field is reached under four names by its callers.
 */
public final class SearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatEditText edtSearch;

    /**
     * searchEdit, searchInput and searchField are all set from the same edtSearch argument. Text,
     * listeners or focus set through any one name therefore show through all four, since they are
     * one view.
     */
    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatEditText searchField;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgMic;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView txtFileNoFound;

    /**
     * The parameter order differs from the field order, because the three alias fields have no
     * parameters of their own.
     */
    public SearchBinding(@NonNull ConstraintLayout root, @NonNull AppCompatEditText edtSearch,
            @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgMic,
            @NonNull RecyclerView recycler, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView txtFileNoFound) {
        this.root = root;
        this.edtSearch = edtSearch;
        this.searchEdit = edtSearch;
        this.searchInput = edtSearch;
        this.searchField = edtSearch;
        this.imgClose = imgClose;
        this.imgMic = imgMic;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.txtFileNoFound = txtFileNoFound;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
