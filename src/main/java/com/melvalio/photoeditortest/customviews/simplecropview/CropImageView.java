/*
 * Shows a bitmap through one matrix that centres it in the padded content area, scales it to fit
 * and turns it by angle, and keeps two rects in view coordinates: cachedLayout, the photo's bounds
 * on screen, and frameRect, the crop frame. setupLayout, reached from onSizeChanged and
 * setImageBitmap, computes the scale, maps the bitmap bounds into cachedLayout and resets the
 * frame. Touches then move or resize frameRect, always kept inside cachedLayout. Mode changes and
 * turns run 150 ms value animations that feed a fraction from 0 to 1 to CropRectAnimator or
 * CropRotateZoomAnimator, each handed this view with start, delta and target values.
 * getCroppedBitmap maps the frame back through the inverse matrix into the photo's pixels.
 */
package com.melvalio.photoeditortest.customviews.simplecropview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.anim.AnimationCallback;
import app.crop.CropMode;
import app.crop.CropRectAnimator;
import app.crop.CropRotateZoomAnimator;

/**
 * The crop view of the editor's crop dialog: the photo fitted in the view, turned by angle, with a
 * movable frame over it. The frame is free in CropMode.FREE and keeps customRatio in
 * CropMode.CUSTOM. Corners resize the frame, a drag inside moves it; it never leaves the photo.
 */
public class CropImageView extends View {
    private static final long ANIMATION_MS = 150;

    // The photo's turn in degrees and its scale on screen.
    public float angle;
    public float scale = 1f;
    // The photo's bounds on screen after the last layout; null until laid out again.
    public RectF cachedLayout;
    /**
     * Content size inside the padding, set in onSizeChanged. While either is zero, setupLayout and
     * rotateImage do nothing and fitScale returns 1.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Touches are ignored while rotating or frameAnimating is true, and onDraw leaves out the
     * frame while rotating.
     */
    public boolean rotating;
    // The crop frame in view coordinates.
    public RectF frameRect;
    public boolean frameAnimating;
    public CropMode cropMode = CropMode.FREE;
    /**
     * Width to height of the frame in CUSTOM mode, used only when both parts are positive; (16, 9)
     * gives a ratio of about 1.78.
     */
    public PointF customRatio = new PointF(1f, 1f);
    // The turn the user has applied, a multiple of 90.
    public int rotateDegree;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Turns dp into pixels: 1 dp frame stroke, 7 dp handles, 24 dp touch reach, 48 dp minimum
     * frame side.
     */
    private final float density;
    // Touch state: which part of the frame is held, and the last touch point.
    private int touchArea = TOUCH_NONE;
    private float lastX;
    private float lastY;

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_CENTER = 1;
    private static final int TOUCH_LEFT_TOP = 2;
    private static final int TOUCH_RIGHT_TOP = 3;
    private static final int TOUCH_LEFT_BOTTOM = 4;
    private static final int TOUCH_RIGHT_BOTTOM = 5;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        overlayPaint.setColor(0xBB000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        handlePaint.setColor(Color.WHITE);
    }

    /**
     * The new photo starts unturned with no frame. If the view already has a size it is laid out
     * now; otherwise onSizeChanged does it later.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        angle = 0f;
        rotateDegree = 0;
        cachedLayout = null;
        frameRect = null;
        if (viewWidth > 0 && viewHeight > 0) {
            setupLayout(viewWidth, viewHeight);
        }
        invalidate();
    }

    /**
     * Before the first layout only the mode is stored, and setupLayout applies it when the frame
     * is first built.
     */
    public void setCropMode(CropMode mode) {
        cropMode = mode;
        if (cachedLayout != null) {
            animateFrameTo(initialFrame(cachedLayout));
        }
    }

    /** Frames the largest rect of customRatio in the photo; rotation is the user's turn so far. */
    public void applyCustomRatio(int rotation) {
        rotateDegree = rotation;
        if (cachedLayout != null) {
            animateFrameTo(initialFrame(cachedLayout));
        }
    }

