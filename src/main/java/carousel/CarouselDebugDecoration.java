/*
 * Draws a debug line on a canvas for each entry in keylines, using the carousel layout manager's
 * size and padding. When the manager scrolls horizontally, the line runs down the left edge (x 0)
 * from the top padding to the height minus the bottom padding; otherwise it runs along the top
 * edge from 0 to the full width. The coordinates use nothing from the entries, so each one yields
 * the same segment.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import colors.ColorMixer;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends b1_2 {
    public final Paint paint = new Paint();
    /**
     * Starts as an empty unmodifiable list, so c draws nothing until this list is replaced.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void c(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        // The resource dimension replaces the constructor's stroke width of 5 on every call.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator it = this.keylines.iterator();
        while (it.hasNext()) {
            ((Keyline) it.next()).getClass();
            paint.setColor(ColorMixer.blend(0.0f, -65281, -16776961));
            // Both casts throw ClassCastException if the RecyclerView uses another layout manager.
            boolean drawVertical = ((CarouselLayoutManager) recyclerView.getLayoutManager()).canScrollHorizontally();
            float startY = 0.0f;
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            float endY;
            float startX;
            float endX;
            if (drawVertical) {
                startY = new CarouselBounds(0, carouselLayoutManager, 1).getMinOffset();
                CarouselBounds carouselBounds = new CarouselBounds(0, (CarouselLayoutManager) recyclerView.getLayoutManager(), 1);
                LayoutManager manager = carouselBounds.layoutManager;
                int bottom;
                // mode is 1 from the constructor, so the default arm runs: height 1920 with bottom
                // padding 24 gives 1896.
                switch (carouselBounds.mode) {
                    case 0:
                        bottom = manager.getHeight();
                        break;
                    default:
                        bottom = manager.getHeight() - manager.getPaddingBottom();
                        break;
                }
                endY = bottom;
                startX = 0.0f;
                endX = 0.0f;
            } else {
                startX = new CarouselBounds(0, carouselLayoutManager, 1).getStartOffset();
                endX = new CarouselBounds(0, (CarouselLayoutManager) recyclerView.getLayoutManager(), 1).getEndOffset();
                endY = 0.0f;
            }
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }
}
