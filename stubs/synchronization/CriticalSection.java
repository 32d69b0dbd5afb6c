// Stands for datatransport's SynchronizationGuard.CriticalSection (Firebase transport runtime): work run under the store's lock.
package synchronization;

public interface CriticalSection {
    Object execute();
}
