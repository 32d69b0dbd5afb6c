/*
 * Robolectric tests that run the gallery's media jobs through its real UI. Each test prepares the
 * device and public folders, starts MainActivity at home, and then clicks tabs, long-presses
 * cells, and taps selection-bar buttons, popup items and dialog buttons, calling
 * ProgramStart.advance after each step. Results are checked in three places: files under external
 * storage, row counts in the app's own gallery database, and the item count and label of whichever
 * screen the nav host shows. Helpers build on each other; for example, binnedAndInTrash leaves one
 * photo in the bin with Trash open, and the restore, delete and empty tests start from there.
 */
package com.melvalio.gallery.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import app.adapter.BaseFragment;
import data.QuestionList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.ProgramStart;
import start.PdfShadow;
import start.PublicFolders;
import start.ScanShadow;

/** J20/J29 favourites, J22/J30-J33 trash, J24 copy and move, J25 rename, J26 properties, J27 images to PDF, J28 new album and
 * add to album, and J43's selection bar, done from the Photos grid, the Albums tab, album detail, the preview and the animation screen as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ScanShadow.class, PdfShadow.class})
public class MediaJobsTest {
    // Resolves a path under the external storage root, where the camera, album and Gallery folders
    // the tests check are kept.
    private static File storage(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    // File.list returns null for an absent or unreadable folder, and that counts as 0, so a
    // removed folder and an emptied one both read as empty.
    private static int files(String folder) {
        String[] names = storage(folder).list();
        return names == null ? 0 : names.length;
    }

    /** Rows of a table in the app's own "gallery" database. */
    private static int rows(MainActivity activity, String table) {
        // Opens the database file read-only by its path, so the count reflects what the file holds
        // at the time of the call. The finally block closes it even when the query throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("gallery").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // The table name is joined into the SQL as given. Callers pass only the fixed names
        // trash_tbl and favourite_tbl.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    // Callers pick the wait: 500 to 1000 for a tap, and up to 8000 for steps that copy files and
    // change screens.
    private static void click(View view, long millis) throws InterruptedException {
        view.performClick();
        ProgramStart.advance(millis);
    }

    /** The list on the screen the nav host shows. */
    private static RecyclerView list(MainActivity activity) {
        // Searches the view of the fragment that ProgramStart.current reports. If that screen has
        // no list, this returns null and count then throws.
        return firstList(ProgramStart.current(activity).getView());
    }

    private static RecyclerView firstList(View view) {
        // The search is depth-first in child order, so the earliest list in the tree wins. A view
        // that is neither a list nor a ViewGroup ends the loop at once and yields null.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static int count(MainActivity activity) {
        // Counts adapter items rather than attached children, so date headers are included, and so
        // are items that are off screen.
        return list(activity).getAdapter().getItemCount();
    }

    /** Long-presses the first photo of a list (row 0 is a date header). */
    private static void select(RecyclerView list) throws InterruptedException {
        // The long press on row 1 opens the selection bar, whose buttons the callers tap next.
        list.getChildAt(1).findViewById(R.id.imgImageThumbnail).performLongClick();
        ProgramStart.advance(1000);
    }

    private static RecyclerView photos(MainActivity activity) throws InterruptedException {
        // Switches to the Photos tab first, so the returned grid belongs to the Photos screen
        // whatever was showing before.
        click(activity.findViewById(R.id.photoFragment), 1000);
        return activity.findViewById(R.id.photoRecyclerView);
    }

    private static void more(MainActivity activity, int item) throws InterruptedException {
        // Selects the first photo, opens the selection bar's More popup, and taps the given item
        // in the latest popup window the application shadow recorded.
        select(photos(activity));
        click(activity.findViewById(R.id.imgSelectionMore), 2000);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item), 3000);
    }

    private static void confirm() throws InterruptedException {
        // The latest dialog must be an AlertDialog, or the cast throws. The long wait gives room
        // for the file work that the confirmation starts.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE), 5000);
    }

    private static void tool(MainActivity activity, int row, String screen) throws InterruptedException {
        // The asserted label pins which Tools row opens which screen: row 1 is Favourites, row 2
        // is Trash, and row 6 is Animation.
        click(activity.findViewById(R.id.toolsFragment), 1000);
        click(((RecyclerView) activity.findViewById(R.id.toolsRecyclerView)).getChildAt(row).findViewById(R.id.cardTool), 3000);
        assertEquals(screen, ProgramStart.label(activity));
    }

    private static MainActivity home() throws Exception {
        // The device and public folders are prepared before the activity starts, so the photos
        // already exist when it first loads.
        ProgramStart.prepareDevice();
        PublicFolders.underStorageRoot();
        return ProgramStart.<MainActivity>startAtHome().get();
    }

    /** Moves the first photo (IMG_0001.jpg) to the bin and opens the Trash screen. */
    private static MainActivity binnedAndInTrash() throws Exception {
        MainActivity activity = home();
        select(photos(activity));
        click(activity.findViewById(R.id.imgSelectionDelete), 1000);
        confirm();
        // The first photo is IMG_0001.jpg. Binning moves it into Gallery/.Trash rather than
        // erasing it, and it adds exactly one trash_tbl row.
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

    // Works on whatever list screen is showing: it selects row 1, taps the action and confirms. It
    // is split from binnedThen so a test can change files between binning and acting.
    private static MainActivity actOnTheBinned(MainActivity activity, int action) throws InterruptedException {
        select(list(activity));
        click(activity.findViewById(action), 1000);
        confirm();
        return activity;
    }

    /** Bins the first photo, opens it in the bin's preview and confirms the given action there; the preview closes. */
    private static MainActivity binnedThenInPreview(int action) throws Exception {
        MainActivity activity = binnedAndInTrash();
        // A plain tap, not a long press, on a Trash thumbnail opens the bin's preview.
        click(list(activity).getChildAt(1).findViewById(R.id.imgImageThumbnail), 3000);
        assertEquals("Trash preview", ProgramStart.label(activity));
        click(activity.findViewById(action), 1000);
        confirm();
        // After the confirmed action the preview must have closed back to Trash, so assertBinEmpty
        // then counts the Trash list.
        assertEquals("Trash", ProgramStart.label(activity));
        return activity;
    }

    private static void assertBinEmpty(MainActivity activity) {
        assertEquals(0, rows(activity, "trash_tbl"));
        // Zero items means the date header is gone as well, so no header is left over for a day
        // with no binned photos.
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
        // A different three-byte file now takes the original name, so the restore cannot reuse
        // that name.
        byte[] newer = {1, 2, 3};
        Files.write(storage("DCIM/Camera/IMG_0001.jpg").toPath(), newer);
        actOnTheBinned(activity, R.id.btnRestore);
        // The sorted camera listing is IMG_0001.jpg, then IMG_0001_<digits>.jpg ('.' sorts before
        // '_'), then IMG_0002.png. The middle entry must be the restored photo with a numeric
        // suffix, and the original name must still hold the three new bytes.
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
        // Emptying the trash opens a custom dialog rather than an AlertDialog, so its Done button
        // is found by id instead of through confirm.
        click(activity.findViewById(R.id.btnEmptyTrash), 1000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDone), 5000);
        assertEquals(0, files("Gallery/.Trash"));
        assertBinEmpty(activity);
    }

    @Test
    public void j20_j29_aFavouriteIsListedInFavouritesAndItsHeartRemovesIt() throws Exception {
        MainActivity activity = home();
        select(photos(activity));
        // Favouriting from the selection bar needs no confirmation, and it adds one favourite_tbl
        // row.
        click(activity.findViewById(R.id.imgSelectionFav), 3000);
        assertEquals(1, rows(activity, "favourite_tbl"));
        tool(activity, 1, "Favourites");
        // its date header and the favourite
        assertEquals(2, count(activity));
        // Back returns to Photos, where tapping the heart on the first photo's cell, without
        // selecting it, removes the favourite and its row.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ProgramStart.advance(3000);
        click(photos(activity).getChildAt(1).findViewById(R.id.imgFav), 3000);
        assertEquals(0, rows(activity, "favourite_tbl"));
        tool(activity, 1, "Favourites");
        assertEquals(0, count(activity));
    }

    @Test
    public void j29_selectAllInFavouritesThenOneTappedOffLeavesTheOthersCounted() throws Exception {
        MainActivity activity = home();
        RecyclerView photos = photos(activity);
        select(photos);
        // With selection already on, a plain tap on row 2 adds the second photo, so two photos get
        // favourited.
        click(photos.getChildAt(2).findViewById(R.id.imgImageThumbnail), 1000);
        click(activity.findViewById(R.id.imgSelectionFav), 3000);
        tool(activity, 1, "Favourites");
        // the date header and the two favourites
        assertEquals(3, count(activity));
        select(list(activity));
        BaseFragment<?> favourites = (BaseFragment<?>) ProgramStart.current(activity);
        // Select all is invoked through the action mode's menu by its id, not by clicking a view.
        favourites.getActionMode().getMenu().performIdentifierAction(R.id.btnSelectAll, 0);
        ProgramStart.advance(1000);
        // Select all chose both favourites, and the tap on row 2 deselects one, so the title must
        // read 1 followed by the selected string.
        click(list(activity).getChildAt(2).findViewById(R.id.imgImageThumbnail), 1000);
        assertEquals("1 " + activity.getString(R.string.selected), favourites.getActionMode().getTitle().toString());
    }

    /** Copies or moves the first photo to the named album, picked in the album list. */
    private static void copyOrMoveTo(MainActivity activity, int item, String album) throws InterruptedException {
        more(activity, item);
        pick(activity, album, "Home");
    }

    /** The row of the named album in an album list. */
    private static View album(RecyclerView albums, String name) {
        // Only attached rows are scanned. Rows without a txtName label are skipped, and an absent
        // album name fails the test.
        for (int row = 0; row < albums.getChildCount(); row++) {
            TextView label = albums.getChildAt(row).findViewById(R.id.txtName);
            if (label != null && name.contentEquals(label.getText())) {
                return albums.getChildAt(row).findViewById(R.id.cardLibrary);
            }
        }
        throw new AssertionError("no album " + name);
    }

    /** Picks the target album on the copy/move screen, which then returns to the given screen. */
    private static void pick(MainActivity activity, String album, String back) throws InterruptedException {
        // The copy/move screen must be showing. After the album is tapped, the nav host must be
        // back on the screen named by back.
        assertEquals("Copy or move", ProgramStart.label(activity));
        click(album(list(activity), album), 8000);
        assertEquals(back, ProgramStart.label(activity));
    }

    /** Taps an item of the popup the selection bar's or the preview's "More" opened. */
    private static void popup(int item) throws InterruptedException {
        // Reads the latest popup window, so this must follow a click that opened one.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item), 3000);
    }

    /** Taps a "More", then its Copy or Move, and picks the album; the copy/move screen then returns to the given one. */
    private static void moreThenPick(MainActivity activity, View more, int item, String album, String back)
            throws InterruptedException {
        click(more, 2000);
        popup(item);
        pick(activity, album, back);
    }

    private static RecyclerView albums(MainActivity activity) throws InterruptedException {
        click(activity.findViewById(R.id.libraryFragment), 1000);
        return activity.findViewById(R.id.libraryRecyclerView);
    }

    /** Opens the named album from the Albums tab. */
    private static RecyclerView openAlbum(MainActivity activity, String name) throws InterruptedException {
        click(album(albums(activity), name), 3000);
        assertEquals("Album", ProgramStart.label(activity));
        return activity.findViewById(R.id.albumDetailRecyclerView);
    }

    /** On the selection screen: ticks the photos in the given rows of its photo page, then Done. */
    private static void pickPhotos(MainActivity activity, int... rows) throws InterruptedException {
        assertEquals("Selection", ProgramStart.label(activity));
        RecyclerView photos = list(activity);
        for (int row : rows) {
            click(photos.getChildAt(row).findViewById(R.id.imgImageThumbnail), 500);
        }
        click(activity.findViewById(R.id.btnDoneImages), 8000);
    }

    /** Starts with a second album, Pictures/Holiday, beside the camera's. */
    private static MainActivity homeWithHolidayAlbum() throws Exception {
        // Copies the camera's PNG into Pictures/Holiday under a new name, so Holiday starts with
        // one file and Camera keeps its two. The later file counts depend on this.
        ProgramStart.prepareDevice();
        PublicFolders.underStorageRoot();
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
        // Each call starts a fresh activity, and the dialog the item opened is taken as the latest
        // one shown.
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
    public void j25_renamingAPhotoToTheNameOfAnotherFileInItsFolderKeepsBothFiles() throws Exception {
        Dialog dialog = dialogOfMore(R.id.txtRename);
        byte[] other = {1, 2, 3};
        // Kept.jpg is written after the dialog opens but before it is confirmed, so the name clash
        // exists only at confirm time. The rename must then leave both files untouched.
        java.nio.file.Files.write(storage("DCIM/Camera/Kept.jpg").toPath(), other);
        ((TextView) dialog.findViewById(R.id.actionNewPlaylist)).setText("Kept");
        confirm();
        assertTrue(storage("DCIM/Camera/IMG_0001.jpg").exists());
        assertArrayEquals(other, java.nio.file.Files.readAllBytes(storage("DCIM/Camera/Kept.jpg").toPath()));
    }

    @Test
    public void j26_propertiesShowThePhotosNamePathAndSize() throws Exception {
        Dialog dialog = dialogOfMore(R.id.txtProperty);
        // The shown name is resolved in DCIM/Camera. The path must equal File.getPath, and the
        // size must be the byte length followed by " B"; a 1234-byte photo shows 1234 B.
        File photo = storage("DCIM/Camera/" + ((TextView) dialog.findViewById(R.id.txtDetailName)).getText());
        assertTrue(photo.exists());
        assertEquals(photo.getPath(), ((TextView) dialog.findViewById(R.id.txtDetailPath)).getText().toString());
        assertEquals(photo.length() + " B", ((TextView) dialog.findViewById(R.id.txtDetailSize)).getText().toString());
    }

    @Test
    public void j24_aPhotoMovedFromAlbumDetailLeavesTheAlbum() throws Exception {
        MainActivity activity = homeWithHolidayAlbum();
        select(openAlbum(activity, "Camera"));
        moreThenPick(activity, activity.findViewById(R.id.imgSelectionMore), R.id.txtMove, "Holiday", "Album");
        // Camera held two files, so after the move it holds 1. Holiday holds 2: IMG_0003.png plus
        // the moved photo.
        assertEquals(1, files("DCIM/Camera"));
        assertEquals(2, files("Pictures/Holiday"));
    }

    @Test
    public void j24_aPhotoCopiedFromAnAlbumsPreviewStaysInTheAlbum() throws Exception {
        MainActivity activity = homeWithHolidayAlbum();
        // A plain tap in album detail opens the Preview. Its More button is looked up in the
        // current fragment's view, and the copy leaves Camera at 2 while raising Holiday to 2.
        click(openAlbum(activity, "Camera").getChildAt(1).findViewById(R.id.imgImageThumbnail), 3000);
        assertEquals("Preview", ProgramStart.label(activity));
        View more = ProgramStart.current(activity).getView().findViewById(R.id.imgSelectionMore);
        moreThenPick(activity, more, R.id.txtCopy, "Holiday", "Preview");
        assertEquals(2, files("DCIM/Camera"));
        assertEquals(2, files("Pictures/Holiday"));
    }

    @Test
    public void j24_anAlbumCopiedFromTheAlbumsTabStaysInItsFolder() throws Exception {
        MainActivity activity = homeWithHolidayAlbum();
        // A long press on the Holiday card selects the whole album. Copying it puts its only file,
        // IMG_0003.png, into Camera while the original stays.
        album(albums(activity), "Holiday").performLongClick();
        ProgramStart.advance(1000);
        moreThenPick(activity, activity.findViewById(R.id.imgSelectionMore), R.id.txtCopy, "Camera", "Home");
        assertTrue(storage("DCIM/Camera/IMG_0003.png").exists());
        assertTrue(storage("Pictures/Holiday/IMG_0003.png").exists());
    }

    @Test
    public void j28_aNewAlbumGetsCopiesOfThePickedPhotos() throws Exception {
        MainActivity activity = home();
        // the add tile asks for the camera, which the user allows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Row 0 of the album list is the add tile. It opens a name dialog, and that dialog's Done
        // leads to the selection screen.
        click(albums(activity).getChildAt(0).findViewById(R.id.cardLibrary), 2000);
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.edtAlbum)).setText("Trip");
        click(name.findViewById(R.id.btnDone), 3000);
        // Rows 1 and 2 are the two camera photos under their date header. Trip is created under
        // DCIM with copies of both, Camera keeps its 2, and album throws if no Trip row appears.
        pickPhotos(activity, 1, 2);
        assertEquals("Home", ProgramStart.label(activity));
        assertEquals(2, files("DCIM/Trip"));
        assertEquals(2, files("DCIM/Camera"));
        album(albums(activity), "Trip");
    }

    @Test
    public void j28_albumDetailsAddButtonCopiesThePickedPhotoIntoTheAlbum() throws Exception {
        MainActivity activity = homeWithHolidayAlbum();
        openAlbum(activity, "Holiday");
        // The add button leads to the selection screen, and Done returns to Album with Holiday
        // grown from 1 file to 2.
        click(activity.findViewById(R.id.btnAddPhoto), 3000);
        pickPhotos(activity, 1);
        assertEquals("Album", ProgramStart.label(activity));
        assertEquals(2, files("Pictures/Holiday"));
        assertEquals(2, files("DCIM/Camera"));
        // the album lists its photos under a date header
        assertEquals(3, count(activity));
    }

    @Test
    public void j27_imagesToPdfOnAFreshInstallWriteOnePagePerImage() throws Exception {
        MainActivity activity = home();
        // The app names its PDF folder once per process (an earlier test's storage when one ran first);
        // as after an install, there is no Gallery folder yet.
        File folder = new File(QuestionList.path);
        // Removes the parent of the PDF folder and everything below it. Reverse order visits
        // children before their parents (Gallery/PDF/x.pdf, then Gallery/PDF, then Gallery), so
        // each directory is empty when it is deleted.
        if (folder.getParentFile().exists()) {
            try (Stream<Path> old = Files.walk(folder.getParentFile().toPath())) {
                old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        RecyclerView grid = photos(activity);
        select(grid);
        // A second photo is added to the selection, so the PDF should get two pages.
        click(grid.getChildAt(2).findViewById(R.id.imgImageThumbnail), 1000);
        click(activity.findViewById(R.id.imgSelectionMore), 2000);
        popup(R.id.txtConvertPDF);
        ProgramStart.advance(5000);
        File[] pdfs = folder.listFiles();
        // Exactly one PDF must appear. In its ASCII text the lookahead skips "/Type /Pages", the
        // page tree, so each match is one page object.
        assertEquals(1, pdfs.length);
        String pdf = new String(Files.readAllBytes(pdfs[0].toPath()), StandardCharsets.US_ASCII);
        Matcher page = Pattern.compile("/Type /Page\\b(?!s)").matcher(pdf);
        int pages = 0;
        while (page.find()) pages++;
        assertEquals(2, pages);
        assertEquals("Successfully created PDF", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j20_aFavouriteFromAlbumDetailShowsItsHeartAtTheNextStartAndASecondFavouriteKeepsOneRow() throws Exception {
        MainActivity first = home();
        select(openAlbum(first, "Camera"));
        click(first.findViewById(R.id.imgSelectionFav), 3000);
        assertEquals(1, rows(first, "favourite_tbl"));
        // the app started again: the Photos grid shows the stored favourite's heart
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        RecyclerView grid = photos(activity);
        View hearted = null;
        int hearts = 0;
        // Starts at row 1 to skip the date header. Only attached cells are scanned, and exactly
        // one must show a heart.
        for (int row = 1; row < grid.getChildCount(); row++) {
            if (grid.getChildAt(row).findViewById(R.id.imgFav).getVisibility() == View.VISIBLE) {
                hearts++;
                hearted = grid.getChildAt(row);
            }
        }
        assertEquals(1, hearts);
        // the same photo favourited again, from Photos
        hearted.findViewById(R.id.imgImageThumbnail).performLongClick();
        ProgramStart.advance(1000);
        click(activity.findViewById(R.id.imgSelectionFav), 3000);
        assertEquals(1, rows(activity, "favourite_tbl"));
    }

    /** A one-pixel GIF, as the animation screen saves them under Gallery/Animations. */
    private static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x21, (byte) 0xF9, 4, 0, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0,
            2, 2, 0x44, 1, 0, 0x3B};

    /** Long-presses the GIF on the animation screen, then taps a button of its selection bar. */
    private static void onTheGif(MainActivity activity, int button) throws InterruptedException {
        select(list(activity));
        click(activity.findViewById(button), 2000);
    }

    @Test
    public void j43_theAnimationScreensShareMoreAndDeleteActOnTheSelectedGif() throws Exception {
        ProgramStart.prepareDevice();
        PublicFolders.underStorageRoot();
        // The GIF is written before startAtHome, so it is on disk when Tools row 6 opens the
        // Animation screen.
        storage("Gallery/Animations").mkdirs();
        Files.write(storage("Gallery/Animations/anim.gif").toPath(), GIF);
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        tool(activity, 6, "Animation");
        onTheGif(activity, R.id.imgSelectionShare);
        // Share starts a chooser. The ACTION_SEND intent it wraps must carry a stream URI that
        // ends in the GIF's path.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("Gallery/Animations/anim.gif"));
        // moreThenPick needs the selection bar, so the GIF is long-pressed again before More.
        select(list(activity));
        moreThenPick(activity, activity.findViewById(R.id.imgSelectionMore), R.id.txtCopy, "Camera", "Animation");
        assertTrue(storage("DCIM/Camera/anim.gif").exists());
        onTheGif(activity, R.id.imgSelectionDelete);
        confirm();
        // Deleting from the animation screen bins the GIF the way it bins a photo, moving the file
        // into Gallery/.Trash.
        assertTrue(storage("Gallery/.Trash/anim.gif").exists());
        assertFalse(storage("Gallery/Animations/anim.gif").exists());
    }
}
