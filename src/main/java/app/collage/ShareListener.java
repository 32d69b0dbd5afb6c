package app.collage;

import android.graphics.Bitmap;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import app.state.EditorResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives the subject segmentation's (result, original) pair and posts it to trashState as an
 * EditorResult for the editor screen. kind names the caller's variant; 0 is the only one.
 */
public final class ShareListener implements Function2<Object, Object, Unit> {
    public final ShareViewModel viewModel;
    public final int kind;

    public ShareListener(ShareViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result, Object original) {
        viewModel.trashState.setValue(new EditorResult(true, (Bitmap) result, (Bitmap) original));
        return Unit.INSTANCE;
    }
}