    /** Turns the photo by degrees (a multiple of 90), animated, and frames it again. */
    public void rotateImage(int degrees) {
        // A turn requested while another runs is dropped.
        if (bitmap == null || rotating || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float startAngle = angle;
        float targetAngle = angle + degrees;
        float startScale = scale;
        // Scale is taken for the target turn. A 4000x3000 photo in a 1000x800 area fits at 0.25
        // unturned; turned 90 degrees it fits at min(1000/3000, 800/4000) = 0.2.
        float targetScale = fitScale(targetAngle);
        // The double modulo keeps the result in 0..359 for negative turns: 0 plus -90 gives -90 %
        // 360 = -90, then +360 and % 360 give 270.
        rotateDegree = ((rotateDegree + degrees) % 360 + 360) % 360;
        runAnimation(new CropRotateZoomAnimator(this, startAngle, targetAngle - startAngle, startScale,
                targetScale - startScale, targetAngle, targetScale));
    }

    /** The part of the photo under the frame, in the photo's pixels and turn. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || frameRect == null) {
            return null;
        }
        // matrix maps bitmap pixels to view points, so its inverse maps the frame back to bitmap
        // pixels.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF source = new RectF(frameRect);
        inverse.mapRect(source);
        Matrix turn = new Matrix();
        turn.postRotate(angle);
        // A turned copy of the whole photo, filtered, in which the frame is cut out below.
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
        // mapRect of the inverse gives the frame in the unturned photo; turn it the same way.
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        turn.mapRect(bounds);
        turn.mapRect(source);
        // Rotation about the origin moves the turned bounds off zero. For a 400x300 photo turned
        // 90 degrees the bounds are (-300, 0, 0, 400), so shifting by 300 puts the frame inside
        // the copy's 300x400 pixels.
        source.offset(-bounds.left, -bounds.top);
        // Each edge stays inside the copy, and the right and bottom edges stay at least one pixel
        // past the left and top, so createBitmap never gets a zero or out-of-range size.
        int left = clamp(Math.round(source.left), 0, turned.getWidth() - 1);
        int top = clamp(Math.round(source.top), 0, turned.getHeight() - 1);
        int right = clamp(Math.round(source.right), left + 1, turned.getWidth());
        int bottom = clamp(Math.round(source.bottom), top + 1, turned.getHeight());
        return Bitmap.createBitmap(turned, left, top, right - left, bottom - top);
    }

    /** Fits the turned photo into a view of width by height and frames it. */
    public void setupLayout(int width, int height) {
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        // Scale comes first because updateMatrix, and the bounds mapped through it, depend on it.
        scale = fitScale(angle);
        updateMatrix();
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        cachedLayout = image;
        // Any frame the user dragged is replaced by the starting frame for the current mode.
        frameRect = initialFrame(image);
        invalidate();
    }

    /** Photo centred in the view, scaled by scale and turned by angle. */
    public void updateMatrix() {
        matrix.reset();
        if (bitmap == null) {
            return;
        }
        // post calls apply in call order: centre the photo on the origin, scale, turn about its
        // centre, then move that centre to the middle of the padded content area.
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(angle);
        matrix.postTranslate(getPaddingLeft() + viewWidth / 2f, getPaddingTop() + viewHeight / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is left out here and added back in updateMatrix.
        viewWidth = w - getPaddingLeft() - getPaddingRight();
        viewHeight = h - getPaddingTop() - getPaddingBottom();
        setupLayout(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (frameRect == null || rotating) {
            return;
        }
        // With EVEN_ODD the frame rect becomes a hole, so only the area outside the frame is
        // dimmed.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frameRect, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        float thirdW = frameRect.width() / 3f;
        float thirdH = frameRect.height() / 3f;
        // Two lines each way split the frame into thirds.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(frameRect.left + thirdW * i, frameRect.top, frameRect.left + thirdW * i, frameRect.bottom, framePaint);
            canvas.drawLine(frameRect.left, frameRect.top + thirdH * i, frameRect.right, frameRect.top + thirdH * i, framePaint);
        }
        float radius = 7 * density;
        canvas.drawCircle(frameRect.left, frameRect.top, radius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, radius, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, radius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, radius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on a down event means this view gets no more events of that gesture.
        if (frameRect == null || cachedLayout == null || rotating || frameAnimating) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = touchAreaAt(x, y);
                lastX = x;
                lastY = y;
                if (touchArea != TOUCH_NONE) {
                    // Keeps the parent from taking over the drag while a frame part is held;
                    // released on up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch outside the frame and its corners is not consumed.
                return touchArea != TOUCH_NONE;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (touchArea == TOUCH_CENTER) {
                    moveFrame(dx, dy);
                } else if (touchArea != TOUCH_NONE) {
                    // Moving uses the step since the last event; resizing uses the absolute touch
                    // point.
                    resizeFrame(x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = TOUCH_NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private int touchAreaAt(float x, float y) {
        float reach = 24 * density;
        // Corners are tested before the inside, so a touch near a corner resizes rather than
        // moves. On a small frame where the areas overlap, the earlier corner wins.
        if (near(x, y, frameRect.left, frameRect.top, reach)) return TOUCH_LEFT_TOP;
        if (near(x, y, frameRect.right, frameRect.top, reach)) return TOUCH_RIGHT_TOP;
        if (near(x, y, frameRect.left, frameRect.bottom, reach)) return TOUCH_LEFT_BOTTOM;
        if (near(x, y, frameRect.right, frameRect.bottom, reach)) return TOUCH_RIGHT_BOTTOM;
        if (frameRect.contains(x, y)) return TOUCH_CENTER;
        return TOUCH_NONE;
    }

    private static boolean near(float x, float y, float px, float py, float reach) {
        // The hit area is a square of side twice reach, centred on the point.
        return Math.abs(x - px) <= reach && Math.abs(y - py) <= reach;
    }

    private void moveFrame(float dx, float dy) {
        RectF image = cachedLayout;
        // The step is clamped to the gap between frame and photo edges. With image.left 100,
        // frame.left 120 and dx -50, dx becomes -20 and the frame stops at the photo's edge.
        dx = Math.max(image.left - frameRect.left, Math.min(image.right - frameRect.right, dx));
        dy = Math.max(image.top - frameRect.top, Math.min(image.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    // The held corner follows the touch; the opposite corner stays. In CUSTOM mode the height
    // follows the width by the ratio.
    private void resizeFrame(float x, float y) {
        RectF image = cachedLayout;
        // The photo-edge limit is applied after this minimum, so near an edge a side can end up
        // shorter than 48 dp.
        float min = 48 * density;
        boolean left = touchArea == TOUCH_LEFT_TOP || touchArea == TOUCH_LEFT_BOTTOM;
        boolean top = touchArea == TOUCH_LEFT_TOP || touchArea == TOUCH_RIGHT_TOP;
        // The corner opposite the held one stays where it is.
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        float width = Math.max(min, Math.abs(x - anchorX));
        float height = Math.max(min, Math.abs(y - anchorY));
        width = Math.min(width, left ? anchorX - image.left : image.right - anchorX);
        height = Math.min(height, top ? anchorY - image.top : image.bottom - anchorY);
        if (cropMode == CropMode.CUSTOM && customRatio.x > 0 && customRatio.y > 0) {
            float ratio = customRatio.x / customRatio.y;
            // Only the longer side is shortened, so the frame stays inside the photo. At ratio 1,
            // 200x150 becomes 150x150.
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        frameRect.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }

    private RectF initialFrame(RectF image) {
        // Outside CUSTOM mode, or with a ratio part of zero or less, the frame covers the whole
        // photo.
        if (cropMode != CropMode.CUSTOM || customRatio.x <= 0 || customRatio.y <= 0) {
            return new RectF(image);
        }
        float ratio = customRatio.x / customRatio.y;
        float width = image.width();
        // The width is tried first, then the height if it does not fit. For an 800x600 photo, 16:9
        // gives 800x450, and 1:2 gives 1600 high, so it becomes 300x600.
        float height = width / ratio;
        if (height > image.height()) {
            height = image.height();
            width = height * ratio;
        }
        float cx = image.centerX();
        float cy = image.centerY();
        return new RectF(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
    }

    private float fitScale(float turn) {
        if (bitmap == null || viewWidth == 0 || viewHeight == 0) {
            return 1f;
        }
        // Odd multiples of 90 (90, 270, -90) swap the photo's width and height for fitting.
        boolean sideways = Math.round(Math.abs(turn) / 90f) % 2 == 1;
        float w = sideways ? bitmap.getHeight() : bitmap.getWidth();
        float h = sideways ? bitmap.getWidth() : bitmap.getHeight();
        // Takes the smaller factor so the whole turned photo fits in the area.
        return Math.min(viewWidth / w, viewHeight / h);
    }

    private void animateFrameTo(RectF target) {
        // With no frame yet the target is set at once, with no animation.
        if (frameRect == null) {
            frameRect = target;
            invalidate();
            return;
        }
        RectF start = new RectF(frameRect);
        // The animator gets the start rect, each edge's change and the target.
        runAnimation(new CropRectAnimator(this, start, target.left - start.left, target.top - start.top,
                target.right - start.right, target.bottom - start.bottom, target));
    }

    private void runAnimation(final AnimationCallback callback) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> callback.onAnimationUpdate((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                callback.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onAnimationEnd();
            }
        });
        animator.start();
    }

    /**
     * When min exceeds max, min wins; the calls in getCroppedBitmap keep min at or below max.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
