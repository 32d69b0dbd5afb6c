/*
 * Keeps a preview screen's toolbar title in step with the pager while it scrolls; only
 * onPageScrolled does any work. The kind given at construction selects both the fragment and
 * binding casts and how the title is found. The main preview delegates to updateTitleAndFavorite,
 * while the other two read the title of the Media at the given position from the share view
 * model's selected items.
 */
package app.preview;

import com.melvalio.gallery.ui.fragment.preview.PreviewFragment;
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoFragment;
import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewFragment;

import app.adapter.BaseFragment;
import app.binding2.FragmentTrashPreviewBinding;
import app.binding2.GalteVoBinding;
import app.binding2.ToolbarPagerBinding;
import app.media.Media;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

/**
 * One listener class serves three preview screens. kind 0 assumes PreviewFragment with
 * ToolbarPagerBinding, kind 1 GalteVoFragment with GalteVoBinding, and any other value
 * TrashPreviewFragment with FragmentTrashPreviewBinding. A mismatched pair throws
 * ClassCastException.
 */
public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final BaseFragment fragment;
    public final ViewBinding binding;

    public PagerPageListener(BaseFragment baseFragment, ViewBinding viewBinding, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.binding = viewBinding;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    /**
     * ViewPager calls this repeatedly during a drag, with i as the position of the leftmost
     * visible page. The title therefore follows that page rather than the one finally selected: in
     * a swipe from page 3 to page 4, i stays 3 until page 4 settles with offset 0.
     */
    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int i3 = this.kind;
        ViewBinding viewBinding = this.binding;
        BaseFragment baseFragment = this.fragment;
        switch (i3) {
            case 0:
                PreviewFragment previewFragment = (PreviewFragment) baseFragment;
                ToolbarPagerBinding toolbarPagerBinding = (ToolbarPagerBinding) viewBinding;
                previewFragment.updateTitleAndFavorite(toolbarPagerBinding, i);
                return;
            case 1:
                // selectedItems must hold an entry at every pager position, since the page index i
                // is used on it directly.
                Object obj = ((GalteVoFragment) baseFragment).getShareViewModel().selectedItems.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Media media = (Media) obj;
                ((GalteVoBinding) viewBinding).toolbar.setTitle(media.title);
                return;
            default:
                Object obj2 = ((TrashPreviewFragment) baseFragment).getShareViewModel().selectedItems.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                Media media2 = (Media) obj2;
                ((FragmentTrashPreviewBinding) viewBinding).toolbar.setTitle(media2.title);
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
