/*
 * Dialog that shows a question from QuestionList, an answer field and a save button, titled with
 * the forget_password string. onCreateDialog checks that the three views exist and keeps them in a
 * BannerBinding. It then picks the question by the stored position and gives the save button a
 * ClickListener that holds the binding and this fragment.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.BannerBinding;
import app.common.GalleryUtils;
import app.support.SettingsStore;

import data.QuestionList;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

public final class ForgetPasswordDialogFragment extends DialogFragment {
    public BannerBinding binding;
    /**
     * Static, so every instance shares one callback.
     */
    public static Function0 onConfirm;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_forget_password, null, false);
        // Lookups run in order, each storing its ID in i first, so a missing view is reported by
        // name in the exception below.
        int i = R.id.btnSave;
        MaterialButton materialButton = (MaterialButton) GalleryUtils.findDescendantView(inflate, R.id.btnSave);
        if (materialButton != null) {
            i = R.id.edtAnswer;
            AppCompatEditText appCompatEditText = (AppCompatEditText) GalleryUtils.findDescendantView(inflate, R.id.edtAnswer);
            if (appCompatEditText != null) {
                i = R.id.txtQuestion;
                MaterialTextView materialTextView = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.id.txtQuestion);
                if (materialTextView != null) {
                    this.binding = new BannerBinding((LinearLayoutCompat) inflate, materialButton, appCompatEditText, materialTextView, 0);
                    // The question index comes from the "question_pos" setting, with 0 as the
                    // fallback; for example, a stored 2 shows QuestionList.questions.get(2).
                    materialTextView.setText((CharSequence) QuestionList.questions.get(SettingsStore.preferences.getInt("question_pos", 0)));
                    materialButton.setOnClickListener(new ClickListener(0, this.binding, this));
                    MaterialAlertDialogBuilder title = GalleryUtils.createProgressHelper(this).setTitle(getString(R.string.forget_password));
                    BannerBinding bannerBinding = this.binding;
                    return title.setView(bannerBinding != null ? bannerBinding.getLinearRoot() : null).create();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
