package filetask;

/**
 * Marks a file task that a pipeline stage keeps as one of its steps.
 */
public interface MainFragmentAction {
}
