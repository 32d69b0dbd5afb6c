/*
 * Holds references to an album screen's views, including two nested bindings, for one inflated
 * layout. It does no lookup of its own: the constructor stores whatever its caller passes, and
 * getRoot returns the stored root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class AlbumLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the ad area; its views are reached through its own fields rather than
     * through this class.
     */
    @NonNull
    public final BannerBinding adsContainer;

    @NonNull
    public final MaterialButton btnLeft;

    @NonNull
    public final MaterialButton btnRight;

    @NonNull
    public final HorizontalScrollView chipScroll;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialToolbar materialToolbar;

    @NonNull
    public final PreviewMoreBinding noFav;

    @NonNull
    public final FrameLayout panelNavigation;

    @NonNull
    public final MaterialTextView titleText;

    public AlbumLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BannerBinding adsContainer,
            @NonNull MaterialButton btnLeft, @NonNull MaterialButton btnRight,
            @NonNull HorizontalScrollView chipScroll, @NonNull RecyclerView list,
            @NonNull MaterialToolbar materialToolbar, @NonNull PreviewMoreBinding noFav,
            @NonNull FrameLayout panelNavigation, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.chipScroll = chipScroll;
        this.list = list;
        this.materialToolbar = materialToolbar;
        this.noFav = noFav;
        this.panelNavigation = panelNavigation;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
