package app.trash;

import com.melvalio.gallery.ui.fragment.trash.TrashViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Coroutine body that connects the repository's file flow to a TrashFilesCollector for the same
 * view model.
 */
public final class TrashLoadTrigger extends ze.i_2 implements Function2<Object, Object, Object> {
    public final TrashViewModel model;
    public Object value;

    public TrashLoadTrigger(TrashViewModel trashViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = trashViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The received CoroutineScope is stored in value, and invokeSuspend reads it there.
        TrashLoadTrigger trashLoadTrigger = new TrashLoadTrigger(this.model, continuation);
        trashLoadTrigger.value = obj;
        return trashLoadTrigger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrashLoadTrigger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Starts collecting the repository's files in the given scope
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        TrashViewModel trashViewModel = this.model;
        tf.g_2 files = trashViewModel.fileRepository.getFiles();
        TrashFilesCollector trashFilesCollector = new TrashFilesCollector(trashViewModel, null);
        kotlinx.coroutines.flow.Flow source = (kotlinx.coroutines.flow.Flow) files;
        tf.p_2 operator = new tf.p_2(source, trashFilesCollector, 1);
        com.bumptech.glide.d_2.h0(coroutineScope, null, 0, new tf.j_2(operator, null), 3);
        // Returns Unit without suspending. Nothing here waits for a file list to arrive.
        return Unit.INSTANCE;
    }
}
