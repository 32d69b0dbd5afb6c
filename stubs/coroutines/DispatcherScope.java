// Stands for kotlinx.coroutines' CoroutineScope built on a dispatcher (CoroutineScopeKt.CoroutineScope(context)).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DispatcherScope implements CoroutineScope {
    private final CoroutineScope scope;

    public DispatcherScope(CoroutineContext context) {
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
