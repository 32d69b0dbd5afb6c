/*
 * Holds eight views of fragment_animation that were found elsewhere: a RecyclerView with a fast
 * scroller, a SwipeRefreshLayout, a floating add button, a selection toolbar and its FrameLayout,
 * and tvNoData. It looks nothing up; the constructor only stores the references.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * Views of fragment_animation, built by animation.AnimationBindingInflater.
 */
public final class AnimationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnAdd;

    @NonNull
    public final RecyclerViewFastScroller fastScroller;

    @NonNull
    public final RecyclerView photoRecyclerView;

    @NonNull
    public final FrameLayout selectionLayout;

    @NonNull
    public final MaterialToolbar selectionToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvNoData;

    /**
     * Arguments are taken by position, so callers must keep this order; type checks catch a swap
     * only where the two types differ.
     */
    public AnimationBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton btnAdd,
            @NonNull RecyclerViewFastScroller fastScroller, @NonNull RecyclerView photoRecyclerView,
            @NonNull FrameLayout selectionLayout, @NonNull MaterialToolbar selectionToolbar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.fastScroller = fastScroller;
        this.photoRecyclerView = photoRecyclerView;
        this.selectionLayout = selectionLayout;
        this.selectionToolbar = selectionToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoData = tvNoData;
    }

    /**
     * Returning ConstraintLayout, narrower than ViewBinding's View, lets callers use the root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
