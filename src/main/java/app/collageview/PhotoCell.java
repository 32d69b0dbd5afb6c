package app.collageview;

import android.content.Context;

/**
 * A collage cell showing one photo, center-cropped to fill the cell.
 */
public class PhotoCell extends CollageCell {
    public PhotoCell(Context context, collage.CollageCell frame) {
        super(context, frame);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
