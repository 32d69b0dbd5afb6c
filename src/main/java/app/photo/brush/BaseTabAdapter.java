package app.photo.brush;

import androidx.recyclerview.widget.v0_2;
import androidx.viewpager.widget.ViewPager;

/** Adapter of a RecyclerTabLayout: one tab per page of its ViewPager; a tap selects the page. */
public abstract class BaseTabAdapter extends v0_2 {
    private final ViewPager viewPager;
    public int selectedPosition;

    protected BaseTabAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
