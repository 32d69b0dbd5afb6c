// Stands for Guava's ListenableFuture (com.google.common.util.concurrent), as the session's async results are typed.
package futures;

public interface AsyncResult extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
