/*
 * Suspend-lambda step that rebuilds the trash view model's pendingFiles from a list, doing the
 * same steps as TrashFilesCollector. create stores the list in value on a fresh copy bound to the
 * continuation, and invoke runs that copy's invokeSuspend at once without suspending. groupByDate
 * is called last, so it sees the new sorted list.
 */
package app.trash;

import com.melvalio.gallery.ui.fragment.trash.TrashViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrashListCollector extends ze.i_2 implements Function2<Object, Object, Object> {
    public final TrashViewModel model;
    public Object value;

    public TrashListCollector(TrashViewModel trashViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = trashViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrashListCollector trashListCollector = new TrashListCollector(this.model, continuation);
        // The list travels in value rather than through invokeSuspend, which invoke always calls
        // with Unit.
        trashListCollector.value = obj;
        return trashListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrashListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Replaces the pending files with the sorted new list and regroups them
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        List list = (List) this.value;
        TrashViewModel trashViewModel = this.model;
        trashViewModel.pendingFiles.clear();
        // allFiles is cleared together with pendingFiles, so a new list fully replaces the old
        // state.
        trashViewModel.allFiles.clear();
        ArrayList pendingFiles = trashViewModel.pendingFiles;
        Intrinsics.checkNotNullParameter(list, "listOfFiles");
        Iterable iterable = (Iterable) list;
        // Dates sort newest first with nulls last: 3, 7 and null become 7, 3, null.
        pendingFiles.addAll((Collection) ve.l_2.z1(java.util.Comparator.comparing((app.media.Media media) -> media.date, java.util.Comparator.nullsLast(java.util.Comparator.reverseOrder())), iterable));
        TrashViewModel.groupByDate(trashViewModel, pendingFiles);
        return Unit.INSTANCE;
    }
}
