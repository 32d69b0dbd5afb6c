/*
 * Picks collage frames by their cell count and posts them to the view model's sortLive, as a
 * coroutine body. invokeSuspend reads all frames from the collage repository, filters them by
 * minimumCount into a new list and posts that list; the repository's list is only read here.
 */
package app.collage;

import androidx.lifecycle.MutableLiveData;

import app.favourite.FrameLoader;
import kotlin.Unit;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import model.AlbumItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadFilteredAlbumsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A positive value keeps only frames with exactly this many cells, and 0 or less keeps every
     * frame.
     */
    public final int minimumCount;
    public final ShareViewModel viewModel;

    public LoadFilteredAlbumsTask(ShareViewModel shareViewModel, int i, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = shareViewModel;
        this.minimumCount = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadFilteredAlbumsTask(this.viewModel, this.minimumCount, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFilteredAlbumsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        ShareViewModel shareViewModel = this.viewModel;
        MutableLiveData f0_2Var = shareViewModel.sortLive;
        FrameLoader frameLoader = shareViewModel.collageRepository;
        frameLoader.getClass();
        ArrayList arrayList = new ArrayList();
        int i = this.minimumCount;
        ArrayList frames = frameLoader.getFrames();
        // Example: 3 keeps only frames whose cells list has size 3, in repository order, and a
        // frame with 4 cells is dropped.
        if (i > 0) {
            Iterator it = frames.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((AlbumItem) next).cells.size() == i) {
                    arrayList.add(next);
                }
            }
        } else {
            arrayList.addAll(frames);
        }
        // postValue lets this run off the main thread; observers receive the list later on the
        // main thread.
        f0_2Var.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
