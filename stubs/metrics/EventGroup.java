// Stands for Firebase datatransport's LogSourceMetrics: the drops of one log source.
package metrics;

import java.util.List;

public final class EventGroup {
    public static final int CAPACITY = 0;

    public final String source;
    public final List drops;

    public EventGroup(String source, List drops) {
        this.source = source;
        this.drops = drops;
    }
}
