// Stands for androidx.work's RunnableScheduler under the code's name (v4.WorkManagerHost); hands on to the library interface.
package v4;

public interface WorkManagerHost extends androidx.work.RunnableScheduler {
}
