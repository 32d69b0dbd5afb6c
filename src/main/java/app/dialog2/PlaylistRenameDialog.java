/*
 * Shows a playlist rename dialog: a text field pre-filled with the static defaultName, and a
 * rename button handled by RenameClickListener, which reports the new name through the static
 * onRename. Both statics are shared across instances and must be set before the dialog is created,
 * since defaultName is read only while the view is built.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding2.TextOverlayBinding;
import app.common.GalleryUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;

public final class PlaylistRenameDialog extends DialogFragment {

    public static Function1 onRename;
    public static String defaultName;
    public TextOverlayBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_reame, null, false);
        // i tracks the ID currently being looked up, so the exception below names the missing
        // view.
        int i = R.id.actionNewPlaylist;
        TextInputEditText txtPlaylistNameNew = (TextInputEditText) GalleryUtils.findChildViewById(view, R.id.actionNewPlaylist);
        if (txtPlaylistNameNew != null) {
            i = R.id.actionNewPlaylistContainer;
            TextInputLayout layoutPlaylistNameNew = (TextInputLayout) GalleryUtils.findChildViewById(view, R.id.actionNewPlaylistContainer);
            if (layoutPlaylistNameNew != null) {
                this.binding = new TextOverlayBinding((LinearLayout) view, txtPlaylistNameNew, layoutPlaylistNameNew, 1);
                TextOverlayBinding textOverlayBinding = this.binding;
                // The container given to the listener is read back from the binding's saveImage
                // field; checkNotNull throws here if it is null, so the listener never receives a
                // null container.
                TextInputLayout constraintRoot = textOverlayBinding != null ? (TextInputLayout) textOverlayBinding.saveImage : null;
                Intrinsics.checkNotNull(constraintRoot);
                txtPlaylistNameNew.setText(defaultName);
                txtPlaylistNameNew.setHint(defaultName);
                MaterialAlertDialogBuilder progressHelper = GalleryUtils.createProgressHelper(this);
                TextOverlayBinding binding2 = this.binding;
                // The cancel button has no listener, so a click only closes the dialog, as
                // AlertDialog buttons do by default; the rename button also closes it after
                // RenameClickListener runs.
                return progressHelper.setView(binding2 != null ? binding2.getLinearRoot() : null)
                        .setPositiveButton(R.string.rename, new RenameClickListener(txtPlaylistNameNew, constraintRoot, this))
                        .setNegativeButton(R.string.cancel, null).create();
            }
        }
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

}
