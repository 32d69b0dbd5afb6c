package app.colorpicker;

/**
 * One text shadow: blur radius, offsets and colour, as handed to setShadowLayer.
 */
public final class ShadowModel {
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShadowModel(int radius, int dx, int dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }
}
