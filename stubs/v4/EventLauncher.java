// Stands for androidx.work's Scheduler under the code's name (v4.EventLauncher); hands on to the library interface.
package v4;

public interface EventLauncher extends androidx.work.impl.Scheduler {
}
