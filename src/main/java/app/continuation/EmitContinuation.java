/*
 * Saves the state of a suspended MappingCollector.emit call, so resuming the coroutine re-enters
 * emit with this object, which carries the resume value and the step label.
 */
package app.continuation;

import app.collect.MappingCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ze.c_2 {
    public final MappingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
