// Stands for androidx.work's ListenableWorker.Result.Retry (obfuscated o_2): the result asking for the work to be retried.
package androidx.work;

public final class o_2 {
    public final ListenableWorker.Result result = ListenableWorker.Result.retry();
}
