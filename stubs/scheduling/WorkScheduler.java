// Stands for datatransport's WorkScheduler (Firebase transport, not served).
package scheduling;

public interface WorkScheduler {
    void schedule(runtime.EventBatch batch, int attempt, boolean force);
}
