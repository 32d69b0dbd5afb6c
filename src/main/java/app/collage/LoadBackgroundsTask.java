/*
 * Lists the file names in the app's backgrounds asset folder and posts them to the view model's
 * backgroundsLive, as a coroutine body. Any throwable, checked or not, propagates unchanged.
 */
package app.collage;

import kotlin.Unit;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LoadBackgroundsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;

    public LoadBackgroundsTask(ShareViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadBackgroundsTask(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBackgroundsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.G0(obj);
            ShareViewModel shareViewModel = this.viewModel;
            // AssetManager.list returns names only, without reading the files, and that array is
            // posted as returned.
            shareViewModel.backgroundsLive.postValue(shareViewModel.collageRepository.context.getAssets().list("backgrounds"));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is there so the compiler sees the method
            // end.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the asset listing's IOException) unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // exception object is thrown.
        throw (T) thrown;
    }
}
