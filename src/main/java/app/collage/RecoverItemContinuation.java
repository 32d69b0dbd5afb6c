/*
 * A coroutine body that stores one media through SelectMediaTask and passes itself in as that
 * task's continuation. label tracks progress: it is 0 on a fresh copy from create and 1 once the
 * store has been started.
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
 * Stores one media as a favourite (the preview's heart turned on).
 */
public final class RecoverItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final Media media;
    public int label;

    public RecoverItemContinuation(ShareViewModel viewModel, Media media, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecoverItemContinuation(this.viewModel, this.media, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecoverItemContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resumed by the store below once it is done.
        if (this.label == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // Set before the call so that if SelectMediaTask suspends and later resumes this object,
        // the branch above returns Unit instead of storing the media a second time; if the task
        // does not suspend, its Unit is returned here directly.
        this.label = 1;
        return new SelectMediaTask(this.viewModel, Collections.singletonList(this.media), this).invokeSuspend(obj);
    }
}
