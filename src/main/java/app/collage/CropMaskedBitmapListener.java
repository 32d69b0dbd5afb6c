package app.collage;

import android.graphics.Bitmap;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import app.state.EditorResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Receives the brush crop (the photo with the path filled, the cut-out, its bounds) and posts it
 * to trashState as an EditorResult. Three nulls (an empty path) come out as a result without
 * bitmaps, which puts the editor back into brush mode.
 */
public final class CropMaskedBitmapListener implements Function3<Object, Object, Object, Unit> {
    public final ShareViewModel viewModel;
    public final CoroutineScope scope;

    public CropMaskedBitmapListener(ShareViewModel viewModel, CoroutineScope scope) {
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Object masked, Object cropped, Object bounds) {
        viewModel.trashState.setValue(new EditorResult(true, (Bitmap) cropped, (Bitmap) masked));
        return Unit.INSTANCE;
    }
}
