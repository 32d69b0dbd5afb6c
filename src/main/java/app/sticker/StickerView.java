/*
 * Keeps its stickers in a list drawn after the children in order, so later stickers appear on top,
 * and hit-tests them from the end. handlingSticker receives drags and handle taps, selectedSticker
 * decides where the frame and icons are drawn, and lastHandlingSticker remembers the last sticker
 * picked. A touch first looks for a handle icon and then for a sticker. Moving past a small
 * threshold drags or rotates, and a release without movement counts as a tap.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that draws stickers over its children. A touch selects the top sticker under the
 * finger and drags it; the handle icons of the selected sticker remove, flip, edit or rotate it.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * setIcons replaces the whole list. Each icon's gravity picks its corner, and its action
     * decides what a tap or drag on it does.
     */
    private List<StickerItem> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The sticker under the finger, or the last one touched.
    public Sticker handlingSticker;
    // The sticker drawn with its frame and handles; null while the selection is hidden.
    public Sticker selectedSticker;
    private Sticker lastHandlingSticker;
    /**
     * When false, handle icons are neither drawn nor hit-tested.
     */
    public boolean handleEnabled;
    public StickerListener stickerListener;
    /**
     * The handle hit on ACTION_DOWN, kept for the gesture and cleared on ACTION_UP.
     */
    private StickerItem activeIcon;
    /**
     * Only the distance from this point decides whether the gesture is a drag; lastPoint lets each
     * move apply just its own step.
     */
    private final PointF downPoint = new PointF();
    private final PointF lastPoint = new PointF();
    private boolean moved;
    /**
     * Half-size of an icon: 14 dp, which is 28 px at density 2. The hit area reaches 1.5 times
     * that.
     */
    private float iconRadius;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        iconRadius = 14 * context.getResources().getDisplayMetrics().density;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setIcons(List<StickerItem> icons) {
        this.icons = icons;
        invalidate();
    }

    public void addSticker(Sticker sticker) {
        // New stickers start centred and scaled to fit half the view.
        float width = getWidth() > 0 ? getWidth() : sticker.getWidth();
        float height = getHeight() > 0 ? getHeight() : sticker.getHeight();
        // The scale is capped at 1, so a small sticker keeps its size. For a 1000 by 800 view and
        // a 600 by 200 sticker, the scale is about 0.83, shifted 250 across and about 317 down.
        // Before layout the view size is 0, so the sticker's own size is used and the scale comes
        // out 0.5.
        float scale = Math.min(1f, Math.min(width / 2f / sticker.getWidth(), height / 2f / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((width - sticker.getWidth() * scale) / 2f, (height - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        selectedSticker = sticker;
        lastHandlingSticker = sticker;
        if (stickerListener != null) {
            stickerListener.onStickerSelected(sticker);
        }
        invalidate();
    }

    public void updateSticker(Sticker sticker) {
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void setCurrentSticker(Sticker sticker) {
        handlingSticker = sticker;
        selectedSticker = sticker;
        invalidate();
    }

    public Sticker getLastHandlingSticker() {
        return lastHandlingSticker;
    }

    /** Hides the frame and handles; with clear the current sticker is also let go. */
    public void hideSelection(boolean clear) {
        selectedSticker = null;
        if (clear) {
            handlingSticker = null;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        Sticker selected = selectedSticker;
        // A selected sticker that has left the list gets no frame.
        if (selected != null && stickers.contains(selected)) {
            // These are the axis-aligned bounds of the transformed sticker, so on a rotated
            // sticker the frame and icons sit on that box.
            RectF bounds = selected.getMappedBounds();
            canvas.drawRect(bounds, borderPaint);
            if (handleEnabled) {
                for (StickerItem icon : icons) {
                    PointF center = iconCenter(bounds, icon.gravity);
                    if (icon.drawable != null) {
                        icon.drawable.setBounds((int) (center.x - iconRadius), (int) (center.y - iconRadius),
                                (int) (center.x + iconRadius), (int) (center.y + iconRadius));
                        icon.drawable.draw(canvas);
                    }
                }
            }
        }
    }

    private static PointF iconCenter(RectF bounds, int gravity) {
        switch (gravity) {
            case 0:
                return new PointF(bounds.left, bounds.top);
            case 1:
                return new PointF(bounds.right, bounds.top);
            case 2:
                return new PointF(bounds.left, bounds.bottom);
            // Gravity 3, or any value outside 0 to 2, means bottom-right.
            default:
                return new PointF(bounds.right, bounds.bottom);
        }
    }

    private StickerItem findIcon(float x, float y) {
        if (!handleEnabled || selectedSticker == null) {
            return null;
        }
        RectF bounds = selectedSticker.getMappedBounds();
        for (StickerItem icon : icons) {
            PointF center = iconCenter(bounds, icon.gravity);
            // Icons are tried in list order, and the first one in reach wins.
            if (Math.hypot(x - center.x, y - center.y) <= iconRadius * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        // Searching from the end matches the drawing order, so the topmost sticker is found.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downPoint.set(x, y);
                lastPoint.set(x, y);
                if (stickerListener != null) {
                    stickerListener.onStickerTouchDown();
                }
                // Handles are tested before stickers. On a handle hit, handlingSticker keeps its
                // previous value.
                activeIcon = findIcon(x, y);
                if (activeIcon == null) {
                    handlingSticker = findSticker(x, y);
                    if (handlingSticker == null) {
                        if (selectedSticker != null && stickerListener != null) {
                            stickerListener.onStickerDeselected();
                        }
                        selectedSticker = null;
                        if (stickerListener != null) {
                            stickerListener.onStickerCleared();
                        }
                        invalidate();
                        // With no stickers at all, returning false gives up the rest of the
                        // gesture. Otherwise the view keeps the gesture even though nothing was
                        // hit.
                        return !stickers.isEmpty();
                    }
                    lastHandlingSticker = handlingSticker;
                    selectedSticker = handlingSticker;
                    if (stickerListener != null) {
                        stickerListener.onStickerSelected(handlingSticker);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker == null) {
                    return false;
                }
                // Once the finger is more than 8 px from the down point, the rest of the gesture
                // is a drag.
                if (!moved && Math.hypot(x - downPoint.x, y - downPoint.y) > 8) {
                    moved = true;
                    if (stickerListener != null) {
                        stickerListener.onStickerMoveStart();
                    }
                }
                if (moved) {
                    // Only a drag that starts off every handle moves the sticker. A handle whose
                    // action is not rotate does nothing while dragged.
                    if (activeIcon != null && activeIcon.action != null && activeIcon.action.type == StickerAction.ROTATE) {
                        rotateAndScale(handlingSticker, lastPoint.x, lastPoint.y, x, y);
                    } else if (activeIcon == null) {
                        handlingSticker.matrix.postTranslate(x - lastPoint.x, y - lastPoint.y);
                    }
                    lastPoint.set(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                Sticker sticker = handlingSticker;
                // A release without a drag runs the handle's action or else reports a click. After
                // a drag, only onStickerMoveEnd is sent. Other actions go to the superclass.
                if (activeIcon != null && !moved && sticker != null && activeIcon.action != null) {
                    onIconTapped(activeIcon.action.type, sticker);
                } else if (sticker != null && !moved && stickerListener != null) {
                    stickerListener.onStickerClicked(sticker);
                } else if (moved && stickerListener != null) {
                    stickerListener.onStickerMoveEnd();
                }
                activeIcon = null;
                if (stickerListener != null) {
                    stickerListener.onStickerTouchUp();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Rotate and unknown types do nothing on a tap.
     */
    private void onIconTapped(int type, Sticker sticker) {
        switch (type) {
            case StickerAction.REMOVE:
                stickers.remove(sticker);
                // onStickerAllRemoved fires only when this removal empties the list.
                handlingSticker = null;
                selectedSticker = null;
                if (stickers.isEmpty() && stickerListener != null) {
                    stickerListener.onStickerAllRemoved();
                }
                break;
            case StickerAction.EDIT:
                if (stickerListener != null) {
                    stickerListener.onStickerEdit(sticker);
                }
                break;
            case StickerAction.FLIP:
                RectF bounds = sticker.getMappedBounds();
                // Posting the scale mirrors the sticker horizontally in view coordinates, about
                // the centre of its bounds.
                sticker.matrix.postScale(-1f, 1f, bounds.centerX(), bounds.centerY());
                break;
            default:
                break;
        }
    }

    private static void rotateAndScale(Sticker sticker, float fromX, float fromY, float toX, float toY) {
        RectF bounds = sticker.getMappedBounds();
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        // With centre (100,100), moving from (150,100) to (200,100) doubles the size, and then
        // moving to (100,200) turns the sticker 90 degrees. A zero starting distance skips the
        // scaling.
        double from = Math.hypot(fromX - cx, fromY - cy);
        double to = Math.hypot(toX - cx, toY - cy);
        if (from > 0) {
            float scale = (float) (to / from);
            sticker.matrix.postScale(scale, scale, cx, cy);
        }
        float degrees = (float) Math.toDegrees(Math.atan2(toY - cy, toX - cx) - Math.atan2(fromY - cy, fromX - cx));
        sticker.matrix.postRotate(degrees, cx, cy);
    }
}
