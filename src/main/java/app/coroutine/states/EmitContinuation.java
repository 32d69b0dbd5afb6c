package app.coroutine.states;

import app.collect.MappingCollector;

/**
 * Suspension state for MappingCollector.emit, carrying only the resumed result and label.
 */
public final class EmitContinuation extends ze.c_2 {
    public Object result;
    public int label;
    public final /* synthetic */ MappingCollector flow;

    public EmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = collector;
    }

    // Stores the result, flags the label as resumed and re-enters the suspend function
    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resumed call works from the state held here.
        return this.flow.emit(null, this);
    }
}
