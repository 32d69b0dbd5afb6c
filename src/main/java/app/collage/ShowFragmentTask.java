/*
 * Binds the view model to a FragmentActivity, either as a coroutine body started through invoke or
 * directly through run with no continuation. Both paths end in invokeSuspend, which calls
 * bindToActivity once and returns Unit.
 */
package app.collage;

import androidx.fragment.app.FragmentActivity;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFragmentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    /**
     * The activity later passed to bindToActivity; create copies it into each new instance.
     */
    public final FragmentActivity fragment;

    public ShowFragmentTask(ShareViewModel viewModel2, FragmentActivity fragment2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
        this.fragment = fragment2;
    }

    /**
     * For a direct run outside a coroutine start, as MediaScanListener does on the main dispatcher.
     */
    public ShowFragmentTask(ShareViewModel viewModel2, FragmentActivity fragment2) {
        this(viewModel2, fragment2, null);
    }

    /**
     * Runs the body at once; it has no suspension point.
     */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Only the coroutine path goes through here. run calls invokeSuspend on the instance built
        // by the two-argument constructor.
        return new ShowFragmentTask(this.viewModel, this.fragment, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFragmentTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        // This is the only work in the body, so run and invoke have the same effect apart from how
        // the instance is created.
        this.viewModel.bindToActivity(this.fragment);
        return Unit.INSTANCE;
    }
}
