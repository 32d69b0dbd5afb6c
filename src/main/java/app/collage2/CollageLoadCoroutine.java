/*
 * Runs a coroutine body that hides the collage fragment's progress indicator and then lays out the
 * chosen collage, if the fragment still has a context. create builds a fresh instance bound to the
 * same fragment and the given continuation. invoke creates that instance, runs invokeSuspend with
 * Unit and returns Unit.
 */
package app.collage2;

import android.content.Context;

import com.melvalio.gallery.ui.fragment.collage.CollageFragment;

import ee.AlbumItem;

import kotlin.jvm.functions.Function2;

import injection.ComponentContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CollageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageFragment fragment;

    public CollageLoadCoroutine(CollageFragment collageFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = collageFragment;
    }

    @Override // continuation.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CollageLoadCoroutine(this.fragment, continuation2);
    }

    @Override // gf.Function2
    public final Object invoke(Object obj, Object obj2) {
        CollageLoadCoroutine collageLoadCoroutine = (CollageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded, and Unit is returned in its place.
        collageLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // continuation.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        CollageFragment collageFragment = this.fragment;
        // The indicator is hidden first, even when no layout follows.
        collageFragment.setProgressVisible(false);
        Context context = collageFragment.getContext();
        // A fragment with no context gets no layout.
        if (context != null) {
            AlbumItem albumItem = collageFragment.collageLayout;
            // collageLayout must already be set; a null value throws here.
            Intrinsics.checkNotNull(albumItem);
            // The cast requires the fragment's context to be a ComponentContextWrapper.
            collageFragment.layoutCollage((ComponentContextWrapper) context, albumItem);
        }
        return Unit.INSTANCE;
    }
}
