package layouttask;

import drawing.layout.QuadLayout;

/**
 * Base of the puzzle layouts whose lines may slant.
 */
public abstract class LayoutTask extends QuadLayout {
    @Override
    protected int layoutType() {
        return 1;
    }

    /** Cuts the cell at position into a grid of hSize rows and vSize columns. */
    protected void splitArea(int position, int hSize, int vSize) {
        cutAreaGrid(position, hSize, vSize);
    }
}
