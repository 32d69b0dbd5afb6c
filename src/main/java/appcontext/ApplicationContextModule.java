package appcontext;

import android.content.Context;

/**
 * Supplies the application context to the application component.
 */
public final class ApplicationContextModule {
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
