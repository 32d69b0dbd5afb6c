/*
 * Coroutine body that starts watching the trash files for a view model. Given a CoroutineScope, it
 * takes fileRepository.getFiles(), attaches a TrashFilesCollector with onEach so each emitted list
 * rebuilds pendingFiles, and launches the collection in that scope, returning without waiting for
 * any emission.
 */
package app.trash;

import com.melvalio.gallery.ui.fragment.trash.TrashViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class TrashLoadTrigger extends ze.i_2 implements Function2<Object, Object, Object> {
    public final TrashViewModel model;
    public Object value;

    public TrashLoadTrigger(TrashViewModel trashViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = trashViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrashLoadTrigger trashLoadTrigger = new TrashLoadTrigger(this.model, continuation);
        // The scope arrives through create and is kept in value, since invokeSuspend only receives
        // Unit.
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
        kotlinx.coroutines.flow.Flow files = trashViewModel.fileRepository.getFiles();
        // Built with a null continuation as a template; onEach calls it per emission, and its
        // create makes a fresh copy for each list.
        TrashFilesCollector trashFilesCollector = new TrashFilesCollector(trashViewModel, null);
        kotlinx.coroutines.flow.Flow source = (kotlinx.coroutines.flow.Flow) files;
        kotlinx.coroutines.flow.Flow operator = kotlinx.coroutines.flow.FlowKt.onEach(source, trashFilesCollector);
        // The returned Job is discarded, so collection lasts until the scope itself is cancelled.
        kotlinx.coroutines.flow.FlowKt.launchIn(operator, coroutineScope);
        return Unit.INSTANCE;
    }
}
