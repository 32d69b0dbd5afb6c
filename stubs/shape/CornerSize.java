// Stands for com.google.android.material.shape.AbsoluteCornerSize (material, served): a corner of fixed size.
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;

public class CornerSize implements com.google.android.material.shape.CornerSize {
    private final AbsoluteCornerSize size;

    public CornerSize(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
