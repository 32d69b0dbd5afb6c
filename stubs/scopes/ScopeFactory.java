// Stands for kotlinx.coroutines' CoroutineScope(context) factory.
package scopes;

import coroutines.DispatcherScope;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static DispatcherScope create(CoroutineContext context) {
        return new DispatcherScope(context);
    }
}
