package com.melvalio.gallery.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.ProgramStart;
import start.ScanShadow;

/** J20/J29 favourites, J22/J30-J33 trash, J24 copy and move, J25 rename and J26 properties, done from the Photos grid as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanShadow.class)
public class MediaJobsTest {
    private static File storage(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    private static int files(String folder) {
        String[] names = storage(folder).list();
        return names == null ? 0 : names.length;
    }

    /** Rows of a table in the app's own "gallery" database. */
    private static int rows(MainActivity activity, String table) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("gallery").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    private static void click(View view, long millis) throws InterruptedException {
        view.performClick();
        ProgramStart.advance(millis);
    }

    /** The list on the screen the nav host shows. */
    private static RecyclerView list(MainActivity activity) {
        return firstList(ProgramStart.current(activity).getView());
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static int count(MainActivity activity) {
        return list(activity).getAdapter().getItemCount();
    }

    /** Long-presses the first photo of a list (row 0 is a date header). */
    private static void select(RecyclerView list) throws InterruptedException {
        list.getChildAt(1).findViewById(R.id.imgImageThumbnail).performLongClick();
        ProgramStart.advance(1000);
    }

    private static RecyclerView photos(MainActivity activity) throws InterruptedException {
        click(activity.findViewById(R.id.photoFragment), 1000);
        return activity.findViewById(R.id.photoRecyclerView);
    }

    private static void more(MainActivity activity, int item) throws InterruptedException {
        select(photos(activity));
        click(activity.findViewById(R.id.imgSelectionMore), 2000);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item), 3000);
    }

    private static void confirm() throws InterruptedException {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE), 5000);
    }

    private static void tool(MainActivity activity, int row, String screen) throws InterruptedException {
        click(activity.findViewById(R.id.toolsFragment), 1000);
        click(((RecyclerView) activity.findViewById(R.id.toolsRecyclerView)).getChildAt(row).findViewById(R.id.cardTool), 3000);
        assertEquals(screen, ProgramStart.label(activity));
    }

    private static MainActivity home() throws Exception {
        ProgramStart.prepareDevice();
        return ProgramStart.<MainActivity>startAtHome().get();
    }

    /** Moves the first photo (IMG_0001.jpg) to the bin and opens the Trash screen. */
    private static MainActivity binnedAndInTrash() throws Exception {
        MainActivity activity = home();
        select(photos(activity));
        click(activity.findViewById(R.id.imgSelectionDelete), 1000);
        confirm();
        assertTrue(storage("Gallery/.Trash/IMG_0001.jpg").exists());
        assertFalse(storage("DCIM/Camera/IMG_0001.jpg").exists());
        assertEquals(1, rows(activity, "trash_tbl"));
        tool(activity, 2, "Trash");
        // its date header and the binned photo
        assertEquals(2, count(activity));
        return activity;
    }

    /** Bins the first photo, then selects it in the Trash screen and confirms the given action on it. */
    private static MainActivity binnedThen(int action) throws Exception {
        return actOnTheBinned(binnedAndInTrash(), action);
    }

    private static MainActivity actOnTheBinned(MainActivity activity, int action) throws InterruptedException {
        select(list(activity));
        click(activity.findViewById(action), 1000);
        confirm();
        return activity;
    }

    /** Bins the first photo, opens it in the bin's preview and confirms the given action there; the preview closes. */
    private static MainActivity binnedThenInPreview(int action) throws Exception {
        MainActivity activity = binnedAndInTrash();
        click(list(activity).getChildAt(1).findViewById(R.id.imgImageThumbnail), 3000);
        assertEquals("Trash preview", ProgramStart.label(activity));
        click(activity.findViewById(action), 1000);
        confirm();
        assertEquals("Trash", ProgramStart.label(activity));
        return activity;
    }

    private static void assertBinEmpty(MainActivity activity) {
        assertEquals(0, rows(activity, "trash_tbl"));
        assertEquals(0, count(activity));
    }

    @Test
    public void j22_j30_j31_aBinnedPhotoIsListedInTrashAndRestoresToItsFolder() throws Exception {
        MainActivity activity = binnedThen(R.id.btnRestore);
        assertTrue(storage("DCIM/Camera/IMG_0001.jpg").exists());
        assertBinEmpty(activity);
    }

    @Test
    public void j32_deletingForeverFromTrashRemovesTheFile() throws Exception {
        MainActivity activity = binnedThen(R.id.btnDelete);
        assertFalse(storage("Gallery/.Trash/IMG_0001.jpg").exists());
        assertFalse(storage("DCIM/Camera/IMG_0001.jpg").exists());
        assertBinEmpty(activity);
    }

    @Test
    public void j31_aRestoreOnANameClashPutsThePhotoBesideTheNewOne() throws Exception {
        MainActivity activity = binnedAndInTrash();
        byte[] newer = {1, 2, 3};
        Files.write(storage("DCIM/Camera/IMG_0001.jpg").toPath(), newer);
        actOnTheBinned(activity, R.id.btnRestore);
        String[] camera = storage("DCIM/Camera").list();
        java.util.Arrays.sort(camera);
        assertEquals(3, camera.length);
        assertTrue(camera[1], camera[1].matches("IMG_0001_\\d+\\.jpg"));
        assertArrayEquals(newer, Files.readAllBytes(storage("DCIM/Camera/IMG_0001.jpg").toPath()));
        assertEquals(0, files("Gallery/.Trash"));
        assertBinEmpty(activity);
    }

    @Test
    public void j31_restoringFromTheBinsPreviewDropsItsRow() throws Exception {
        MainActivity activity = binnedThenInPreview(R.id.btnRestore);
        assertTrue(storage("DCIM/Camera/IMG_0001.jpg").exists());
        assertBinEmpty(activity);
    }

    @Test
    public void j32_deletingFromTheBinsPreviewDropsItsRow() throws Exception {
        MainActivity activity = binnedThenInPreview(R.id.btnDelete);
        assertEquals(0, files("Gallery/.Trash"));
        assertBinEmpty(activity);
    }

    @Test
    public void j33_emptyingTheTrashRemovesEveryBinnedFile() throws Exception {
        MainActivity activity = binnedAndInTrash();
        click(activity.findViewById(R.id.btnEmptyTrash), 1000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDone), 5000);
        assertEquals(0, files("Gallery/.Trash"));
        assertBinEmpty(activity);
    }

    @Test
    public void j20_j29_aFavouriteIsListedInFavouritesAndItsHeartRemovesIt() throws Exception {
        MainActivity activity = home();
        select(photos(activity));
        click(activity.findViewById(R.id.imgSelectionFav), 3000);
        assertEquals(1, rows(activity, "favourite_tbl"));
        tool(activity, 1, "Favourites");
        // its date header and the favourite
        assertEquals(2, count(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        ProgramStart.advance(3000);
        click(photos(activity).getChildAt(1).findViewById(R.id.imgFav), 3000);
        assertEquals(0, rows(activity, "favourite_tbl"));
        tool(activity, 1, "Favourites");
        assertEquals(0, count(activity));
    }

    /** Copies or moves the first photo to the named album, picked in the album list. */
    private static void copyOrMoveTo(MainActivity activity, int item, String album) throws InterruptedException {
        more(activity, item);
        assertEquals("Copy or move", ProgramStart.label(activity));
        RecyclerView albums = list(activity);
        for (int row = 1; row < albums.getChildCount(); row++) {
            View card = albums.getChildAt(row).findViewById(R.id.cardLibrary);
            if (album.contentEquals(((TextView) albums.getChildAt(row).findViewById(R.id.txtName)).getText())) {
                click(card, 8000);
            }
        }
        assertEquals("Home", ProgramStart.label(activity));
    }

    /** Starts with a second album, Pictures/Holiday, beside the camera's. */
    private static MainActivity homeWithHolidayAlbum() throws Exception {
        ProgramStart.prepareDevice();
        File holiday = storage("Pictures/Holiday");
        holiday.mkdirs();
        Files.copy(storage("DCIM/Camera/IMG_0002.png").toPath(), new File(holiday, "IMG_0003.png").toPath());
        return ProgramStart.<MainActivity>startAtHome().get();
    }

    @Test
    public void j24_aPhotoCopiedToAnotherAlbumStaysInItsOwn() throws Exception {
        copyOrMoveTo(homeWithHolidayAlbum(), R.id.txtCopy, "Holiday");
        assertTrue(storage("Pictures/Holiday/IMG_0001.jpg").exists());
        assertTrue(storage("DCIM/Camera/IMG_0001.jpg").exists());
    }

    @Test
    public void j24_aPhotoMovedToAnotherAlbumLeavesItsOwn() throws Exception {
        copyOrMoveTo(homeWithHolidayAlbum(), R.id.txtMove, "Holiday");
        assertTrue(storage("Pictures/Holiday/IMG_0001.jpg").exists());
        assertFalse(storage("DCIM/Camera/IMG_0001.jpg").exists());
    }

    /** The dialog a "More" item opens on the first photo. */
    private static Dialog dialogOfMore(int item) throws Exception {
        more(home(), item);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void j25_renamingAPhotoRenamesItsFile() throws Exception {
        ((TextView) dialogOfMore(R.id.txtRename).findViewById(R.id.actionNewPlaylist)).setText("Renamed");
        confirm();
        assertTrue(storage("DCIM/Camera/Renamed.jpg").exists());
        assertFalse(storage("DCIM/Camera/IMG_0001.jpg").exists());
    }

    @Test
    public void j26_propertiesShowThePhotosNamePathAndSize() throws Exception {
        Dialog dialog = dialogOfMore(R.id.txtProperty);
        File photo = storage("DCIM/Camera/" + ((TextView) dialog.findViewById(R.id.txtDetailName)).getText());
        assertTrue(photo.exists());
        assertEquals(photo.getPath(), ((TextView) dialog.findViewById(R.id.txtDetailPath)).getText().toString());
        assertEquals(photo.length() + " B", ((TextView) dialog.findViewById(R.id.txtDetailSize)).getText().toString());
    }
}
