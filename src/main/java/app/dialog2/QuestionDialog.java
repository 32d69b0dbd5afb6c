/*
 * Builds a dialog that cannot be cancelled, where the user picks a question from
 * QuestionList.questions and types an answer. onCreateDialog inflates dialog_question, finds six
 * required views and wraps them in an EditorPanelBinding. It then fills the spinner and restores
 * the index saved under the shared question_pos preference. QuestionSpinnerListener writes each
 * new choice back to that key. The binding's footerView button is handed to a ClickListener
 * together with the binding and this dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.EditorPanelBinding;
import app.common.GalleryUtils;
import data.QuestionList;
import app.support.SettingsStore;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function0;

public final class QuestionDialog extends DialogFragment {

    public static Function0 onAnswerSaved;
    public EditorPanelBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // With cancelable set to false, the back key and outside touches no longer close the
        // dialog, so it closes only when code dismisses it.
        setCancelable(false);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_question, null, false);
        // i tracks the ID being looked up, so the exception names the first missing view.
        int i = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) GalleryUtils.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            i = R.id.btnDone;
            MaterialButton btnDone = (MaterialButton) GalleryUtils.findChildViewById(view, R.id.btnDone);
            if (btnDone != null) {
                i = R.id.edtAnswer;
                AppCompatEditText edtAnswer = (AppCompatEditText) GalleryUtils.findChildViewById(view, R.id.edtAnswer);
                if (edtAnswer != null) {
                    i = R.id.spinnerQuestion;
                    AppCompatSpinner spinnerQuestion = (AppCompatSpinner) GalleryUtils.findChildViewById(view, R.id.spinnerQuestion);
                    if (spinnerQuestion != null) {
                        i = R.id.txtRecoveryLbl;
                        MaterialTextView txtRecoveryLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtRecoveryLbl);
                        if (txtRecoveryLbl != null) {
                            i = R.id.txtRecoverySub;
                            MaterialTextView txtRecoverySub = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtRecoverySub);
                            if (txtRecoverySub != null) {
                                // The spinner is read back from this binding as extraView and a
                                // button as footerView; the trailing 1 is passed through
                                // unchanged.
                                EditorPanelBinding editorPanelBinding = new EditorPanelBinding((ConstraintLayout) view, btnCancel, edtAnswer, btnDone, spinnerQuestion, txtRecoveryLbl, txtRecoverySub, 1);
                                this.binding = editorPanelBinding;
                                ArrayAdapter adapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, QuestionList.questions);
                                EditorPanelBinding binding = this.binding;
                                if (binding != null) {
                                    // The adapter must be attached before setSelection so the
                                    // stored index refers to its items; when question_pos was
                                    // never written, the index defaults to 0, the first question.
                                    Object spinner = binding.extraView;
                                    ((AppCompatSpinner) (spinner)).setAdapter(adapter);
                                    ((AppCompatSpinner) spinner).setSelection(SettingsStore.preferences.getInt("question_pos", 0));
                                    ((AppCompatSpinner) spinner).setOnItemSelectedListener(new QuestionSpinnerListener());
                                    ((MaterialButton) binding.footerView).setOnClickListener(new ClickListener(1, binding, this));
                                }
                                // No builder buttons are set; the layout's own buttons are the
                                // dialog's only controls.
                                MaterialAlertDialogBuilder progressHelper = GalleryUtils.createProgressHelper(this);
                                EditorPanelBinding binding2 = this.binding;
                                return progressHelper.setView(binding2 != null ? binding2.getConstraintRoot() : null).create();
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup.
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
