/*
 * A coroutine body, started with a scope and a continuation, that connects the fragment to its
 * shared view model: it starts observing albumLive for the fragment's view lifecycle, then cancels
 * and clears any pending refresh job. It never suspends, so a single pass of invokeSuspend
 * finishes the work and returns Unit.
 */
package app.gallery.ui2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import observers.ObserverCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveSharedDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoListFragment fragment;

    public ObserveSharedDataCoroutine(PhotoListFragment photoListFragment, Continuation continuation2) {
        super(2, continuation2);
        fragment = photoListFragment;
    }

    /**
     * Each start gets a new instance bound to the same fragment, so no state carries over between
     * runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ObserveSharedDataCoroutine(fragment, continuation2);
    }

    /**
     * Runs the body at once on a fresh instance and returns Unit without checking for suspension,
     * which holds because invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveSharedDataCoroutine observeSharedDataCoroutine = (ObserveSharedDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeSharedDataCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        final PhotoListFragment photoListFragment = fragment;
        LiveData liveData = photoListFragment.getShareViewModel().albumLive;
        // The view lifecycle owner makes LiveData drop the observer when the fragment's view is
        // destroyed; getViewLifecycleOwner throws if the fragment has no view, so this must run
        // while one exists.
        LifecycleOwner viewLifecycleOwner = photoListFragment.getViewLifecycleOwner();
        final int i = 0;
        liveData.observe(viewLifecycleOwner, new ObserverCallback(7, new ActivityCallback(photoListFragment, i)));
        // Cancelling and then nulling leaves refreshJob empty, so later code finds no job to
        // cancel a second time.
        Job job = photoListFragment.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        photoListFragment.refreshJob = null;
        return Unit.INSTANCE;
    }
}
