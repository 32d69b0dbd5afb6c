/*
 * Holds the home screen's root, nested banner binding, bottom navigation, pager and selection
 * container. The constructor stores each argument once, and the @NonNull marks tell Kotlin callers
 * that none of them is null.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvalio.gallery.ui.customview.MyViewPager;

/**
 * Views of fragment_home. The banner is reached as banner and as bannerBinding by its callers.
 */
public final class HomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * getBannerBinding returns this same field, so code reading banner and Kotlin code reading
     * bannerBinding share one instance.
     */
    @NonNull
    public final BannerBinding banner;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final MyViewPager viewPager;

    /**
     * Typed as a plain FrameLayout; the binding holds none of its children.
     */
    @NonNull
    public final FrameLayout selectionLayout;

    public HomeBinding(@NonNull ConstraintLayout root, @NonNull BannerBinding banner,
            @NonNull BottomNavigationView bottomNav, @NonNull MyViewPager viewPager,
            @NonNull FrameLayout selectionLayout) {
        this.root = root;
        this.banner = banner;
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
        this.selectionLayout = selectionLayout;
    }

    @NonNull
    public BannerBinding getBannerBinding() {
        return banner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
