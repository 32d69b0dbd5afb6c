/*
 * Listens for layout changes on a view and, whenever its bounds differ from the previous ones,
 * posts a TaskDispatcher built from the carousel layout manager and code 9 to that view's message
 * queue.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.dispatch.TaskDispatcher;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager, int i) {
        this.mode = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both arms run identical steps, so mode does not change the outcome.
        switch (this.mode) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                carouselLayoutManager.getClass();
                // Identical old and new bounds return early, so relayouts that neither move nor
                // resize the view queue nothing.
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                    return;
                }
                // Posting runs the task later, outside this layout callback.
                view.post(new TaskDispatcher(carouselLayoutManager, 9));
                return;
            }
            default: {
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                carouselLayoutManager.getClass();
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                    return;
                }
                view.post(new TaskDispatcher(carouselLayoutManager, 9));
                return;
            }
        }
    }
}
