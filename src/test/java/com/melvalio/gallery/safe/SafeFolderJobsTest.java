/*
 * Robolectric tests that drive MainActivity by taps, back presses and dialog buttons: they set a
 * PIN lock with a recovery question, unlock it or reset it, and move a photo into the safe folder
 * and then restore or delete it. Each test starts from cleared preferences at the home screen. The
 * private helpers each perform one view action and then call ProgramStart.advance with a fixed
 * number of milliseconds. Results are checked in three places: the screen label, the values in
 * SettingsStore.preferences, and the files and backup database rows under external storage. The
 * safe-folder tests build on moveFirstPhotoInAndOpenTheSafe, which in turn relies on choosePin
 * having set the PIN 1234.
 */
package com.melvalio.gallery.safe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.support.SettingsStore;
import data.QuestionList;
import start.ProgramStart;

/** J34-J37 the PIN lock and its recovery question, J23 and J38-J41 a photo moved into the safe folder, restored or deleted, as a user taps. */
@RunWith(RobolectricTestRunner.class)
public class SafeFolderJobsTest {
    /**
     * The activity under test, started again before each test; every helper finds its views
     * through it.
     */
    private MainActivity activity;

    /** At home with no PIN yet, as after an install (SettingsStore keeps its preferences in a static field across tests). */
    @Before
    public void startAtHome() throws Exception {
        // This must run before the activity starts. A PIN left over from an earlier test would
        // otherwise make openSafeTool show Unlock instead of Choose lock.
        SettingsStore.preferences.edit().clear().commit();
        ProgramStart.prepareDevice();
        activity = ProgramStart.<MainActivity>startAtHome().get();
    }

    /**
     * Row counts the RecyclerView's laid-out children, not adapter positions. In the photo lists
     * child 0 is the date header, so row 1 is the first photo. A long tap is what starts
     * selection.
     */
    private void tap(int list, int row, int view, boolean longTap) throws InterruptedException {
        // getChildAt returns null when fewer rows are laid out, so a missing row fails here with a
        // NullPointerException.
        android.view.View cell = ((RecyclerView) activity.findViewById(list)).getChildAt(row).findViewById(view);
        if (longTap) {
            cell.performLongClick();
        } else {
            cell.performClick();
        }
        ProgramStart.advance(3000);
    }

    private void click(int view) throws InterruptedException {
        activity.findViewById(view).performClick();
        ProgramStart.advance(1000);
    }

    private void back() throws InterruptedException {
        // This goes through the back dispatcher, so back callbacks registered by fragments run as
        // they would for a real back press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ProgramStart.advance(4000);
    }

    /** Tools row 3: the lock chooser the first time, the unlock screen once a PIN is set. */
    private void openSafeTool() throws InterruptedException {
        // The tool list is looked up in the activity, so the Tools tab has to be shown first.
        click(R.id.toolsFragment);
        tap(R.id.toolsRecyclerView, 3, R.id.cardTool, false);
    }

    /**
     * Each digit is pressed by scanning the keypad's children for the one whose text equals it, so
     * a digit with no key is skipped without failing. There are 250 ms between digits and 2000 ms
     * after the last.
     */
    private void typePin(String pin) throws InterruptedException {
        ViewGroup pad = activity.findViewById(R.id.pinLockView);
        for (char digit : pin.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                if (((Button) pad.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) {
                    pad.getChildAt(i).performClick();
                }
            }
            ProgramStart.advance(250);
        }
        ProgramStart.advance(2000);
    }

    /** A new lock's recovery question: the question picked, the answer typed, then Done. */
    private void answerQuestion(int question, String answer) throws InterruptedException {
        // The newest dialog is taken to be the question dialog, so this has to follow directly
        // after the second PIN entry.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerQuestion)).setSelection(question);
        ((TextView) dialog.findViewById(R.id.edtAnswer)).setText(answer);
        ProgramStart.advance(500);
        dialog.findViewById(R.id.btnDone).performClick();
        ProgramStart.advance(2000);
    }

