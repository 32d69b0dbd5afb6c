/*
 * Dialog with a text field plus cancel and done buttons. onCreateDialog inflates the layout,
 * confirms each required view exists, wraps the views in an AspectRatioBinding and wires the
 * buttons. If a view is missing, it throws a NullPointerException that names the first missing
 * view ID. The static title and onConfirm are shared by every instance.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.action.ActionRunner;
import app.binding2.AspectRatioBinding;
import app.collect.DispatchLambda2;
import app.common.GalleryUtils;
import app.util4.AppUtils;

import kotlin.jvm.functions.Function1;

public final class CreateAlbumDialogFragment extends DialogFragment {
    public static String title = "";
    public static Function1 onConfirm;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_create_album, null, false);
        // Each lookup first stores its ID in i, so the exception at the end reports the view that
        // was actually missing.
        int i = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) GalleryUtils.findDescendantView(inflate, R.id.btnCancel);
        if (materialButton != null) {
            i = R.id.btnDone;
            MaterialButton materialButton2 = (MaterialButton) GalleryUtils.findDescendantView(inflate, R.id.btnDone);
            if (materialButton2 != null) {
                i = R.id.edtAlbum;
                TextInputEditText textInputEditText = (TextInputEditText) GalleryUtils.findDescendantView(inflate, R.id.edtAlbum);
                if (textInputEditText != null) {
                    i = R.id.txtCreateLbl;
                    MaterialTextView materialTextView = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.id.txtCreateLbl);
                    if (materialTextView != null) {
                        AspectRatioBinding aspectRatioBinding = new AspectRatioBinding((ConstraintLayout) inflate, materialButton, materialButton2, textInputEditText, materialTextView, 0);
                        // The cancel button gets a DispatchLambda2 bound to this fragment, and the
                        // done button gets an ActionRunner that holds both the binding and this
                        // fragment.
                        AppUtils.setOnClickAction(materialButton, new DispatchLambda2(this, 14));
                        AppUtils.setOnClickAction(materialButton2, new ActionRunner(6, aspectRatioBinding, this));
                        // The binding root becomes the whole dialog content, so all four views
                        // looked up above appear inside the alert dialog.
                        return GalleryUtils.createProgressHelper(this).setView(aspectRatioBinding.getConstraintRoot()).create();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
