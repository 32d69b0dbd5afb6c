/*
 * A coroutine body that wraps one media's path in a single-element list and hands it to a
 * DeleteMediaTask, returning that task's result unchanged. create and invoke copy the captured
 * view model and media onto each new continuation before running.
 */
package app.collage;

import app.media.Media;

import java.util.Collections;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Drops the favourite row of one media (the preview's heart turned off).
 */
public final class RecoverFilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final Media media;

    public RecoverFilesContinuation(ShareViewModel viewModel, Media media, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecoverFilesContinuation(this.viewModel, this.media, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecoverFilesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result obj goes straight through, and a COROUTINE_SUSPENDED return from the
        // delegate reaches the caller as it is.
        return new DeleteMediaTask(this.viewModel, Collections.singletonList(this.media.path), null).invokeSuspend(obj);
    }
}
