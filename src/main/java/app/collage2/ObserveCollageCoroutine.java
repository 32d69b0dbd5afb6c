/*
 * Connects the collage screen to the shared view model. It observes backgroundsLive with an
 * ActionCallback on the binding, starts a LoadBackgroundsTask, and then observes sortLiveView with
 * an ActionCallback on the fragment. create copies the fragment and binding into a new instance;
 * invoke runs invokeSuspend with Unit and returns Unit.
 */
package app.collage2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.collage.LoadBackgroundsTask;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.collage.CollageFragment;

import kotlin.jvm.functions.Function2;

import app.util2.ViewModelScopes;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import v3.LambdaObserver;

import app.binding2.FragmentCollageBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.collect.ActionCallback;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveCollageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageFragment fragment;
    public final FragmentCollageBinding binding;

    public ObserveCollageCoroutine(CollageFragment collageFragment, FragmentCollageBinding fragmentCollageBinding, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = collageFragment;
        this.binding = fragmentCollageBinding;
    }

    @Override // continuation.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ObserveCollageCoroutine(this.fragment, this.binding, continuation2);
    }

    @Override // gf.Function2
    public final Object invoke(Object obj, Object obj2) {
        ObserveCollageCoroutine observeCollageCoroutine = (ObserveCollageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeCollageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // continuation.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        CollageFragment collageFragment = this.fragment;
        // This observer is registered before the background load is launched below.
        LiveData albumLiveData = collageFragment.getShareViewModel().backgroundsLive;
        LifecycleOwner viewLifecycleOwner = collageFragment.getViewLifecycleOwner();
        ActionCallback actionCallback = new ActionCallback(this.binding, 8);
        // Bound to the view lifecycle owner, so LiveData drops the observer when the fragment's
        // view is destroyed, and a recreated view needs a new one.
        albumLiveData.observe(viewLifecycleOwner, new LambdaObserver(2, actionCallback));
        ShareViewModel shareViewModel = collageFragment.getShareViewModel();
        // Launched in the view model's scope on Dispatchers.IO rather than in the fragment's scope.
        com.bumptech.glide.d_2.h0(ViewModelScopes.viewModelScope(shareViewModel), Dispatchers.getIO(), 0, new LoadBackgroundsTask(shareViewModel, null), 2);
        // Also bound to the view lifecycle; 9 is passed to ActionCallback unchanged.
        collageFragment.getShareViewModel().sortLiveView.observe(collageFragment.getViewLifecycleOwner(), new LambdaObserver(2, new ActionCallback(collageFragment, 9)));
        return Unit.INSTANCE;
    }
}
