/*
 * Declares a node in a linked chain of points. Each node knows its previous and next neighbour,
 * its position and control point, and can be hit-tested, measured and detached.
 */
package app.lineshape;

import android.graphics.PointF;

public interface LinePoint {
    void clearLinks();

    void detach();

    LinePoint getNext();

    LinePoint getPrev();

    Orientation getDirection();

    float getAngleTo();

    LinePoint getLastNode();

    LinePoint getParentNode();

    float getDistance();

    PointF getPosition();

    PointF getControlPoint();

    float getX();

    float getY();

    boolean hitTest(float x, float y);

    boolean isBetween(float rate);

    void setNext(LinePoint point);

    void setPrev(LinePoint point);

    float getMidX();

    float getMidY();
}
