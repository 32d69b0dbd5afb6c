/*
 * Builds a Material alert dialog from the dialog_finger layout, which holds two text views, and
 * adds a positive button labelled from open_setting and a negative cancel button. onCreateDialog
 * looks up each required child in turn and wraps them in a TextOverlayBinding kept in binding. It
 * then gives the binding's root to the builder and returns the created dialog. If a child is
 * missing, it throws an exception that names that view.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.TextOverlayBinding;
import app.common.GalleryUtils;
import app.player.DialogButtonClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function0;

public final class NoFingerprintDialog extends DialogFragment {

    public TextOverlayBinding binding;
    /**
     * Static, so every instance shares it and it must be assigned from outside; onCreateDialog
     * never reads it.
     */
    public static Function0 onSettingsClick;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_finger, null, false);
        // i always holds the ID of the view being looked up, so if a lookup returns null the
        // exception at the end names the first missing view.
        int i = R.id.txtNoFingerLbl;
        MaterialTextView txtNoFingerLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtNoFingerLbl);
        if (txtNoFingerLbl != null) {
            i = R.id.txtNoFingerSub;
            MaterialTextView txtNoFingerSub = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtNoFingerSub);
            if (txtNoFingerSub != null) {
                // The trailing 0 is passed unchanged to the binding constructor, and the binding
                // is kept so its root can be handed to the builder.
                TextOverlayBinding textOverlayBinding = new TextOverlayBinding((ConstraintLayout) view, txtNoFingerLbl, txtNoFingerSub, 0);
                this.binding = textOverlayBinding;
                MaterialAlertDialogBuilder progressHelper = GalleryUtils.createProgressHelper(this);
                TextOverlayBinding textOverlayBinding2 = this.binding;
                MaterialAlertDialogBuilder builder = progressHelper.setView(textOverlayBinding2 != null ? textOverlayBinding2.getConstraintRoot() : null);
                String string = getString(R.string.open_setting);
                DialogButtonClickListener openSettingListener = new DialogButtonClickListener(1);
                // Positive button text and listener written straight into the builder's alert params
                builder.setPositiveButton(string, openSettingListener);
                builder.setNegativeButton(getString(R.string.cancel), new DialogButtonClickListener(2));
                return builder.create();
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // a readable name for the message.
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

}
