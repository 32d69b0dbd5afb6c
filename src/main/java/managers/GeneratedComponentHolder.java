package managers;

/**
 * Marks the per-activity component that builds view model factories.
 */
public interface GeneratedComponentHolder {
}
