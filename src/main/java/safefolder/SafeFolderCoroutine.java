/*
 * Coroutine body for SafeFolderViewModel. create copies the model and list into a fresh instance
 * bound to the new continuation, and invoke runs that instance. invokeSuspend gathers every media
 * path and passes the whole list to the model's safeFolderStore.deleteItems in one call. There are
 * no suspension points, so the body finishes in a single step.
 */
package safefolder;

import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel;

import java.util.ArrayList;
import java.util.List;

import app.media.Media;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that drops the safe_folder_tbl rows of the given media, one per path, once
 * their files have left the safe folder.
 */
public final class SafeFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SafeFolderViewModel model;
    public final List<Media> files;

    public SafeFolderCoroutine(SafeFolderViewModel model, List<Media> files, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.files = files;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SafeFolderCoroutine(this.model, this.files, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SafeFolderCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure, before any row is touched.
        ResultKt.throwOnFailure(obj);
        // Paths keep the order of files and any duplicates. An empty files list still makes the
        // call, with an empty list.
        ArrayList<String> paths = new ArrayList<>();
        for (Media media : this.files) {
            paths.add(media.path);
        }
        this.model.safeFolderStore.deleteItems(paths);
        return Unit.INSTANCE;
    }
}
