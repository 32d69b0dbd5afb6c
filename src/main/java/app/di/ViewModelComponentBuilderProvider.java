/*
 * Supplies a new ViewModelComponentBuilderImpl on each get and keeps no state of its own.
 */
package app.di;

import components.ViewModelComponentBuilderImpl;

import inject.Provider;

public final class ViewModelComponentBuilderProvider implements Provider {
    @Override
    public Object get() {
        return new ViewModelComponentBuilderImpl();
    }
}
