// Stands for Firebase datatransport's WorkScheduler: schedules an upload attempt for a context.
package scheduling;

import events.EventBatch;

public interface UploadScheduler {
    void schedule(EventBatch batch, int attemptNumber, boolean force);
}
