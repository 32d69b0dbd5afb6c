/*
 * Acts as a global layout listener shared by two call sites. For kind 0 it waits until the collage
 * container is measured, derives the fragment's outputScale from the container's smaller side, and
 * lays out the current collage. Any other kind initializes an AllianceLoader once that loader has
 * been laid out. Each branch then removes this listener from the target view's observer, so it
 * runs once per registration.
 */
package app.collage2;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.melvalio.gallery.ui.fragment.collage.CollageFragment;
import com.melvalio.photoeditortest.customviews.dotsloader.loaders.AllianceLoader;

import ee.AlbumItem;

import injection.ComponentContextWrapper;

import app.binding2.FragmentCollageBinding;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0: collage fragment with its binding, otherwise two loader views
    public final int kind;
    public final Object owner;
    public final Object target;

    public LayoutListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                CollageFragment collageFragment = (CollageFragment) obj2;
                FragmentCollageBinding fragmentCollageBinding = (FragmentCollageBinding) obj;
                // The smaller side of the container is divided by 640 px.
                float fMin = Math.min(fragmentCollageBinding.collageContainer.getWidth(), fragmentCollageBinding.collageContainer.getHeight()) / 640.0f;
                // Containers smaller than 640 px scale the output up by the inverse; a 480x800
                // container gives 0.75 and an outputScale of about 1.333. Sides of 640 or more, or
                // a zero size, keep a scale of 1.
                collageFragment.outputScale = (fMin >= 1.0f || fMin <= 0.0f) ? 1.0f : 1.0f / fMin;
                AlbumItem albumItem = collageFragment.collageLayout;
                // With no layout chosen yet, only the scale is stored.
                if (albumItem != null) {
                    Context context = collageFragment.getContext();
                    if (context != null) {
                        ((CollageFragment) obj2).layoutCollage((ComponentContextWrapper) context, albumItem);
                    }
                }
                ((FragmentCollageBinding) obj).collageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            default:
                AllianceLoader allianceLoader = (AllianceLoader) obj2;
                // The owner is initialized but the listener is removed from target's observer, so
                // it must have been added to target.
                AllianceLoader.initView(allianceLoader);
                ((AllianceLoader) obj).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
        }
    }
}
