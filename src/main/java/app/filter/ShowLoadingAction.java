/*
 * Coroutine body that calls setLoading(true) on the filter dialog, which marks the activity window
 * untouchable; the setLoading(false) call in SetPreviewBitmapAction is its counterpart. invoke
 * first builds a fresh copy through create, bound to the new continuation, and then runs
 * invokeSuspend on it.
 */
package app.filter;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that shows the loading overlay of the filter dialog.
 */
public final class ShowLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterDialogFragment fragment;

    public ShowLoadingAction(FilterDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterDialogFragment fragment = this.fragment;
        return new ShowLoadingAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        // Touches the activity window, so this must run on the main thread.
        this.fragment.setLoading(true);
        return Unit.INSTANCE;
    }
}
