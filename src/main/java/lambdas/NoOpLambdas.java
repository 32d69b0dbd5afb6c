/*
 * One shared Function0 that only returns Unit, for callbacks with nothing to do.
 */
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks that do nothing.
 */
public final class NoOpLambdas {
    public static final Function0<Unit> NO_OP = () -> Unit.INSTANCE;

    private NoOpLambdas() {
    }
}
