/*
 * One background choice: the one-argument form is a plain colour with selected set true, while the
 * tagged form leaves selected false, so its int is used as a resource id unless the tag picks
 * blur.
 */
package app.cropper.dialog;

public final class BackgroundOption {
    public final int color;
    public final String tag;
    public boolean selected;

    public BackgroundOption(int color) {
        this.color = color;
        this.tag = "";
        this.selected = true;
    }

    public BackgroundOption(int color, String tag) {
        this.color = color;
        this.tag = tag;
    }
}
