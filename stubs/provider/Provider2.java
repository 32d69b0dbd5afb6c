// Stands for Firebase datatransport's SynchronizationGuard.CriticalSection under a second name: work run under the store's guard.
package provider;

public interface Provider2 extends sync.Provider2 {
}
