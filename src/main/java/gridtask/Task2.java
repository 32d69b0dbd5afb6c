package gridtask;

import drawing.layout.QuadLayout;

/**
 * Base of the puzzle layouts made of straight lines.
 */
public abstract class Task2 extends QuadLayout {
    @Override
    protected int layoutType() {
        return 0;
    }
}
