/*
 * Captures a LinePoint's position and control point as four final floats.
 */
package app.lineshape;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class PointSnapshot {
    public final float controlX;
    public final float controlY;
    public final float x;
    public final float y;

    /**
     * The coordinates are copied as primitives, so later moves of the point leave the snapshot
     * unchanged. A null position or control point throws NullPointerException through
     * checkNotNull.
     */
    public PointSnapshot(LinePoint linePoint) {
        PointF position = linePoint.getPosition();
        Intrinsics.checkNotNull(position);
        this.x = position.x;
        PointF position2 = linePoint.getPosition();
        Intrinsics.checkNotNull(position2);
        this.y = position2.y;
        PointF controlPoint = linePoint.getControlPoint();
        Intrinsics.checkNotNull(controlPoint);
        this.controlX = controlPoint.x;
        PointF controlPoint2 = linePoint.getControlPoint();
        Intrinsics.checkNotNull(controlPoint2);
        this.controlY = controlPoint2.y;
    }
}
