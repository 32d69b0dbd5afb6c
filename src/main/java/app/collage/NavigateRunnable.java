/*
 * Destroys one loader of the given activity's LoaderManager when run, with mode picking the loader
 * id.
 */
package app.collage;

import androidx.fragment.app.FragmentActivity;

import androidx.loader.app.LoaderManager;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateRunnable implements Runnable {
    public final int mode;
    public final FragmentActivity activity;

    public NavigateRunnable(FragmentActivity o0_2Var, int i) {
        this.mode = i;
        this.activity = o0_2Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        FragmentActivity o0_2Var = this.activity;
        // Mode 0 destroys loader 1, and mode 1 or any other value destroys loader 2, e.g. mode 5
        // behaves like mode 1. Each branch first checks that the activity is non-null.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(o0_2Var, "$fragmentActivity");
                LoaderManager.getInstance(o0_2Var).destroyLoader(1);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(o0_2Var, "$fragmentActivity");
                LoaderManager.getInstance(o0_2Var).destroyLoader(2);
                break;
            default:
                Intrinsics.checkNotNullParameter(o0_2Var, "$fragmentActivity");
                LoaderManager.getInstance(o0_2Var).destroyLoader(2);
                break;
        }
    }
}
