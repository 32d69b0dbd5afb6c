/*
 * Starts a live watch on the safe_folder_tbl table and feeds every result into the view model. It
 * fetches the DAO from the repository's data source, wraps a select-all query in a Room flow that
 * runs again when the table changes, passes each emission through MappingFlow, attaches
 * LoadSafeFoldersCoroutine as the per-emission action, and launches the chain in the scope handed
 * to create. The coroutine itself returns straight away; collection goes on for as long as that
 * scope is active.
 */
package app.safefolder.ui;

import app.collect.MappingFlow;
import dao.SafeFolderDaoImpl;
import dao.SafeFolderQueryCallable;
import app.favourite.SafeFolderRemover;

import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel;

public final class ObserveSafeFoldersCoroutine extends ze.i_2 implements gf.p_2 {
    public Object scope;
    public final /* synthetic */ SafeFolderViewModel this_SafeFolderViewModel;

    public ObserveSafeFoldersCoroutine(SafeFolderViewModel $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this_SafeFolderViewModel = $receiver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ObserveSafeFoldersCoroutine observeSafeFoldersCoroutine = new ObserveSafeFoldersCoroutine(this.this_SafeFolderViewModel, continuation);
        observeSafeFoldersCoroutine.scope = obj;
        return observeSafeFoldersCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveSafeFoldersCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        SafeFolderViewModel safeFolderViewModel = this.this_SafeFolderViewModel;
        kotlinx.coroutines.CoroutineScope this_$iv = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Both casts fix the concrete types; a different data source or DAO implementation would
        // throw ClassCastException here.
        SafeFolderDaoImpl safeFolderDao = (SafeFolderDaoImpl) ((SafeFolderRemover) safeFolderViewModel.fileRepository.dataSource).getSafeFolderDao();
        // The argument count is 0 because the query has no placeholders to bind.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM safe_folder_tbl", 0);
        // Room re-runs the query whenever any table in this list is invalidated.
        String[] tables = {"safe_folder_tbl"};
        SafeFolderQueryCallable callable = new SafeFolderQueryCallable(safeFolderDao, query, 0);
        // false means Room does not run the query inside a transaction.
        kotlinx.coroutines.flow.Flow createFlow = androidx.room.CoroutinesRoom.createFlow(safeFolderDao.database, false, tables, callable);
        MappingFlow mappedFlow = new MappingFlow(createFlow, 2);
        // The null completion is fine here because onEach calls invoke, which builds a fresh
        // instance through create for every emission.
        LoadSafeFoldersCoroutine onEach = new LoadSafeFoldersCoroutine(safeFolderViewModel, null);
        kotlinx.coroutines.flow.Flow $this$catch$iv$iv = kotlinx.coroutines.flow.FlowKt.onEach(mappedFlow, onEach);
        // launchIn ties collection to the captured scope, so cancelling that scope stops the
        // observation.
        kotlinx.coroutines.flow.FlowKt.launchIn($this$catch$iv$iv, this_$iv);
        return kotlin.Unit.INSTANCE;
    }
}
