/*
 * Computes pixel offsets inside the carousel's layout manager, with mode choosing between two rule
 * sets: mode 0 spans from the left padding to width minus right padding with a minimum of 0, while
 * every other mode spans 0 to the full width with the top padding as its minimum.
 */
package carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import orientation.BaseOrientationHelper;

public final class CarouselBounds extends BaseOrientationHelper {
    /**
     * Only 0 is tested; every other value takes the default branch in each getter.
     */
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselBounds(int orientation, CarouselLayoutManager carouselLayoutManager, int mode) {
        super(orientation);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * Mode 0 always yields 0; otherwise layout direction 1 (right-to-left) picks the end offset,
     * e.g. width 1080 gives 1080, and any other direction gives 0.
     */
    public final int getDefaultOffset() {
        switch (this.mode) {
            case 0:
                return getMinOffset();
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                if (carouselLayoutManager.getLayoutDirection() == 1) {
                    return getEndOffset();
                }
                return getStartOffset();
        }
    }

    public final int getEndOffset() {
        int i = this.mode;
        RecyclerView.LayoutManager manager = this.layoutManager;
        switch (i) {
            case 0:
                return manager.getWidth() - manager.getPaddingRight();
            default:
                return manager.getWidth();
        }
    }

    public final int getMinOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    public final int getStartOffset() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }
}
