package v3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands every value to a function. kind names the caller's variant; all
 * variants forward the value unchanged.
 */
public final class LambdaObserver implements Observer<Object> {
    public final int kind;
    public final Function1 action;

    public LambdaObserver(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
