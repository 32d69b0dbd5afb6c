/*
 * Runs as a coroutine body that empties the view model's sortLive list and then publishes
 * ClearedEvent on uiState. invoke builds a fresh copy through create and runs that copy's body
 * once; the body has no suspension point.
 */
package app.collage;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import java.util.ArrayList;

import app.state.ClearedEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSharedListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;

    public ClearSharedListTask(ShareViewModel viewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    /**
     * Each start gets its own instance bound to the new continuation. The receiver object is
     * ignored, and only the captured view model carries over.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSharedListTask(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException; the
        // cast is its only use.
        return ((ClearSharedListTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        ShareViewModel shareViewModel = this.viewModel;
        // The list is replaced with a new empty one before ClearedEvent is set, so the two updates
        // happen in that order.
        shareViewModel.sortLive.setValue(new ArrayList());
        shareViewModel.uiState.setValue(ClearedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
