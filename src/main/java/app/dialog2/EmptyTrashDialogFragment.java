/*
 * Two-button dialog with a title and a description text. onCreateDialog inflates the layout,
 * confirms all four required views exist, stores them in an AspectRatioBinding and gives each
 * button a DialogDismissAction tied to this fragment, 0 for cancel and 1 for done. A missing view
 * ends in a NullPointerException that names its resource. The static onConfirm is shared across
 * instances.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.AspectRatioBinding;
import app.common.GalleryUtils;
import app.util4.AppUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

public final class EmptyTrashDialogFragment extends DialogFragment {
    /**
     * Set in onCreateDialog and null before it.
     */
    public AspectRatioBinding binding;
    public static Function0 onConfirm;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_empty_trash, null, false);
        // i tracks the ID being looked up, so the exception at the end names whichever view was
        // missing.
        int i = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) GalleryUtils.findDescendantView(inflate, R.id.btnCancel);
        if (materialButton != null) {
            i = R.id.btnDone;
            MaterialButton materialButton2 = (MaterialButton) GalleryUtils.findDescendantView(inflate, R.id.btnDone);
            if (materialButton2 != null) {
                i = R.id.txtTrashDesc;
                MaterialTextView materialTextView = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.id.txtTrashDesc);
                if (materialTextView != null) {
                    i = R.id.txtTrashTitle;
                    MaterialTextView materialTextView2 = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.id.txtTrashTitle);
                    if (materialTextView2 != null) {
                        this.binding = new AspectRatioBinding((ConstraintLayout) inflate, materialButton, materialButton2, materialTextView, materialTextView2, 1);
                        AppUtils.setOnClickAction(materialButton, new DialogDismissAction(this, 0));
                        // Both buttons use DialogDismissAction, and the 0 and 1 flags are the only
                        // thing that tells cancel from done.
                        AppUtils.setOnClickAction(materialButton2, new DialogDismissAction(this, 1));
                        MaterialAlertDialogBuilder createProgressHelper = GalleryUtils.createProgressHelper(this);
                        AspectRatioBinding aspectRatioBinding = this.binding;
                        // binding was just assigned, so the null branch does not occur here.
                        return createProgressHelper.setView(aspectRatioBinding != null ? aspectRatioBinding.getConstraintRoot() : null).create();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
