/*
 * Forwards the context to Hilt's flag lookup and returns its result unchanged.
 */
package app.flags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's switch for the fragment getContext fix.
 */
public final class ContextFixFlags {
    /**
     * Private so no instances are made.
     */
    private ContextFixFlags() {
    }

    public static boolean isDisableFragmentGetContextFix(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
