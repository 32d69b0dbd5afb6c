// Stand-in for org.wysaid's CGEImageHandler (native filter engine, not available here): every filter passes the image through unchanged.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {
    private Bitmap source;
    private String filterConfig;

    public boolean initWithBitmap(Bitmap bitmap) {
        this.source = bitmap;
        return bitmap != null;
    }

    public void setFilterWithConfig(String config) {
        this.filterConfig = config;
    }

    /** No filter engine: the result stays the image given. */
    public void processFilters() {
    }

    public Bitmap getResultBitmap() {
        return source == null ? null : source.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Drops the image given; the handler holds nothing else. */
    public void release() {
        source = null;
    }
}
