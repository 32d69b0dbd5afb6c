package registry;

import filetask.AbstractFileTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the file tasks registered with it.
 */
public class Registry {
    public final List<AbstractFileTask> tasks = new ArrayList<>();

    public void register(AbstractFileTask task) {
        tasks.add(task);
    }
}
