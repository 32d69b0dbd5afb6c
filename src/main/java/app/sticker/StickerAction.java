package app.sticker;

/**
 * What tapping a handle icon does: 0 flip, 1 remove, 2 edit, 4 rotate (a zoom handle turns and
 * scales the sticker).
 */
public final class StickerAction {
    public static final int FLIP = 0;
    public static final int REMOVE = 1;
    public static final int EDIT = 2;
    public static final int ROTATE = 4;

    public final int type;

    public StickerAction() {
        this(FLIP);
    }

    public StickerAction(int type) {
        this.type = type;
    }
}
