/*
 * Declares a drawable shape built on LinePoint nodes, exposing its path, bounds, center,
 * measurements, stroke width, radius and intersections with a point.
 */
package app.lineshape;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public interface LineShape {
    void setRadius(float r);

    boolean containsPoint(float x, float y);

    float getAngle();

    float getArea();

    RectF getBounds();

    PointF getCenter();

    float getLength();

    PointF[] getIntersections(LinePoint other);

    Path getPath();

    float getRadius();

    float getRotation();

    float getStrokeWidth();

    List getPoints();

    boolean isConnectedTo(LinePoint point);
}
