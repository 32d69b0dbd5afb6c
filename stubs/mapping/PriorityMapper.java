// Stands for Firebase datatransport's PriorityMapping: a priority's stored number.
package mapping;

import events.Priority;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
