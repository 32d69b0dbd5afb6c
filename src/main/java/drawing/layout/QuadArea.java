/*
 * Holds one puzzle-layout cell as four corner points and derives what is drawn and hit-tested from
 * them. Most reads go through corners(), which moves each raw corner by padding towards the raw
 * centre; bounds, path, points and the inside test all use those padded points. getCenter and
 * isConnectedTo use the raw corners. The owning layout writes padding and cornerRadius before
 * drawing.
 */
package drawing.layout;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.lineshape.LinePoint;
import app.lineshape.LineShape;

/**
 * One area of a puzzle layout: a four-cornered cell (left-top, right-top, right-bottom,
 * left-bottom) whose edges may slant. Padding moves the corners inwards and radius rounds them.
 * As a LineShape: radius, rotation, strokeWidth and area are its left, top, right and bottom
 * edge; length and angle its centre; setRadius sets the corner radius.
 */
public final class QuadArea implements LineShape {
    /**
     * Corners are held by reference: QuadLayout's split gives the same PointF objects to
     * neighbouring cells and to the cutting QuadLine, so moving one point reshapes all of them.
     */
    public final PointF lt;
    public final PointF rt;
    public final PointF rb;
    public final PointF lb;
    public float padding;
    public float cornerRadius;

    public QuadArea(PointF lt, PointF rt, PointF rb, PointF lb) {
        this.lt = lt;
        this.rt = rt;
        this.rb = rb;
        this.lb = lb;
    }

    public static QuadArea of(RectF rect) {
        return new QuadArea(new PointF(rect.left, rect.top), new PointF(rect.right, rect.top),
                new PointF(rect.right, rect.bottom), new PointF(rect.left, rect.bottom));
    }

    static PointF lerp(PointF a, PointF b, float t) {
        return new PointF(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t);
    }

    /** The corners after padding, in order lt, rt, rb, lb. */
    private PointF[] corners() {
        PointF[] raw = {lt, rt, rb, lb};
        PointF c = getCenter();
        PointF[] out = new PointF[4];
        for (int i = 0; i < 4; i++) {
            // Each axis moves by the full padding, not along the diagonal, and a corner level with
            // the centre on an axis gets signum 0 there. Example: square 0..100 with padding 5 has
            // centre (50,50), so lt (0,0) becomes (5,5) and rb (100,100) becomes (95,95).
            float dx = Math.signum(c.x - raw[i].x) * padding;
            float dy = Math.signum(c.y - raw[i].y) * padding;
            out[i] = new PointF(raw[i].x + dx, raw[i].y + dy);
        }
        return out;
    }

    public float centerX() {
        return getCenter().x;
    }

    public float centerY() {
        return getCenter().y;
    }

    /** The padded cell's bounding rectangle. */
    public RectF areaRect() {
        return getBounds();
    }

    @Override
    public void setRadius(float r) {
        cornerRadius = r;
    }

    @Override
    public boolean containsPoint(float x, float y) {
        PointF[] p = corners();
        boolean inside = false;
        // This is an even-odd ray test over the padded edges, with j trailing i so the pair (3,0)
        // closes the loop. An edge counts only when it straddles y, which keeps its divisor p[j].y
        // - p[i].y from being zero.
        for (int i = 0, j = 3; i < 4; j = i++) {
            if ((p[i].y > y) != (p[j].y > y)
                    && x < (p[j].x - p[i].x) * (y - p[i].y) / (p[j].y - p[i].y) + p[i].x) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public float getAngle() {
        return getCenter().y;
    }

    @Override
    public float getArea() {
        return getBounds().bottom;
    }

    @Override
    public RectF getBounds() {
        PointF[] p = corners();
        // Seeding the rectangle with the first corner instead of an empty RectF keeps union from
        // stretching it to the origin.
        RectF rect = new RectF(p[0].x, p[0].y, p[0].x, p[0].y);
        for (int i = 1; i < 4; i++) {
            rect.union(p[i].x, p[i].y);
        }
        return rect;
    }

    @Override
    public PointF getCenter() {
        return new PointF((lt.x + rt.x + rb.x + lb.x) / 4f, (lt.y + rt.y + rb.y + lb.y) / 4f);
    }

    @Override
    public float getLength() {
        return getCenter().x;
    }

    /** No intersection points are kept for a cell. */
    @Override
    public PointF[] getIntersections(LinePoint other) {
        return new PointF[0];
    }

    @Override
    public Path getPath() {
        PointF[] p = corners();
        Path path = new Path();
        if (cornerRadius <= 0f) {
            path.moveTo(p[0].x, p[0].y);
            for (int i = 1; i < 4; i++) {
                path.lineTo(p[i].x, p[i].y);
            }
            path.close();
            return path;
        }
        for (int i = 0; i < 4; i++) {
            PointF prev = p[(i + 3) % 4];
            PointF cur = p[i];
            PointF next = p[(i + 1) % 4];
            PointF in = towards(cur, prev, cornerRadius);
            PointF out = towards(cur, next, cornerRadius);
            if (i == 0) {
                path.moveTo(in.x, in.y);
            } else {
                path.lineTo(in.x, in.y);
            }
            // The quadratic curve uses the padded corner as its control point, so the lines
            // between curves stay on the straight edges.
            path.quadTo(cur.x, cur.y, out.x, out.y);
        }
        path.close();
        return path;
    }

    private static PointF towards(PointF from, PointF to, float distance) {
        float length = (float) Math.hypot(to.x - from.x, to.y - from.y);
        // t is capped at 0.5 so two neighbouring curves meet at most at the edge midpoint. On a
        // 100 px edge, radius 20 gives t 0.2, which is 20 px in, while radius 80 stops at 50 px. A
        // zero-length edge keeps the corner itself.
        float t = length == 0f ? 0f : Math.min(0.5f, distance / length);
        return lerp(from, to, t);
    }

    @Override
    public float getRadius() {
        return getBounds().left;
    }

    @Override
    public float getRotation() {
        return getBounds().top;
    }

    @Override
    public float getStrokeWidth() {
        return getBounds().right;
    }

    @Override
    public List getPoints() {
        ArrayList<PointF> points = new ArrayList<>();
        for (PointF p : corners()) {
            points.add(p);
        }
        return points;
    }

    /** True when the line runs along one of the cell's edges. */
    @Override
    public boolean isConnectedTo(LinePoint point) {
        PointF start = point.getPosition();
        PointF end = point.getControlPoint();
        if (start == null || end == null) {
            return false;
        }
        // Raw corners are used because the layout builds its lines from the unpadded points.
        PointF[] raw = {lt, rt, rb, lb};
        for (int i = 0; i < 4; i++) {
            PointF a = raw[i];
            PointF b = raw[(i + 1) % 4];
            if (onSegment(start, a, b) && onSegment(end, a, b)) {
                return true;
            }
        }
        return false;
    }

    private static boolean onSegment(PointF p, PointF a, PointF b) {
        float cross = (b.x - a.x) * (p.y - a.y) - (b.y - a.y) * (p.x - a.x);
        // This tests the distance to the infinite line through a and b, not to the segment, as
        // cross divided by edge length under 1 px. Example: a (0,0), b (100,0) and p (50,0.5) give
        // cross 50, which is under 100, so the result is true.
        return Math.abs(cross) < 1f * Math.max(1f, (float) Math.hypot(b.x - a.x, b.y - a.y));
    }
}
