/*
 * Saves the position chosen in a spinner under the question_pos key of SettingsStore.preferences,
 * where QuestionDialog reads it to restore the selection.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.support.SettingsStore;

public final class QuestionSpinnerListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        SharedPreferences sharedPreferences = SettingsStore.preferences;
        SharedPreferences sharedPreferences2 = SettingsStore.preferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "sharedPreferences");
        // The check above throws if SettingsStore.preferences is still null; apply updates the
        // in-memory values at once and writes to disk in the background.
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        edit.putInt("question_pos", i);
        edit.apply();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
