// Stands for Guava's SettableFuture (com.google.common.util.concurrent): a future completed by set.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class CompletableResult extends AbstractFuture<Object> implements AsyncResult {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
