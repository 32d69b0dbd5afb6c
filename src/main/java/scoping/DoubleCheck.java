package scoping;

import inject.Provider;

/**
 * Scopes a provider to its component: the first get() creates the instance, later calls return it.
 */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        javax.inject.Provider<T> scoped = dagger.internal.DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
