// Stands for the fields of androidx.work's ConstraintTrackingWorker (private in the served class) that TaskRunnable case 3 reads: y its lock, E whether constraints became unmet, F its result future.
package f5;

public final class ConstraintTrackingWorker {
    public final Object y = new Object();
    public volatile boolean E;
    public final ResultFuture F = new ResultFuture();
}
