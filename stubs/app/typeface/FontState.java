// Stands for the state a pending font request updates in Material's font loading (material components).
package app.typeface;

import android.graphics.Typeface;

public interface FontState {
    boolean matches(Typeface typeface);

    void setPending(boolean pending);
}
