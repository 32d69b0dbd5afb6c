// Stand-in for Firebase's ComponentRuntime: hands providers that became available to their holders.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class ComponentRuntime {
    private ComponentRuntime() {
    }

    @SuppressWarnings("unchecked")
    static void c(LazySet<?> set, Provider<?> provider) {
        ((LazySet<Object>) set).add((Provider<Object>) provider);
    }

    @SuppressWarnings("unchecked")
    static void d(OptionalProvider<?> holder, Provider<?> provider) {
        ((OptionalProvider<Object>) holder).set((Provider<Object>) provider);
    }
}
