/*
 * Click handler for two PickerFragment buttons, chosen by listenerKind: kind 0 goes back, and any
 * other kind moves on to the next screen once images are selected. The selection is read from the
 * fragment's shared view model, and the destination depends on the fragment's animationMode flag.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import com.melvalio.gallery.ui.fragment.picker.PickerFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.adapter.NavigateAction;
import app.common.GalleryUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;
import app.util4.AppUtils;

public final class PickerActionClickListener implements View.OnClickListener {
    public final int listenerKind;
    public final PickerFragment fragment;

    public PickerActionClickListener(PickerFragment target, int listenerKind) {
        this.listenerKind = listenerKind;
        this.fragment = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerKind) {
            case 0: {
                PickerFragment dialog = this.fragment;
                // Throws if the listener was built with a null fragment, before any navigation
                // happens.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.navigateUp();
                return;
            }
            default: {
                PickerFragment dialog2 = this.fragment;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                // An empty selection shows a toast instead of navigating; a non-empty one goes to
                // the animation screen when animationMode is set, and otherwise to the collage
                // screen.
                if (dialog2.getShareViewModel().selectedPaths.size() > 0) {
                    int i3 = 1;
                    if (dialog2.animationMode) {
                        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_pickerFragment_to_animationFragment);
                        // The animation route goes through GalleryUtils.runIfActivityAdded with a
                        // NavigateAction, whereas the collage route calls navigateTo directly.
                        GalleryUtils.runIfActivityAdded(dialog2, new NavigateAction(dialog2, action, i3));
                    } else {
                        dialog2.navigateTo(new ActionOnlyNavDirections(R.id.action_pickerFragment_to_collageFragment));
                    }
                } else {
                    Context context = dialog2.getContext();
                    // getContext() returns null once the fragment is detached; the toast is then
                    // skipped.
                    if (context != null) {
                        String string = dialog2.getString(R.string.please_select_images_to_continue);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(context, 0, string);
                    }
                }
                return;
            }
        }
    }
}
