package ca;

import drawing.layout.QuadLayout;

/**
 * A puzzle layout cut by straight lines.
 */
public abstract class StraightPuzzleLayout extends QuadLayout {
    @Override
    protected int layoutType() {
        return 0;
    }
}
