/*
 * Bundles an output request with an integer type so both travel together as one result listener;
 * it declares no methods of its own.
 */
package app.editor2;

import app.filter.ResultListener;
import app.output.OutputRequest;

public final class CallbackHolder
implements ResultListener {
    public final int type;
    public final Object source;

    public CallbackHolder(OutputRequest outputRequest, int type) {
        this.type = type;
        this.source = outputRequest;
    }
}
