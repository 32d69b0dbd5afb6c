package app.lineshape;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Editor for line shapes. getInfo returns its state as a ShapeInfo.
 */
public interface ShapeEditor {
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
