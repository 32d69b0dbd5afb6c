package generated;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a generated component, so Hilt's entry-point lookup casts it directly.
 */
public interface ComponentBase extends GeneratedComponent {
}
