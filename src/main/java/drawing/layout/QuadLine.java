/*
 * Stores one layout cut as its two end points and the two edge ratios it was made at, and links
 * cuts into a doubly linked chain through next and prev. The geometry getters report the end
 * points, length and midpoint. getX, getY and getAngleTo report the ratios. hitTest decides
 * whether a touch lands near the cut.
 */
package drawing.layout;

import android.graphics.PointF;

import app.lineshape.LinePoint;
import app.lineshape.Orientation;

/**
 * One dividing line of a puzzle layout, from position to controlPoint. x and angleTo hold the
 * ratios at which it cuts the two opposite edges of the cell it split, so a layout can be
 * rebuilt from its lines.
 */
public final class QuadLine implements LinePoint {
    private final PointF start;
    private final PointF end;
    private final Orientation direction;
    private final float startRatio;
    private final float endRatio;
    /**
     * These links start null and change only through setNext, setPrev, clearLinks and detach.
     */
    private LinePoint next;
    private LinePoint prev;

    public QuadLine(PointF start, PointF end, Orientation direction, float startRatio, float endRatio) {
        this.start = start;
        this.end = end;
        this.direction = direction;
        this.startRatio = startRatio;
        this.endRatio = endRatio;
    }

    @Override
    public void clearLinks() {
        next = null;
        prev = null;
    }

    @Override
    public void detach() {
        // Detaching joins the neighbours to each other before this node drops its own links, so
        // the chain stays connected without it.
        if (prev != null) {
            prev.setNext(next);
        }
        if (next != null) {
            next.setPrev(prev);
        }
        clearLinks();
    }

    @Override
    public LinePoint getNext() {
        return next;
    }

    @Override
    public LinePoint getPrev() {
        return prev;
    }

    @Override
    public Orientation getDirection() {
        return direction;
    }

    @Override
    public float getAngleTo() {
        return endRatio;
    }

    @Override
    public LinePoint getLastNode() {
        LinePoint node = this;
        while (node.getNext() != null) {
            node = node.getNext();
        }
        return node;
    }

    @Override
    public LinePoint getParentNode() {
        LinePoint node = this;
        while (node.getPrev() != null) {
            node = node.getPrev();
        }
        return node;
    }

    @Override
    public float getDistance() {
        return (float) Math.hypot(end.x - start.x, end.y - start.y);
    }

    @Override
    public PointF getPosition() {
        return start;
    }

    @Override
    public PointF getControlPoint() {
        return end;
    }

    @Override
    public float getX() {
        return startRatio;
    }

    @Override
    public float getY() {
        return endRatio;
    }

    /** True when the point lies within 20 px of the line. */
    @Override
    public boolean hitTest(float x, float y) {
        // A zero-length line falls back to the distance from its start point.
        float length = getDistance();
        if (length == 0f) {
            return Math.hypot(x - start.x, y - start.y) < 20f;
        }
        float cross = Math.abs((end.x - start.x) * (y - start.y) - (end.y - start.y) * (x - start.x));
        // cross / length is the distance from the infinite line, and the projection rate keeps the
        // hit within the segment's span. Example: (0,0) to (100,0) with touch (50,10) gives
        // distance 10 and rate 0.5, a hit. Touch (120,5) gives rate 1.2, a miss.
        return cross / length < 20f && isBetween(((x - start.x) * (end.x - start.x) + (y - start.y) * (end.y - start.y)) / (length * length));
    }

    @Override
    public boolean isBetween(float rate) {
        return rate >= 0f && rate <= 1f;
    }

    @Override
    public void setNext(LinePoint point) {
        next = point;
    }

    @Override
    public void setPrev(LinePoint point) {
        prev = point;
    }

    @Override
    public float getMidX() {
        return (start.x + end.x) / 2f;
    }

    @Override
    public float getMidY() {
        return (start.y + end.y) / 2f;
    }
}
