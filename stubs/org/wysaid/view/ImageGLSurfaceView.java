// Stand-in for org.wysaid's ImageGLSurfaceView (native GL filter preview, not available here): a plain view that keeps the viewport it renders into.
package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ImageGLSurfaceView extends View {
    /** The area of the view the image is drawn into. */
    public static class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    private final Viewport renderViewport = new Viewport();

    public ImageGLSurfaceView(Context context) {
        this(context, null);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderViewport.x = 0;
        renderViewport.y = 0;
        renderViewport.width = w;
        renderViewport.height = h;
    }

    public Viewport getRenderViewport() {
        return renderViewport;
    }
}
