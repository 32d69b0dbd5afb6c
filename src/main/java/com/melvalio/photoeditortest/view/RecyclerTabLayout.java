/*
 * The tab adapter's selectedPosition is the shared state: it decides which tab the adapter
 * highlights and where onDraw places the indicator. Until setUpWithAdapter is called, onDraw draws
 * only the list. ViewPager scrolling updates that position through select, which refreshes the
 * adapter and scrolls the row to the new tab.
 */
package com.melvalio.photoeditortest.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.photo.brush.BaseTabAdapter;

/**
 * A horizontal row of tabs for a ViewPager, drawn by a RecyclerView adapter, with an indicator
 * under the selected tab. Tapping a tab selects its page; paging moves the selection.
 */
public class RecyclerTabLayout extends RecyclerView {
    private final Paint indicatorPaint = new Paint();
    private int indicatorHeight;
    private float positionThreshold = 0.5f;
    private BaseTabAdapter tabAdapter;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, the view may skip onDraw and the indicator would never be painted.
        setWillNotDraw(false);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithAdapter(BaseTabAdapter adapter) {
        this.tabAdapter = adapter;
        setAdapter(adapter);
        ViewPager pager = adapter.getViewPager();
        if (pager != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                    // The tab switches once a swipe passes the threshold fraction of a page: with
                    // 0.5, scrolling from page 2 at offset 0.6 selects 3, and at 0.4 it keeps 2.
                    int selected = offset > positionThreshold ? position + 1 : position;
                    // onPageScrolled fires on every scroll frame, so select runs only when the
                    // chosen tab actually changes.
                    if (selected != tabAdapter.selectedPosition) {
                        select(selected);
                    }
                }
            });
        }
    }

    private void select(int position) {
        tabAdapter.selectedPosition = position;
        // A full refresh rebinds both the old and the new tab so their highlight states swap.
        tabAdapter.notifyDataSetChanged();
        smoothScrollToPosition(position);
    }

    public void setPositionThreshold(float threshold) {
        this.positionThreshold = threshold;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        this.indicatorHeight = height;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabAdapter == null) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        // findViewByPosition returns null when the selected tab is not laid out, for example when
        // it is scrolled off screen, and then no indicator is drawn.
        View tab = manager == null ? null : manager.findViewByPosition(tabAdapter.selectedPosition);
        if (tab != null) {
            // The indicator spans the tab's width along the view's bottom edge, indicatorHeight
            // pixels tall; the height starts at 0, so nothing shows until setIndicatorHeight is
            // called.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
