package zaldatro;

import drawing.layout.QuadLayout;

/**
 * A puzzle layout cut by slanted lines.
 */
public abstract class SlantPuzzleLayout extends QuadLayout {
    @Override
    protected int layoutType() {
        return 1;
    }
}
