// Stands for androidx.work's WorkerWrapper stop result (obfuscated f5.StopResult): the worker was told to stop.
package f5;

public final class StopResult {
    public final int reason;

    public StopResult(int reason) {
        this.reason = reason;
    }
}
