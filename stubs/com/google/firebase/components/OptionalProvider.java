// Stand-in for Firebase's components OptionalProvider: a provider that is filled in once its value is available.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class OptionalProvider<T> implements Provider<T> {
    private volatile Provider<T> delegate;

    void set(Provider<T> provider) {
        this.delegate = provider;
    }

    @Override
    public T get() {
        Provider<T> provider = delegate;
        return provider == null ? null : provider.get();
    }
}
