/*
 * Handles the rename button of PlaylistRenameDialog. It reads the typed name and marks the
 * container with an error when the name is empty. Otherwise it passes the name to the static
 * PlaylistRenameDialog.onRename callback, if one is set.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

public final class RenameClickListener implements DialogInterface.OnClickListener {

    public final PlaylistRenameDialog dialog;
    public final TextInputEditText playlistInput;
    public final TextInputLayout playlistContainer;

    public RenameClickListener(TextInputEditText textInputEditText, TextInputLayout textInputLayout, PlaylistRenameDialog dialog) {
        this.playlistInput = textInputEditText;
        this.playlistContainer = textInputLayout;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 function1 = PlaylistRenameDialog.onRename;
        AppCompatEditText accuracyView = (AppCompatEditText) this.playlistInput;
        Intrinsics.checkNotNullParameter(accuracyView, "$playlistView");
        TextInputLayout container = (TextInputLayout) this.playlistContainer;
        Intrinsics.checkNotNullParameter(container, "$playlistContainer");
        Fragment fragment = (Fragment) this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // TextUtils.isEmpty only checks for zero length, so a name made only of spaces, such as "
        // ", is accepted and passed on unchanged.
        String obj = String.valueOf(accuracyView.getText());
        if (TextUtils.isEmpty(obj)) {
            // For an empty name the callback is skipped, and the error text is loaded through the
            // dialog fragment's resources.
            container.setError(fragment.getString(R.string.file_name_can_t_be_empty));
            return;
        }
        // If onRename is unset, a valid name has no effect.
        Function1 function12 = PlaylistRenameDialog.onRename;
        if (function12 != null) {
            function12.invoke(obj);
        }
    }

}
