// Stands for a guava ListenableFuture under its obfuscated name (fd.InnerFuture): the delegate worker's result future.
package fd;

import com.google.common.util.concurrent.ListenableFuture;

public interface InnerFuture extends ListenableFuture<Object> {
}
