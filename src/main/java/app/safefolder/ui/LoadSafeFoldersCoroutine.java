/*
 * Receives each list of safe-folder media and rebuilds the view model's state from it: both file
 * lists are cleared, selectedFiles is refilled from the list ordered newest first, and groupByDate
 * regroups it. create stores the incoming list in pendingFiles, which invokeSuspend then reads.
 * ObserveSafeFoldersCoroutine attaches this as the per-emission action, so it runs once for every
 * list the query produces.
 */
package app.safefolder.ui;

import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadSafeFoldersCoroutine extends ze.i_2 implements gf.p_2 {
    public Object pendingFiles;
    public final /* synthetic */ SafeFolderViewModel this_SafeFolderViewModel;

    public LoadSafeFoldersCoroutine(SafeFolderViewModel $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this_SafeFolderViewModel = $receiver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadSafeFoldersCoroutine loadSafeFoldersCoroutine = new LoadSafeFoldersCoroutine(this.this_SafeFolderViewModel, continuation);
        loadSafeFoldersCoroutine.pendingFiles = obj;
        return loadSafeFoldersCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSafeFoldersCoroutine) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        List listOfFiles = (List) this.pendingFiles;
        try {
            this.this_SafeFolderViewModel.allFiles.clear();
            this.this_SafeFolderViewModel.selectedFiles.clear();
        } catch (Exception e) {
            // If clearing throws, this emission is dropped and the sort and grouping below are
            // skipped.
            return kotlin.Unit.INSTANCE;
        }
        ArrayList selectedFiles = this.this_SafeFolderViewModel.selectedFiles;
        try {
            // The comparator puts later dates first and null dates last, so dates 3, null, 5 come
            // out as 5, 3, null.
            selectedFiles.addAll((Collection) ve.l_2.z1(java.util.Comparator.comparing((app.media.Media media) -> media.date, java.util.Comparator.nullsLast(java.util.Comparator.reverseOrder())), listOfFiles));
            SafeFolderViewModel.groupByDate(this.this_SafeFolderViewModel, selectedFiles);
        } catch (Exception e2) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
