package managers;

/**
 * Marks the activity-retained component.
 */
public interface ActivityRetainedLifecycleListener {
}
