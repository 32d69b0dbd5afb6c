/*
 * Builds the 48 three-cell collage frames, each a preview image name plus three cells whose
 * corners are fractions of the frame. Six private helpers make the shapes, and each public builder
 * picks one with its split points. K mod 6 selects the shape, in the order columns, rows, big
 * left, big right, big top, big bottom. The two null-check methods only forward to Kotlin's
 * Intrinsics.
 */
package frames;

import static core.BitmapLoader.frame;

import kotlin.jvm.internal.Intrinsics;
import model.AlbumItem;

/**
 * Three-cell collage frames (collage_3_K.webp): columns, rows, and one full-length cell beside
 * two stacked ones, with the split lines varied across K. Also carries the null checks the
 * frame lookup's neighbours call.
 */
public final class ThreeCellFrames {
    private ThreeCellFrames() {
    }

    /**
     * Throws when value is null, naming paramName in the message.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws when a value the code expects to be non-null is null, citing expression.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Three columns split at a and b.
    private static AlbumItem columns(int k, float a, float b) {
        // The twelve numbers are three cells, each as left, top, right and bottom fractions of the
        // frame: here (0,0,a,1), (a,0,b,1), (b,0,1,1). k also names the preview image, so it must
        // match the builder's number.
        return frame("collage_3_" + k + ".webp", 0.0f, 0.0f, a, 1.0f, a, 0.0f, b, 1.0f, b, 0.0f, 1.0f, 1.0f);
    }

    // Three rows split at a and b.
    private static AlbumItem rows(int k, float a, float b) {
        return frame("collage_3_" + k + ".webp", 0.0f, 0.0f, 1.0f, a, 0.0f, a, 1.0f, b, 0.0f, b, 1.0f, 1.0f);
    }

    // A full-height cell left of x; the right side split at height y.
    private static AlbumItem bigLeft(int k, float x, float y) {
        // Cells (0,0,x,1), (x,0,1,y), (x,y,1,1): a larger x widens the big cell.
        return frame("collage_3_" + k + ".webp", 0.0f, 0.0f, x, 1.0f, x, 0.0f, 1.0f, y, x, y, 1.0f, 1.0f);
    }

    // The left side split at height y; a full-height cell right of x.
    private static AlbumItem bigRight(int k, float x, float y) {
        // Cells (0,0,x,y), (0,y,x,1), (x,0,1,1): here a larger x narrows the big cell, the reverse
        // of bigLeft.
        return frame("collage_3_" + k + ".webp", 0.0f, 0.0f, x, y, 0.0f, y, x, 1.0f, x, 0.0f, 1.0f, 1.0f);
    }

    // A full-width cell above y; the bottom split at width x.
    private static AlbumItem bigTop(int k, float y, float x) {
        // Note the (y, x) order, unlike bigLeft and bigRight: y places the big cell's edge. Cells
        // (0,0,1,y), (0,y,x,1), (x,y,1,1).
        return frame("collage_3_" + k + ".webp", 0.0f, 0.0f, 1.0f, y, 0.0f, y, x, 1.0f, x, y, 1.0f, 1.0f);
    }

    // The top split at width x; a full-width cell below y.
    private static AlbumItem bigBottom(int k, float y, float x) {
        // Cells (0,0,x,y), (x,0,1,y), (0,y,1,1); a larger y shrinks the big bottom cell.
        return frame("collage_3_" + k + ".webp", 0.0f, 0.0f, x, y, x, 0.0f, 1.0f, y, 0.0f, y, 1.0f, 1.0f);
    }

    /**
     * Builders 0 to 5 split evenly; each later group of six repeats the same shapes with other
     * split points.
     */
    public static AlbumItem buildCollageFrame3_0() {
        return columns(0, 0.3333f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame3_1() {
        return rows(1, 0.3333f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame3_2() {
        return bigLeft(2, 0.5f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_3() {
        return bigRight(3, 0.5f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_4() {
        return bigTop(4, 0.5f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_5() {
        return bigBottom(5, 0.5f, 0.5f);
    }

    /**
     * 0.25 and 0.75 make the middle column 0.5 wide, twice as wide as each outer one.
     */
    public static AlbumItem buildCollageFrame3_6() {
        return columns(6, 0.25f, 0.75f);
    }

    public static AlbumItem buildCollageFrame3_7() {
        return rows(7, 0.25f, 0.75f);
    }

    /**
     * Same x as builder 9, yet here the big left cell is two thirds wide, while in builder 9 the
     * big right cell is only one third wide.
     */
    public static AlbumItem buildCollageFrame3_8() {
        return bigLeft(8, 0.6667f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_9() {
        return bigRight(9, 0.6667f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_10() {
        return bigTop(10, 0.6667f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_11() {
        return bigBottom(11, 0.6667f, 0.5f);
    }

    /**
     * Uneven columns: 0.5, 0.25 and 0.25 wide.
     */
    public static AlbumItem buildCollageFrame3_12() {
        return columns(12, 0.5f, 0.75f);
    }

    public static AlbumItem buildCollageFrame3_13() {
        return rows(13, 0.5f, 0.75f);
    }

    public static AlbumItem buildCollageFrame3_14() {
        return bigLeft(14, 0.3333f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_15() {
        return bigRight(15, 0.3333f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_16() {
        return bigTop(16, 0.3333f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_17() {
        return bigBottom(17, 0.3333f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_18() {
        return columns(18, 0.25f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_19() {
        return rows(19, 0.25f, 0.5f);
    }

    /**
     * The big cell takes half the width; the right side splits into a top third and a bottom two
     * thirds.
     */
    public static AlbumItem buildCollageFrame3_20() {
        return bigLeft(20, 0.5f, 0.3333f);
    }

    public static AlbumItem buildCollageFrame3_21() {
        return bigRight(21, 0.5f, 0.3333f);
    }

    public static AlbumItem buildCollageFrame3_22() {
        return bigTop(22, 0.5f, 0.3333f);
    }

    public static AlbumItem buildCollageFrame3_23() {
        return bigBottom(23, 0.5f, 0.3333f);
    }

    /**
     * Column widths 0.2, 0.4 and 0.4.
     */
    public static AlbumItem buildCollageFrame3_24() {
        return columns(24, 0.2f, 0.6f);
    }

    public static AlbumItem buildCollageFrame3_25() {
        return rows(25, 0.2f, 0.6f);
    }

    public static AlbumItem buildCollageFrame3_26() {
        return bigLeft(26, 0.5f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame3_27() {
        return bigRight(27, 0.5f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame3_28() {
        return bigTop(28, 0.5f, 0.6667f);
    }

    /**
     * The top row splits at two thirds of the width; the big bottom cell is half the height.
     */
    public static AlbumItem buildCollageFrame3_29() {
        return bigBottom(29, 0.5f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame3_30() {
        return columns(30, 0.4f, 0.8f);
    }

    public static AlbumItem buildCollageFrame3_31() {
        return rows(31, 0.4f, 0.8f);
    }

    public static AlbumItem buildCollageFrame3_32() {
        return bigLeft(32, 0.6667f, 0.3333f);
    }

    public static AlbumItem buildCollageFrame3_33() {
        return bigRight(33, 0.6667f, 0.3333f);
    }

    public static AlbumItem buildCollageFrame3_34() {
        return bigTop(34, 0.6667f, 0.3333f);
    }

    /**
     * The big bottom cell is one third tall, below a top row split at one third of the width.
     */
    public static AlbumItem buildCollageFrame3_35() {
        return bigBottom(35, 0.6667f, 0.3333f);
    }

    public static AlbumItem buildCollageFrame3_36() {
        return columns(36, 0.3f, 0.7f);
    }

    public static AlbumItem buildCollageFrame3_37() {
        return rows(37, 0.3f, 0.7f);
    }

    public static AlbumItem buildCollageFrame3_38() {
        return bigLeft(38, 0.3333f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame3_39() {
        return bigRight(39, 0.3333f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame3_40() {
        return bigTop(40, 0.3333f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame3_41() {
        return bigBottom(41, 0.3333f, 0.6667f);
    }

    /**
     * Column widths about 0.33, 0.17 and 0.5.
     */
    public static AlbumItem buildCollageFrame3_42() {
        return columns(42, 0.3333f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_43() {
        return rows(43, 0.3333f, 0.5f);
    }

    /**
     * The big left cell is three quarters wide, beside the two halves of the last quarter.
     */
    public static AlbumItem buildCollageFrame3_44() {
        return bigLeft(44, 0.75f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_45() {
        return bigRight(45, 0.75f, 0.5f);
    }

    public static AlbumItem buildCollageFrame3_46() {
        return bigTop(46, 0.75f, 0.5f);
    }

    /**
     * Here the big bottom cell is only a quarter tall, below two halves.
     */
    public static AlbumItem buildCollageFrame3_47() {
        return bigBottom(47, 0.75f, 0.5f);
    }
}
