// Stand-in for patternlockview's PatternLockView (package com.israr.nine.d.patternlockview, as the code imports it): a 3x3 grid that reports the cells a finger joins.
package com.israr.nine.d.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    /**
     * The grid is fixed at 3 by 3 here, while the library's dot count can be set, with 3 as its
     * default.
     */
    static final int SIZE = 3;

    /** The listeners told about the pattern being drawn. */
    public final List<PatternLockViewListener> S = new ArrayList<>();

    private final List<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private boolean drawing;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        // The attribute set goes only to View, so XML styling such as dot count and colors is
        // ignored; the library reads these attributes.
        super(context, attrs);
        paint.setColor(0xFF808080);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        S.add(listener);
    }

    /** Clears the drawn pattern. */
    public void h() {
        pattern.clear();
        drawing = false;
        invalidate();
        for (PatternLockViewListener listener : new ArrayList<>(S)) {
            listener.onCleared();
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** The cell under (x, y) when within its inner part, else null. */
    private Dot hit(float x, float y) {
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        if (column < 0 || column >= SIZE || row < 0 || row >= SIZE) {
            return null;
        }
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        return dx * dx + dy * dy <= radius * radius ? new Dot(row, column) : null;
    }

    private boolean addDot(float x, float y) {
        Dot dot = hit(x, y);
        if (dot == null || pattern.contains(dot)) {
            return false;
        }
        pattern.add(dot);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        lastX = event.getX();
        lastY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                drawing = true;
                for (PatternLockViewListener listener : new ArrayList<>(S)) {
                    listener.onStarted();
                }
                if (addDot(lastX, lastY)) {
                    progress();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    if (addDot(event.getHistoricalX(i), event.getHistoricalY(i))) {
                        progress();
                    }
                }
                if (addDot(lastX, lastY)) {
                    progress();
                }
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                List<Dot> done = new ArrayList<>(pattern);
                for (PatternLockViewListener listener : new ArrayList<>(S)) {
                    listener.onComplete(done);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                h();
                return true;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void progress() {
        List<Dot> now = new ArrayList<>(pattern);
        for (PatternLockViewListener listener : new ArrayList<>(S)) {
            listener.onProgress(now);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(cellWidth(), cellHeight()) * 0.1f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                canvas.drawCircle(centerX(column), centerY(row), radius, paint);
            }
        }
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), paint);
        }
        if (drawing && !pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), lastX, lastY, paint);
        }
    }

    /** One cell of the grid. */
    public static final class Dot {
        public final int row;
        public final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dot && ((Dot) other).row == row && ((Dot) other).column == column;
        }

        @Override
        public int hashCode() {
            return row * SIZE + column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }
}
