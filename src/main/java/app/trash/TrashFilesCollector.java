/*
 * Suspend-lambda step applied to each file list a flow emits. create stores the emitted list in
 * value on a fresh instance, and invoke runs that copy's invokeSuspend immediately, which rebuilds
 * the view model's pendingFiles and lets groupByDate regroup them. TrashLoadTrigger attaches it to
 * the repository's files flow with onEach.
 */
package app.trash;

import com.melvalio.gallery.ui.fragment.trash.TrashViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrashFilesCollector extends ze.i_2 implements Function2<Object, Object, Object> {
    public final TrashViewModel model;
    public Object value;

    public TrashFilesCollector(TrashViewModel trashViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = trashViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrashFilesCollector trashFilesCollector = new TrashFilesCollector(this.model, continuation);
        trashFilesCollector.value = obj;
        return trashFilesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrashFilesCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Replaces the pending files with the sorted new list and regroups them
    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.G0(obj);
        List list = (List) this.value;
        TrashViewModel trashViewModel = this.model;
        // Both lists are emptied first, so nothing from an earlier emission survives.
        trashViewModel.pendingFiles.clear();
        trashViewModel.allFiles.clear();
        ArrayList pendingFiles = trashViewModel.pendingFiles;
        // A null list throws here, after the clears, leaving both lists empty.
        Intrinsics.checkNotNullParameter(list, "listOfFiles");
        Iterable iterable = (Iterable) list;
        // Order is by date, newest first, with null dates last; dates 5, null and 9 end up as 9,
        // 5, null.
        pendingFiles.addAll((Collection) ve.l_2.z1(java.util.Comparator.comparing((app.media.Media media) -> media.date, java.util.Comparator.nullsLast(java.util.Comparator.reverseOrder())), iterable));
        TrashViewModel.groupByDate(trashViewModel, pendingFiles);
        return Unit.INSTANCE;
    }
}
