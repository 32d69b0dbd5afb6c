package drawing.layout;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

import app.lineshape.LineShape;
import app.lineshape.Orientation;
import app.lineshape.ShapeEditor;
import app.lineshape.ShapeInfo;
import app.lineshape.StepInfo;

/**
 * A puzzle layout: the bounds are cut into cells by the steps of layout(). Each step splits one
 * cell (by position) with lines, straight or slanted, and is recorded so getInfo can describe
 * the layout again. As a ShapeEditor: setBounds sets the outer frame, undo lays out, redraw
 * applies padding and radius, clearShapes sorts the cells top-left first, getType counts cells.
 */
public abstract class QuadLayout implements ShapeEditor {
    protected final ArrayList<QuadArea> areas = new ArrayList<>();
    protected final ArrayList<QuadLine> lines = new ArrayList<>();
    protected final ArrayList<StepInfo> steps = new ArrayList<>();
    protected final RectF bounds = new RectF();
    protected float padding;
    protected float radian;
    protected int color;

    /** Runs the cutting steps of this layout. */
    public abstract void layout();

    /** 0 for layouts of straight lines, 1 for slanted ones. */
    protected abstract int layoutType();

    @Override
    public void clearShapes() {
        Collections.sort(areas, (a, b) -> {
            PointF ca = a.getCenter();
            PointF cb = b.getCenter();
            int byTop = Float.compare(a.getRotation(), b.getRotation());
            return byTop != 0 ? byTop : Float.compare(ca.x, cb.x);
        });
    }

    @Override
    public ArrayList getLines() {
        return lines;
    }

    @Override
    public LineShape getShape(int index) {
        return areas.get(index);
    }

    @Override
    public ArrayList getSteps() {
        return steps;
    }

    @Override
    public int getType() {
        return areas.size();
    }

    @Override
    public void reset() {
        areas.clear();
        lines.clear();
        steps.clear();
    }

    @Override
    public void setBounds(RectF rect) {
        bounds.set(rect);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void setStrokeWidth(float width) {
        this.radian = width;
        redraw();
    }

    /** Lays the layout out again from the whole frame. */
    @Override
    public void undo() {
        reset();
        areas.add(QuadArea.of(bounds));
        layout();
        clearShapes();
        redraw();
    }

    @Override
    public void redraw() {
        for (QuadArea area : areas) {
            area.padding = padding;
            area.setRadius(radian);
        }
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
        redraw();
    }

    @Override
    public ShapeInfo getInfo() {
        ShapeInfo info = new ShapeInfo();
        info.type = layoutType();
        info.left = bounds.left;
        info.top = bounds.top;
        info.right = bounds.right;
        info.bottom = bounds.bottom;
        info.padding = padding;
        info.radian = radian;
        info.color = color;
        info.steps = new ArrayList(steps);
        info.lines = new ArrayList(lines);
        info.lineInfos = new ArrayList();
        return info;
    }

    private StepInfo record(int type, int position) {
        StepInfo step = new StepInfo();
        step.type = type;
        step.position = position;
        step.numOfLine = lines.size();
        steps.add(step);
        return step;
    }

    /** Sets the step's line count to the lines it added, so lines can be matched to steps. */
    private void done(StepInfo step) {
        step.numOfLine = lines.size() - step.numOfLine;
    }

    /**
     * Splits cell position by a line that meets its two opposite edges at startRatio and
     * endRatio; horizontal lines run from the left edge to the right one.
     */
    private void split(int position, Orientation orientation, float startRatio, float endRatio) {
        QuadArea area = areas.remove(position);
        QuadArea first;
        QuadArea second;
        PointF start;
        PointF end;
        if (orientation == Orientation.HORIZONTAL) {
            start = QuadArea.lerp(area.lt, area.lb, startRatio);
            end = QuadArea.lerp(area.rt, area.rb, endRatio);
            first = new QuadArea(area.lt, area.rt, end, start);
            second = new QuadArea(start, end, area.rb, area.lb);
        } else {
            start = QuadArea.lerp(area.lt, area.rt, startRatio);
            end = QuadArea.lerp(area.lb, area.rb, endRatio);
            first = new QuadArea(area.lt, start, end, area.lb);
            second = new QuadArea(start, area.rt, area.rb, end);
        }
        areas.add(position, second);
        areas.add(position, first);
        lines.add(new QuadLine(start, end, orientation, startRatio, endRatio));
    }

    protected void addLine(int position, Orientation orientation, float ratio) {
        StepInfo step = record(0, position);
        step.direction = orientation == Orientation.HORIZONTAL ? 0 : 1;
        split(position, orientation, ratio, ratio);
        done(step);
    }

    protected void addLine(int position, Orientation orientation, float startRatio, float endRatio) {
        StepInfo step = record(0, position);
        step.direction = orientation == Orientation.HORIZONTAL ? 0 : 1;
        split(position, orientation, startRatio, endRatio);
        done(step);
    }

    /** Four cells from one: a horizontal cut at hRatio, then each half cut at vRatio. */
    protected void addCross(float hRatio, float vRatio, int position) {
        StepInfo step = record(1, position);
        step.hRatio = hRatio;
        step.vRatio = vRatio;
        split(position, Orientation.HORIZONTAL, hRatio, hRatio);
        split(position + 1, Orientation.VERTICAL, vRatio, vRatio);
        split(position, Orientation.VERTICAL, vRatio, vRatio);
        done(step);
    }

    /** The slanted cross: each cut meets its two edges at its own pair of ratios. */
    protected void addCross(float hStart, float hEnd, float vStart, float vEnd, int position) {
        StepInfo step = record(1, position);
        step.hRatio = hStart;
        step.vRatio = vStart;
        split(position, Orientation.HORIZONTAL, hStart, hEnd);
        split(position + 1, Orientation.VERTICAL, vStart, vEnd);
        split(position, Orientation.VERTICAL, vStart, vEnd);
        done(step);
    }

    /** A grid of (hSize + 1) rows by (vSize + 1) columns of equal cells. */
    protected void cutAreaGrid(int position, int hSize, int vSize) {
        StepInfo step = record(2, position);
        step.hSize = hSize;
        step.vSize = vSize;
        int rows = hSize + 1;
        int columns = vSize + 1;
        for (int r = rows; r > 1; r--) {
            split(position, Orientation.HORIZONTAL, 1f / r, 1f / r);
            position++;
        }
        int rowStart = position - (rows - 1);
        for (int row = rows - 1; row >= 0; row--) {
            int index = rowStart + row;
            for (int c = columns; c > 1; c--) {
                split(index, Orientation.VERTICAL, 1f / c, 1f / c);
                index++;
            }
        }
        done(step);
    }

    /** part equal slices side by side (vertical cuts) or stacked (horizontal cuts). */
    protected void cutAreaEqualPart(int position, int part, Orientation orientation) {
        StepInfo step = record(3, position);
        step.part = part;
        step.direction = orientation == Orientation.HORIZONTAL ? 0 : 1;
        for (int p = part; p > 1; p--) {
            split(position, orientation, 1f / p, 1f / p);
            position++;
        }
        done(step);
    }

    /** Four cells turning around the middle: the top cut at 2/3, the bottom one at 1/3. */
    protected void cutSpiral(int position) {
        StepInfo step = record(4, position);
        split(position, Orientation.HORIZONTAL, 0.5f, 0.5f);
        split(position, Orientation.VERTICAL, 2f / 3f, 2f / 3f);
        split(position + 2, Orientation.VERTICAL, 1f / 3f, 1f / 3f);
        done(step);
    }
}
