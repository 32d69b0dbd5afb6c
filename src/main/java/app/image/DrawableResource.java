/*
 * Wraps a required non-null Drawable as a cacheable resource; get hands each caller a new drawable
 * built from the constant state.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.util4.AppUtils;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        AppUtils.requireNonNull(drawable);
        this.drawable = drawable;
    }

    @Override // engine.Resource
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // With no constant state the wrapped instance itself is returned, so every caller then
        // shares one drawable.
        return constantState == null ? drawable : constantState.newDrawable();
    }
}