    /**
     * Stores PIN 1234 with question 2 answered Rex, then backs out, so the next openSafeTool lands
     * on the Unlock screen rather than the lock chooser.
     */
    private void choosePin() throws InterruptedException {
        openSafeTool();
        click(R.id.txtPin);
        // The same PIN twice: the first entry creates it and the second confirms it.
        typePin("1234");
        typePin("1234");
        answerQuestion(2, "Rex");
        back();
    }

    /** The forgot-PIN dialog's answer, then Save. */
    private Dialog answerForgotPin(String answer) throws InterruptedException {
        // The dialog is returned so the caller can check whether it stayed open; j37 expects a
        // wrong answer to leave it showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtAnswer)).setText(answer);
        dialog.findViewById(R.id.btnSave).performClick();
        ProgramStart.advance(2000);
        return dialog;
    }

    /**
     * The latest dialog must be an AlertDialog or the cast fails. The 6000 ms wait follows the
     * move, restore or delete that the dialog confirms.
     */
    private void confirm() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ProgramStart.advance(6000);
    }

    /** A PIN set, then the first photo of the Photos tab, selected and locked away, then the safe folder opened. */
    private void moveFirstPhotoInAndOpenTheSafe() throws Exception {
        choosePin();
        click(R.id.photoFragment);
        // A long tap on the first photo selects it, which is what makes the selection's lock
        // button available.
        tap(R.id.photoRecyclerView, 1, R.id.imgImageThumbnail, true);
        click(R.id.imgSelectionLock);
        confirm();
        openSafeTool();
        // The PIN choosePin set, so this opens the safe folder instead of staying on Unlock.
        typePin("1234");
        // the list fills from the database off the main thread
        for (int wait = 0; wait < 20 && safeListed() == 0; wait++) {
            // At most 20 waits of 500 ms each, ten seconds in all, ending as soon as a row
            // appears. If the list is still empty, the test's own assertions fail afterwards.
            ProgramStart.advance(500);
        }
    }

    /**
     * The count includes date headers as well as photos: one photo in the safe gives 2.
     */
    private int safeListed() {
        return ((RecyclerView) activity.findViewById(R.id.safeFolderRecyclerView)).getAdapter().getItemCount();
    }

    private static String[] files(String folder) {
        // File.list returns null for a missing folder, and Arrays.sort would then throw. Sorting
        // gives assertArrayEquals a fixed order.
        String[] names = new File(Environment.getExternalStorageDirectory(), folder).list();
        Arrays.sort(names);
        return names;
    }

    private static int backupRows() {
        // The app's backup database under external storage. It is opened read-only so that
        // counting its rows cannot change it.
        String backup = new File(Environment.getExternalStorageDirectory(), "Gallery/.data/ga_data").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(backup, null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT safePath FROM safe_folder_tbl", null)) {
            // The count covers every row of safe_folder_tbl. Try-with-resources closes both the
            // cursor and the database, even when the query throws.
            return rows.getCount();
        }
    }

    @Test
    public void j34_j35_choosingAPinTwiceOpensTheSafeFolderAndKeepsThePin() throws Exception {
        openSafeTool();
        assertEquals("Choose lock", ProgramStart.label(activity));
        click(R.id.txtPin);
        typePin("1234");
        // After the first entry the screen is still Create lock, now waiting for the confirmation.
        assertEquals("Create lock", ProgramStart.label(activity));
        typePin("1234");
        // the recovery question comes first
        assertEquals("Create lock", ProgramStart.label(activity));
        answerQuestion(2, "Rex");
        assertEquals("Safe folder", ProgramStart.label(activity));
        // The lock is checked through its stored values: the PIN itself, lock_type 0 after
        // choosing the PIN option, and the question's index and answer.
        assertEquals("1234", SettingsStore.preferences.getString("pin", null));
        assertEquals(0, SettingsStore.preferences.getInt("lock_type", -1));
        assertEquals(2, SettingsStore.preferences.getInt("question_pos", -1));
        assertEquals("Rex", SettingsStore.preferences.getString("question_reply", null));
    }

    @Test
    public void j37_forgotPinRefusesAWrongAnswerAndTheRightOneLetsANewPinBeMadeWithoutAskingAgain() throws Exception {
        choosePin();
        openSafeTool();
        click(R.id.btnForgetPassword);
        // Index 2 because choosePin picked question 2, so the dialog shows that entry of
        // QuestionList.
        assertEquals(QuestionList.questions.get(2),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtQuestion)).getText().toString());
        // A wrong answer keeps the dialog open, leaves the Unlock screen in place and keeps the
        // PIN lock type.
        assertTrue(answerForgotPin("Max").isShowing());
        assertEquals("Unlock", ProgramStart.label(activity));
        assertEquals(0, SettingsStore.preferences.getInt("lock_type", -1));
        answerForgotPin("Rex");
        assertEquals("Create lock", ProgramStart.label(activity));
        // Unlike j34, the two entries here lead straight to Safe folder, with no question dialog
        // in between.
        typePin("5678");
        typePin("5678");
        assertEquals("Safe folder", ProgramStart.label(activity));
        assertEquals("5678", SettingsStore.preferences.getString("pin", null));
    }

    @Test
    public void j36_aWrongPinKeepsTheSafeLockedAndTheRightOneOpensIt() throws Exception {
        choosePin();
        openSafeTool();
        // 1111 is not the stored 1234, so the label stays Unlock.
        typePin("1111");
        assertEquals("Unlock", ProgramStart.label(activity));
        typePin("1234");
        assertEquals("Safe folder", ProgramStart.label(activity));
    }

    @Test
    public void j23_j38_j40_aPhotoMovedInIsListedAndBackedUp() throws Exception {
        moveFirstPhotoInAndOpenTheSafe();
        // The move takes IMG_0001.jpg out of the camera folder and leaves IMG_0002.png there. In
        // the safe folder the file keeps its name with the suffix .ga_safe_folder added.
        assertArrayEquals(new String[] {"IMG_0002.png"}, files("DCIM/Camera"));
        assertArrayEquals(new String[] {"IMG_0001.jpg.ga_safe_folder"}, files("Gallery/.Safe_Folder"));
        // its date header and the photo
        assertEquals(2, safeListed());
        // One backup row for the one photo in the safe.
        assertEquals(1, backupRows());
    }

    @Test
    public void j39_restoringTheSafePhotoPutsItBackAndEmptiesTheList() throws Exception {
        moveFirstPhotoInAndOpenTheSafe();
        actOnTheSafePhoto(R.id.btnRestore);
        assertArrayEquals(new String[] {"IMG_0001.jpg", "IMG_0002.png"}, files("DCIM/Camera"));
    }

    @Test
    public void j39_aRestoreOnANameClashPutsThePhotoBesideTheNewOne() throws Exception {
        moveFirstPhotoInAndOpenTheSafe();
        byte[] newer = {1, 2, 3};
        // A newer file is written under the restored photo's name before the restore, so the
        // restore has to pick another name.
        File clash = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg");
        Files.write(clash.toPath(), newer);
        actOnTheSafePhoto(R.id.btnRestore);
        String[] camera = files("DCIM/Camera");
        assertEquals(3, camera.length);
        // The sorted names are IMG_0001.jpg, then IMG_0001_<digits>.jpg ('.' sorts before '_'),
        // then IMG_0002.png, so index 1 is the restored copy.
        assertTrue(camera[1], camera[1].matches("IMG_0001_\\d+\\.jpg"));
        // The newer file's three bytes are unchanged, so the restore did not overwrite it.
        assertArrayEquals(newer, Files.readAllBytes(clash.toPath()));
    }

    @Test
    public void j41_deletingTheSafePhotoRemovesItAndEmptiesTheList() throws Exception {
        moveFirstPhotoInAndOpenTheSafe();
        actOnTheSafePhoto(R.id.btnDelete);
        assertArrayEquals(new String[] {"IMG_0002.png"}, files("DCIM/Camera"));
    }

    /**
     * Long-taps the safe photo (row 1, after its header), presses the given button and confirms.
     * It then checks that the safe folder, the list (header included) and the backup table are all
     * empty.
     */
    private void actOnTheSafePhoto(int button) throws Exception {
        tap(R.id.safeFolderRecyclerView, 1, R.id.imgImageThumbnail, true);
        click(button);
        confirm();
        assertEquals(0, files("Gallery/.Safe_Folder").length);
        assertEquals(0, safeListed());
        assertEquals(0, backupRows());
    }
}
