/*
 * Supplies background thumbnails to a RecyclerView. Each entry of paths names an image under the
 * app's "backgrounds/" asset folder, which m decodes and shows in a holder that n builds. The
 * adapter keeps one selectedPosition and paints that row with the accent color. Each thumbnail
 * gets a ClickHandler of kind 0, which records the row's position and passes the decoded drawable
 * on to the collage screen.
 */
package app.collage2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import androidx.core.content.ContextCompat;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.TextOverlayBinding;

public final class BackgroundAdapter extends v0_2 {
    public final PickerState bgClickListener;
    /**
     * Names are relative to the "backgrounds/" asset folder; while the array is empty, a() reports
     * zero rows.
     */
    public String[] paths = new String[0];
    /**
     * Compared with each bound position in m; it starts at 0, so the first background is
     * highlighted before any click.
     */
    public int selectedPosition;

    public BackgroundAdapter(PickerState pickerState) {
        Intrinsics.checkNotNullParameter(pickerState, "bgClickListener");
        this.bgClickListener = pickerState;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final int a() {
        return this.paths.length;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final int f(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final void m(u1_2 holder, int i) {
        try {
            BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
            String str = this.paths[i];
            Intrinsics.checkNotNullParameter(str, "m");
            View viewX = backgroundViewHolder.x;
            // The asset is opened and decoded again on every bind, so scrolling back to a row
            // reads the file once more.
            InputStream stream = viewX.getContext().getAssets().open("backgrounds/".concat(str));
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            // Decoding can yield null if the stream is not a readable image; the kind 0 click
            // branch checks for that before scaling.
            Drawable drawableCreateFromStream = Drawable.createFromStream(stream, null);
            // Closed right after decoding, since the drawable is built by then and the stream is
            // no longer read.
            stream.close();
            TextOverlayBinding textOverlayBinding = backgroundViewHolder.binding;
            ((ImageView) textOverlayBinding.closeImage).setImageDrawable(drawableCreateFromStream);
            BackgroundAdapter backgroundAdapter = backgroundViewHolder.adapter;
            // Holders are reused, so the non-selected branch must reset the background to 0
            // (transparent); otherwise a stale highlight from an earlier row would stay.
            if (backgroundAdapter.selectedPosition == i) {
                ((LinearLayout) textOverlayBinding.saveImage).setBackgroundColor(ContextCompat.getColor(viewX.getContext(), R.color.accentColor));
            } else {
                ((LinearLayout) textOverlayBinding.saveImage).setBackgroundColor(0);
            }
            ((ImageView) textOverlayBinding.closeImage).setOnClickListener(new ClickHandler(backgroundAdapter, i, drawableCreateFromStream, 0));
        } catch (Throwable th) {
            // Any failure, including an IOException from opening the asset, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final u1_2 n(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Each holder keeps this adapter, so binding can read selectedPosition through the holder.
        return new BackgroundViewHolder(this, TextOverlayBinding.inflateFrameItem(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    // Rethrows checked exceptions (asset reading) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
