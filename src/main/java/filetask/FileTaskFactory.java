package filetask;

/**
 * Makes one file task.
 */
public interface FileTaskFactory {
    AbstractFileTask create();
}
