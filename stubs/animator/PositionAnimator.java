// Stands for com.alexvasilkov.gestures.animation.ViewPositionAnimator (gesture-views, served).
package animator;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;
import com.alexvasilkov.gestures.views.interfaces.GestureView;

public class PositionAnimator extends ViewPositionAnimator {
    public PositionAnimator(GestureView to) {
        super(to);
    }
}
