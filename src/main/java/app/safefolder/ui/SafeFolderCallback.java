package app.safefolder.ui;

import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs on the host activity once a safe-folder task has finished. Kind 1 refreshes the screen and
 * reloads the media (SafeFolderActionHandler mode 1).
 */
public final class SafeFolderCallback implements Function1<Object, Unit> {
    public final SafeFolderFragment fragment;
    public final int kind;

    public SafeFolderCallback(SafeFolderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object activity) {
        new SafeFolderActionHandler(fragment, kind).invoke(activity);
        return Unit.INSTANCE;
    }
}
