package filetask;

import java.util.ArrayList;
import java.util.List;

/**
 * A task whose listeners hear each completion.
 */
public abstract class AbstractFileTask {
    public final List<FileTaskListener> listeners = new ArrayList<>();

    public void addListener(FileTaskListener listener) {
        listeners.add(listener);
    }

    /** Tells every listener, in the order they were added. */
    public void notifyComplete() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onComplete();
        }
    }
}
