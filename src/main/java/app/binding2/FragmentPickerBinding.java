/*
 * Inflates the media picker screen and binds its views in one step. inflate always inflates
 * without attaching and then adds the root to parent itself when asked. It then looks up each
 * required id in order, and the first absent id ends the lookups and is reported by resource name
 * in a NullPointerException. The fast scroller must be present but is not kept in a field, and the
 * layout's top view must be a ConstraintLayout for the final cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import app.common.ViewBinders;
import androidx.viewbinding.ViewBinding;

public final class FragmentPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectedImages;

    @NonNull
    public final TextView noFileFound;

    @NonNull
    public final RecyclerView photoRecyclerView;

    @NonNull
    public final RecyclerView rvSelectedImages;

    @NonNull
    public final MaterialToolbar selectionToolbar;

    @NonNull
    public final ImageView tvNext;

    @NonNull
    public final TextView tvSelectedImages;

    public FragmentPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSelectedImages, @NonNull TextView noFileFound,
            @NonNull RecyclerView photoRecyclerView,
            @NonNull RecyclerView rvSelectedImages, @NonNull MaterialToolbar selectionToolbar,
            @NonNull ImageView tvNext, @NonNull TextView tvSelectedImages) {
        this.rootView = rootView;
        this.clSelectedImages = clSelectedImages;
        this.noFileFound = noFileFound;
        this.photoRecyclerView = photoRecyclerView;
        this.rvSelectedImages = rvSelectedImages;
        this.selectionToolbar = selectionToolbar;
        this.tvNext = tvNext;
        this.tvSelectedImages = tvSelectedImages;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Passing parent with attachToRoot false lets the inflater use parent to build layout
        // params, while the flag below decides whether to attach.
        View root = inflater.inflate(R.layout.fragment_picker, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            // The root is attached before any lookup, so if a required view is missing the
            // exception is thrown with the root already added to parent.
            parent.addView(root);
        }

        // id is reassigned before each lookup so that, after a break, it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.clSelectedImages;
            ConstraintLayout clSelectedImages = ViewBinders.findDescendantView(root, id);
            if (clSelectedImages == null) {
                break missingId;
            }

            // Looked up only so that its absence fails the bind; the result is then dropped.
            id = R.id.fastScroller;
            RecyclerViewFastScroller fastScroller = ViewBinders.findDescendantView(root, id);
            if (fastScroller == null) {
                break missingId;
            }

            id = R.id.noFileFound;
            TextView noFileFound = ViewBinders.findDescendantView(root, id);
            if (noFileFound == null) {
                break missingId;
            }

            id = R.id.photoRecyclerView;
            RecyclerView photoRecyclerView = ViewBinders.findDescendantView(root, id);
            if (photoRecyclerView == null) {
                break missingId;
            }

            id = R.id.rvSelectedImages;
            RecyclerView rvSelectedImages = ViewBinders.findDescendantView(root, id);
            if (rvSelectedImages == null) {
                break missingId;
            }

            id = R.id.selectionToolbar;
            MaterialToolbar selectionToolbar = ViewBinders.findDescendantView(root, id);
            if (selectionToolbar == null) {
                break missingId;
            }

            id = R.id.tvNext;
            ImageView tvNext = ViewBinders.findDescendantView(root, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvSelectedImages;
            TextView tvSelectedImages = ViewBinders.findDescendantView(root, id);
            if (tvSelectedImages == null) {
                break missingId;
            }

            // Cast of the inflated root; any other top-level type throws ClassCastException here.
            return new FragmentPickerBinding((ConstraintLayout) root, clSelectedImages,
                    noFileFound, photoRecyclerView, rvSelectedImages, selectionToolbar, tvNext,
                    tvSelectedImages);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
