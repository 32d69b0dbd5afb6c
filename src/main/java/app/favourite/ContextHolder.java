/*
 * Immutable holder for a Context, exposed as a public final field.
 */
package app.favourite;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
