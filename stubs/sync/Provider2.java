// Stands for Firebase datatransport's SynchronizationGuard.CriticalSection: work run under the store's guard.
package sync;

public interface Provider2 {
    Object execute();
}
