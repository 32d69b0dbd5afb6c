/*
 * A coroutine body over a captured view model and a list of Trash items: invoke(scope,
 * continuation) makes a fresh copy through create and runs it, and invokeSuspend inserts one
 * TrashEntity per item through the trash DAO it reaches via the view model's tag store. It never
 * suspends, so it finishes within one call and returns Unit.
 */
package app.collage;

import app.entity.TrashEntity;
import app.favourite.TrashRepository;
import app.media.Trash;

import dao.TrashDao;

import java.util.List;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records each file just moved to the bin as a trash_tbl row.
 */
public final class MoveToTrashTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final List trash;

    public MoveToTrashTask(ShareViewModel viewModel, List trash, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
        this.trash = trash;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveToTrashTask(this.viewModel, this.trash, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveToTrashTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrashDao trashDao = ((TrashRepository) this.viewModel.tagStore.dataSource).trashDao;
        for (Trash item : (List<Trash>) this.trash) {
            // Each row gets id 0L and the item's own fields; an empty list inserts nothing.
            trashDao.insert(new TrashEntity(0L, item.name, item.sourcePath, item.trashPath, item.size, item.date, item.realExtension, item.type));
        }
        return Unit.INSTANCE;
    }
}
