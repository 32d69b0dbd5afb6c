package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Holds a generated component.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
