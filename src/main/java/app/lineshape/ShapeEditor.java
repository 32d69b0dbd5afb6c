package app.lineshape;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Editor for line shapes. getInfo returns its state as a ShapeInfo.
 */
public interface ShapeEditor {
    /** Puzzle view mode in which a held piece swaps with the piece it is dropped on. */
    int SWAP = 3;

    void clearShapes();

    ArrayList getLines();

    LineShape getShape(int index);

    ArrayList getSteps();

    int getType();

    void reset();

    void setBounds(RectF rect);

    void setColor(int color);

    void setStrokeWidth(float width);

    void undo();

    void redraw();

    void setPadding(float padding);

    ShapeInfo getInfo();
}
