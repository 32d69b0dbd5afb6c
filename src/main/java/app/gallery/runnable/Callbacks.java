package app.gallery.runnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callbacks with nothing to do: the app open ad loads (first and after a dismissal) need no
 * follow-up.
 */
public enum Callbacks implements Function0<Unit> {
    FETCH_LOADED,
    FETCH_FAILED,
    REFETCH_LOADED,
    REFETCH_FAILED;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
