package core;

import android.graphics.PointF;

import collage.CollageCell;
import geometry.Interpolation;
import model.AlbumItem;

/**
 * Two-cell (collage_2_K.webp) and eight-cell (collage_8_K.webp) collage frames: two cells side by
 * side or stacked, and eight cells in four rows or four columns of two, with the split lines
 * varied across K.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    // Each group of four values is one cell's bounds (left, top, right, bottom, fractions of the
    // frame); every cell is outlined by its full rectangle. The three-cell frames are built with it
    // too.
    public static AlbumItem frame(String fileName, float... r) {
        AlbumItem frame = new AlbumItem();
        frame.assetPath = "assets://frames/".concat(fileName);
        frame.fileName = fileName;
        for (int i = 0; i < r.length / 4; i++) {
            CollageCell cell = new CollageCell();
            cell.index = i;
            cell.bounds.set(r[4 * i], r[4 * i + 1], r[4 * i + 2], r[4 * i + 3]);
            cell.points.add(new PointF(0.0f, 0.0f));
            cell.points.add(new PointF(1.0f, 0.0f));
            Interpolation.addClosingPoints(1.0f, 1.0f, cell.points, 0.0f, 1.0f);
            frame.cells.add(cell);
        }
        return frame;
    }

    // Two cells side by side, split at x.
    private static AlbumItem twoColumns(int k, float x) {
        return frame("collage_2_" + k + ".webp", 0.0f, 0.0f, x, 1.0f, x, 0.0f, 1.0f, 1.0f);
    }

    // Two cells stacked, split at y.
    private static AlbumItem twoRows(int k, float y) {
        return frame("collage_2_" + k + ".webp", 0.0f, 0.0f, 1.0f, y, 0.0f, y, 1.0f, 1.0f);
    }

    // Four rows of height 0.25, row i split into two cells at s[i].
    private static AlbumItem eightInRows(int k, float... s) {
        float[] r = new float[32];
        for (int i = 0; i < 4; i++) {
            float top = 0.25f * i;
            System.arraycopy(new float[]{0.0f, top, s[i], top + 0.25f, s[i], top, 1.0f, top + 0.25f}, 0, r, 8 * i, 8);
        }
        return frame("collage_8_" + k + ".webp", r);
    }

    // Four columns of width 0.25, column i split into two cells at s[i].
    private static AlbumItem eightInColumns(int k, float... s) {
        float[] r = new float[32];
        for (int i = 0; i < 4; i++) {
            float left = 0.25f * i;
            System.arraycopy(new float[]{left, 0.0f, left + 0.25f, s[i], left, s[i], left + 0.25f, 1.0f}, 0, r, 8 * i, 8);
        }
        return frame("collage_8_" + k + ".webp", r);
    }

    public static AlbumItem buildCollageFrame2_1() {
        return twoRows(1, 0.5f);
    }

    public static AlbumItem buildCollageFrame2_2() {
        return twoColumns(2, 0.3333f);
    }

    public static AlbumItem buildCollageFrame2_3() {
        return twoColumns(3, 0.6667f);
    }

    public static AlbumItem buildCollageFrame2_4() {
        return twoRows(4, 0.3333f);
    }

    public static AlbumItem buildCollageFrame2_5() {
        return twoRows(5, 0.6667f);
    }

    public static AlbumItem buildCollageFrame2_6() {
        return twoColumns(6, 0.25f);
    }

    public static AlbumItem buildCollageFrame2_7() {
        return twoColumns(7, 0.75f);
    }

    public static AlbumItem buildCollageFrame2_8() {
        return twoRows(8, 0.25f);
    }

    public static AlbumItem buildCollageFrame2_9() {
        return twoRows(9, 0.75f);
    }

    public static AlbumItem buildCollageFrame2_10() {
        return twoColumns(10, 0.4f);
    }

    public static AlbumItem buildCollageFrame2_11() {
        return twoRows(11, 0.6f);
    }

    public static AlbumItem buildCollageFrame8_0() {
        return eightInRows(0, 0.5f, 0.5f, 0.5f, 0.5f);
    }

    public static AlbumItem buildCollageFrame8_1() {
        return eightInColumns(1, 0.5f, 0.5f, 0.5f, 0.5f);
    }

    public static AlbumItem buildCollageFrame8_2() {
        return eightInRows(2, 0.3333f, 0.6667f, 0.3333f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame8_3() {
        return eightInColumns(3, 0.3333f, 0.6667f, 0.3333f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame8_4() {
        return eightInRows(4, 0.6667f, 0.6667f, 0.3333f, 0.3333f);
    }

    public static AlbumItem buildCollageFrame8_5() {
        return eightInColumns(5, 0.6667f, 0.6667f, 0.3333f, 0.3333f);
    }

    public static AlbumItem buildCollageFrame8_6() {
        return eightInRows(6, 0.25f, 0.75f, 0.25f, 0.75f);
    }

    public static AlbumItem buildCollageFrame8_7() {
        return eightInColumns(7, 0.25f, 0.75f, 0.25f, 0.75f);
    }

    public static AlbumItem buildCollageFrame8_8() {
        return eightInRows(8, 0.75f, 0.5f, 0.25f, 0.5f);
    }

    public static AlbumItem buildCollageFrame8_9() {
        return eightInColumns(9, 0.75f, 0.5f, 0.25f, 0.5f);
    }

    public static AlbumItem buildCollageFrame8_10() {
        return eightInRows(10, 0.3333f, 0.3333f, 0.6667f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame8_13() {
        return eightInColumns(13, 0.3333f, 0.3333f, 0.6667f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame8_14() {
        return eightInRows(14, 0.5f, 0.3333f, 0.5f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame8_15() {
        return eightInColumns(15, 0.5f, 0.3333f, 0.5f, 0.6667f);
    }

    public static AlbumItem buildCollageFrame8_16() {
        return eightInRows(16, 0.6667f, 0.5f, 0.3333f, 0.5f);
    }
}
