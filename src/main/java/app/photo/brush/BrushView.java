/*
 * Paints strokes, eraser strokes or magic-brush stamps into an offscreen bitmap the size of the
 * view, and onDraw only copies that bitmap to the screen. Each move segment is drawn into the
 * layer as it happens. When the finger lifts, onTouchEvent records the stroke in drawnPaths and,
 * for paint or erase, in points, then tells the change listener. The overridden invalidate wipes
 * points and the layer whenever drawnPaths is empty, so redraws during a stroke go through
 * super.invalidate. Size, colour and mode are read at each move.
 */
package app.photo.brush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.brush.MagicBrush;

/**
 * The drawing layer over the photo. drawMode 2 paints coloured strokes, 3 stamps the current
 * magic brush, 4 erases. Touches draw only while brushDrawingMode is on.
 */
public class BrushView extends View {
    /**
     * While false, onTouchEvent consumes no touch.
     */
    public boolean brushDrawingMode;
    /**
     * Only 3 is tested here, for stamping, and only while a magic brush is set; setDrawMode turns
     * erasing on for 4.
     */
    public int drawMode = 2;
    public boolean erasing;
    /**
     * Also the side of each stamp and the spacing between stamps in mode 3.
     */
    public float brushSize = 25f;
    public float eraserSize = 50f;
    public int brushColor = Color.WHITE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gets the same style as paint; its CLEAR mode makes covered layer pixels transparent.
     */
    public final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path drawingPath = new Path();
    /**
     * Holds one path copy per lifted touch, stamping strokes included. Its emptiness decides
     * whether invalidate wipes the layer.
     */
    public final ArrayList<Object> drawnPaths = new ArrayList<>();
    public final ArrayList<Object> undonePaths = new ArrayList<>();
    public final ArrayList<Object> brushPaths = new ArrayList<>();
    // Finished strokes, in drawing order, replayed when the drawing is applied to the photo.
    public final ArrayList<BrushPoint> points = new ArrayList<>();
    public final RectF rect = new RectF();
    public Bitmap currentBitmap;
    /**
     * When null, mode 3 draws plain strokes instead.
     */
    public MagicBrush currentMagicBrush;
    private BrushViewChangeListener changeListener;
    /**
     * Created by layerCanvas on first use; until then onDraw draws nothing.
     */
    private Bitmap layer;
    private Canvas layerCanvas;
    /**
     * The end of the last drawn segment or placed stamp.
     */
    private float lastX;
    private float lastY;

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Copying before setting CLEAR keeps paint itself free of that mode.
        eraserPaint.set(paint);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setBrushViewChangeListener(BrushViewChangeListener listener) {
        this.changeListener = listener;
    }

    public void setBrushSize(float size) {
        this.brushSize = size;
    }

    public void setBrushEraserSize(float size) {
        this.eraserSize = size;
    }

    public void setBrushColor(int color) {
        this.brushColor = color;
    }

    public void setCurrentBitmap(Bitmap bitmap) {
        this.currentBitmap = bitmap;
    }

    public void setCurrentMagicBrush(MagicBrush magicBrush) {
        this.currentMagicBrush = magicBrush;
    }

    public void setDrawMode(int mode) {
        this.drawMode = mode;
        // Leaving mode 4 turns erasing off again.
        this.erasing = mode == 4;
    }

    private Canvas layerCanvas() {
        // A size change replaces the bitmap, which drops what was drawn. Math.max(1, ...) is
        // needed because createBitmap rejects a zero size: before layout a 1x1 bitmap is made,
        // then replaced at the first draw after layout.
        if (layer == null || layer.getWidth() != getWidth() || layer.getHeight() != getHeight()) {
            layer = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
        }
        return layerCanvas;
    }

    @Override
    public void invalidate() {
        // After the stroke lists are cleared the layer is wiped too.
        if (drawnPaths.isEmpty()) {
            points.clear();
            if (layer != null) {
                layer.eraseColor(Color.TRANSPARENT);
            }
        }
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!brushDrawingMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // ACTION_CANCEL and pointer actions reach default: segments already drawn stay on the
        // layer, but nothing is recorded.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drawingPath.reset();
                drawingPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentMagicBrush != null && drawMode == 3) {
                    // The brush's drawables in turn, a brushSize square each brushSize along the
                    // stroke.
                    if (Math.hypot(x - lastX, y - lastY) >= brushSize) {
                        Bitmap stamp = BitmapFactory.decodeResource(getResources(),
                                currentMagicBrush.drawables.get(points.size() % currentMagicBrush.drawables.size()));
                        BrushPoint.Image image = new BrushPoint.Image(stamp, x - brushSize / 2, y - brushSize / 2, x + brushSize / 2, y + brushSize / 2);
                        rect.set(image.left, image.top, image.right, image.bottom);
                        layerCanvas().drawBitmap(stamp, null, rect, null);
                        points.add(new BrushPoint(image, null));
                        lastX = x;
                        lastY = y;
                        super.invalidate();
                    }
                    return true;
                }
                // drawingPath keeps the whole stroke for recording, while the layer only gets the
                // newest segment.
                drawingPath.lineTo(x, y);
                Paint stroke = erasing ? eraserPaint : paint;
                if (erasing) {
                    // CLEAR ignores colour, so only the width is set.
                    stroke.setStrokeWidth(eraserSize);
                } else {
                    stroke.setStrokeWidth(brushSize);
                    stroke.setColor(brushColor);
                }
                layerCanvas().drawLine(lastX, lastY, x, y, stroke);
                lastX = x;
                lastY = y;
                // a redraw only: the stroke is not in drawnPaths yet, and invalidate() would wipe it
                super.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A copy, because drawingPath is reset at the next ACTION_DOWN.
                drawnPaths.add(new Path(drawingPath));
                // A Paint copy, so later width or colour changes leave the recorded stroke as it
                // was.
                Paint strokePaint = new Paint(erasing ? eraserPaint : paint);
                strokePaint.setStrokeWidth(erasing ? eraserSize : brushSize);
                if (!erasing) {
                    strokePaint.setColor(brushColor);
                }
                if (currentMagicBrush != null && drawMode == 3) {
                    // The stamps are already in points; the stroke itself is not added.
                    currentMagicBrush.isUsed = true;
                } else {
                    points.add(new BrushPoint(null, new BrushPoint.Stroke(strokePaint, new Path(drawingPath))));
                }
                if (changeListener != null) {
                    changeListener.onViewAdd(this);
                }
                // drawnPaths is not empty here, so the layer and points survive.
                invalidate();
                return true;
            default:
                return false;
        }
    }
}
