// Stands for Firebase datatransport's Priority as the key of the scheduler's per-priority config.
package keys;

import events.Priority;

public final class TransportKey {
    public final Priority priority;

    public TransportKey(Priority priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransportKey && ((TransportKey) o).priority == priority;
    }

    @Override
    public int hashCode() {
        return priority.hashCode();
    }
}
