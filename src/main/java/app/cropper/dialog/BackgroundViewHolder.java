/*
 * Binds one background swatch and, on tap, stores its position as the adapter's selection and
 * applies that option to the crop dialog's preview. The click reads the option back from the
 * adapter's item list by that same position, casts the adapter's listener to InstagramCropDialog
 * to reach its binding, and only then calls the adapter's g, so the list is refreshed whether or
 * not the preview could be updated.
 */
package app.cropper.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.u1_2;

import app.layout.InstagramDialogBinding;
import app.layout.ItemLayoutBinding;
import app.player.settings.MultiTypeAdapter;

import java.util.List;

public final class BackgroundViewHolder extends u1_2 implements View.OnClickListener {
    public final MultiTypeAdapter backgroundAdapter;
    public final View squareView;
    public final ConstraintLayout wrapSquareView;

    public BackgroundViewHolder(MultiTypeAdapter adapter, ItemLayoutBinding binding) {
        super(binding.root);
        this.backgroundAdapter = adapter;
        View view = binding.squareView;
        Intrinsics.checkNotNullExpressionValue(view, "squareView");
        this.squareView = view;
        ConstraintLayout constraintLayout = binding.wrapSquareView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "wrapSquareView");
        this.wrapSquareView = constraintLayout;
        binding.root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int position = c();
        MultiTypeAdapter adapter = this.backgroundAdapter;
        // The position is written first because the option on the next lines is fetched through
        // selectedPosition, so both must refer to the same index in items.
        adapter.selectedPosition = position;
        BackgroundColorListener listener = (BackgroundColorListener) adapter.listener;
        BackgroundOption backgroundOption = (BackgroundOption) ((List) adapter.items).get(adapter.selectedPosition);
        // The listener must be an InstagramCropDialog or this cast throws; a null binding skips
        // the whole preview update but still reaches adapter.g below.
        InstagramDialogBinding dialogBinding = ((InstagramCropDialog) listener).binding;
        if (dialogBinding != null) {
            boolean selected = backgroundOption != null && backgroundOption.selected;
            View backgroundView = dialogBinding.backgroundView;
            // Three outcomes: a selected option sets its int as a literal colour; otherwise the
            // isBlur branch, decided from the tag and the literal Blur, acts only on blurView; the
            // last branch sets the background from a resource and also acts on blurView.
            if (selected) {
                backgroundView.setBackgroundColor(backgroundOption.color);
            } else {
                boolean isBlur = of.i_2.n1(backgroundOption != null ? backgroundOption.tag : null, "Blur", false);
                ImageView imageView = dialogBinding.blurView;
                if (isBlur) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "blurView");
                    com.bumptech.glide.d_2.D0(imageView);
                } else {
                    if (backgroundOption != null) {
                        // Here color goes to setBackgroundResource, so for unselected options it
                        // must be a resource id, not an ARGB value; a null option leaves the
                        // background as it was.
                        backgroundView.setBackgroundResource(backgroundOption.color);
                    }
                    Intrinsics.checkNotNullExpressionValue(imageView, "blurView");
                    com.bumptech.glide.d_2.d0(imageView);
                }
            }
            // Runs after every branch, so the new background is redrawn whichever case was taken.
            backgroundView.invalidate();
        }
        adapter.g();
    }
}
