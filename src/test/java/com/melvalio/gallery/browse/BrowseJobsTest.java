/*
 * Robolectric UI tests that start MainActivity on the home screen through ProgramStart, tap
 * through to a screen and check what it shows. Each test prepares the device, may add files,
 * advances ProgramStart's clock after each action so the screen can settle, and then reads the
 * screen's label, its adapters or the gallery database. The helpers tap a view inside a list row,
 * go back, page the preview through its side strips, send raw touches and read the favourites
 * table directly. Row numbers in photo lists count the date header that comes before each day's
 * items.
 */
package com.melvalio.gallery.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gallery.library.SectionedGalleryAdapter;
import app.gallery.ui2.PhotoAdapter;
import app.media.Library;
import app.media.Media;
import app.preview.PreviewPagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.ProgramStart;

/** J10 sort, J12 albums, J13 album sort, J14 album detail, J15 preview, J18 search and the tools' screens, reached from the home screen as a user taps. */
@RunWith(RobolectricTestRunner.class)
// native graphics lays the Photos grid out at its real size, so all its rows are on screen
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class BrowseJobsTest {
    /**
     * row is a child index among the views laid out, not an adapter position, so it works only
     * while that row is on screen. The 3000 ms that follow let the navigation and loading finish.
     */
    static void tap(MainActivity activity, int list, int row, int view) throws InterruptedException {
        RecyclerView recycler = activity.findViewById(list);
        recycler.getChildAt(row).findViewById(view).performClick();
        ProgramStart.advance(3000);
    }

    /**
     * Back goes through the OnBackPressedDispatcher, so fragment back callbacks run as they would
     * on a device.
     */
    private static void back(MainActivity activity) throws InterruptedException {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ProgramStart.advance(3000);
    }

    /**
     * Without a video, the home screen shows the prepared photos plus the trip photo added below.
     */
    static MainActivity homeThenClick(int view) throws Exception {
        return homeThenClick(view, null);
    }

    /** The home screen, with a third photo in a second folder and, if named, a video three days old. */
    private static MainActivity homeThenClick(int view, String video) throws Exception {
        // prepareDevice runs before any file is written, so the added files land on the device it
        // sets up.
        ProgramStart.prepareDevice();
        if (video != null) {
            File clip = new File(Environment.getExternalStorageDirectory(), video);
            clip.getParentFile().mkdirs();
            java.nio.file.Files.write(clip.toPath(), new byte[64]);
            // Three days old, so the clip gets a date header of its own, after the trip's.
            clip.setLastModified(System.currentTimeMillis() - 3 * 86_400_000L);
        }
        File trip = new File(Environment.getExternalStorageDirectory(), "Pictures/Trips/TRIP_0003.jpg");
        trip.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // A real JPEG, so the gallery can decode it as an image.
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(trip)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Two days old, so the trip sits under a header apart from today's photos and from the
        // clip.
        trip.setLastModified(System.currentTimeMillis() - 2 * 86_400_000L);
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        // The clicked screen gets 2000 ms to load before the activity is returned.
        activity.findViewById(view).performClick();
        ProgramStart.advance(2000);
        return activity;
    }

    @Test
    public void j12_j14_j15_anAlbumOpensOnItsPhotosWhichOpenInThePreviewAndBackReturns() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        activity.findViewById(R.id.libraryFragment).performClick();
        // Row 0 of the albums list is the camera tile, so row 1 is the first album; the assertions
        // below expect it to hold two photos.
        tap(activity, R.id.libraryRecyclerView, 1, R.id.cardLibrary);
        assertEquals("Album", ProgramStart.label(activity));
        // its date header and its two photos
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.albumDetailRecyclerView)).getAdapter().getItemCount());
        // Row 1 is the first photo under the date header at row 0.
        tap(activity, R.id.albumDetailRecyclerView, 1, R.id.imgImageThumbnail);
        assertEquals("Preview", ProgramStart.label(activity));
        back(activity);
        assertEquals("Album", ProgramStart.label(activity));
        // the toolbar's arrow
        Toolbar toolbar = activity.findViewById(R.id.detailToolbar);
        // The arrow has no id of its own, so every ImageButton child of the toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        ProgramStart.advance(3000);
        assertEquals("Home", ProgramStart.label(activity));
    }

    @Test
    public void theToolsOpenTheirScreensAndBackLeavesEachForHome() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        // One expected screen per row of the Tools list, in row order; two rows lead to the
        // picker.
        String[] screens = {"PDF", "Favourites", "Trash", "Choose lock", "Picker", "Picker", "Animation"};
        for (int row = 0; row < screens.length; row++) {
            // The Tools tab is opened again each time, because back returns to Home.
            activity.findViewById(R.id.toolsFragment).performClick();
            tap(activity, R.id.toolsRecyclerView, row, R.id.cardTool);
            assertEquals(screens[row], ProgramStart.label(activity));
            back(activity);
            assertEquals("Home", ProgramStart.label(activity));
        }
    }

    /**
     * Refreshes the Photos grid as a pull does: Robolectric runs no view animation, so the listener
     * that the spinner's animation would call at its end is called here.
     */
    private static void pullToRefresh(MainActivity activity) throws Exception {
        // mListener is SwipeRefreshLayout's private refresh listener; reflection reads it because
        // no public getter returns it.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                listener.get(activity.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        // 5000 ms cover the reload that the refresh starts.
        ProgramStart.advance(5000);
    }

    @Test
    public void j10_j11_j15_sortingByNameDescendingReordersThePhotosAndThePreviewPagesInThatOrder() throws Exception {
        MainActivity activity = homeThenClick(R.id.txtPhotoSort);
        // The sort menu is a PopupWindow, and Robolectric's application shadow gives the one shown
        // last.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txtNameDesc).performClick();
        ProgramStart.advance(3000);
        assertEquals("Name (Z-A)", ((TextView) activity.findViewById(R.id.txtPhotoSort)).getText().toString());
        // IMG_0002 older than IMG_0001: the loaded order, newest first, is no longer the grid's
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0002.png")
                .setLastModified(System.currentTimeMillis() - 10_000);
        // The refresh reloads the files, and the changed date must not change the name order.
        pullToRefresh(activity);
        RecyclerView grid = activity.findViewById(R.id.photoRecyclerView);
        // the header, then IMG_0002 before IMG_0001
        Media first = (Media) ((PhotoAdapter) grid.getAdapter()).getItem(1).getSelectionState();
        // Name Z-A puts IMG_0002 ahead of IMG_0001 whatever their dates.
        assertTrue(first.path.endsWith("IMG_0002.png"));
        tap(activity, R.id.photoRecyclerView, 1, R.id.imgImageThumbnail);
        // The preview opens with a page for each of the three photos.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.previewViewPager)).getAdapter().getCount());
        // One page on from IMG_0002 must be IMG_0001, so the preview follows the grid's order.
        pageTo(activity, R.id.instantNext);
        assertTrue(shownInPreview(activity).path.endsWith("IMG_0001.jpg"));
    }

    @Test
    public void j18_searchListsThePhotosWhoseNameHoldsTheText() throws Exception {
        MainActivity activity = homeThenClick(R.id.imgSearch);
        assertEquals("Search", ProgramStart.label(activity));
        ((TextView) activity.findViewById(R.id.edtSearch)).setText("0002");
        ProgramStart.advance(2000);
        // Only IMG_0002 has "0002" in its name.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.searchRecyclerView)).getAdapter().getItemCount());
    }

    /** The photo of the page the preview shows, whose name the title must give. */
    private static Media shownInPreview(MainActivity activity) {
        assertEquals("Preview", ProgramStart.label(activity));
        ViewPager pager = activity.findViewById(R.id.previewViewPager);
        // cachedFragments is looked up by page index, and the current page's fragment holds the
        // media it shows.
        Media shown = ((PreviewPagerAdapter) pager.getAdapter()).cachedFragments.get(pager.getCurrentItem()).mediaItem;
        // The toolbar title must be the shown media's title.
        assertEquals(shown.title, ((Toolbar) activity.findViewById(R.id.previewToolbar)).getTitle().toString());
        return shown;
    }

    private static void pageTo(MainActivity activity, int button) throws InterruptedException {
        // The side strips and the play icon belong to each page's view, so the click goes to the
        // current page's fragment.
        ViewPager pager = activity.findViewById(R.id.previewViewPager);
        ((PreviewPagerAdapter) pager.getAdapter()).cachedFragments.get(pager.getCurrentItem()).getView()
                .findViewById(button).performClick();
        ProgramStart.advance(2000);
    }

    @Test
    public void j15_j20_aPhotoTappedInPhotosOpensThePreviewOnItWhichPagesAndHeartsThePageShown() throws Exception {
        MainActivity activity = homeThenClick(R.id.photoFragment);
        // Rows: 0 is today's header, 1 and 2 today's photos, 3 the older header and 4 the trip.
        PhotoAdapter photos = (PhotoAdapter) ((RecyclerView) activity.findViewById(R.id.photoRecyclerView)).getAdapter();
        // today's header, its two photos, the older header and the trip
        Media tapped = (Media) photos.getItem(2).getSelectionState();
        Media older = (Media) photos.getItem(4).getSelectionState();
        // Child 2 is the row read as tapped above, so the preview must open on that media.
        tap(activity, R.id.photoRecyclerView, 2, R.id.imgImageThumbnail);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.previewViewPager)).getAdapter().getCount());
        assertEquals(tapped.path, shownInPreview(activity).path);
        pageTo(activity, R.id.instantNext);
        assertEquals(older.path, shownInPreview(activity).path);
        // The heart marks only the page shown, so the trip's path must be the only row in
        // favourite_tbl.
        activity.findViewById(R.id.imgSelectionFav).performClick();
        ProgramStart.advance(3000);
        assertEquals(Arrays.asList(older.path), favourites(activity));
        // Paging back must return to the photo that was tapped.
        pageTo(activity, R.id.instantPrevious);
        assertEquals(tapped.path, shownInPreview(activity).path);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event goes straight to the view, not through the window, so only the view's own
        // touch handling runs.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void j15_aTapOnTheNextSwitchAfterADragOnItPagesOn() throws Exception {
        MainActivity activity = homeThenClick(R.id.photoFragment);
        Media older = (Media) ((PhotoAdapter) ((RecyclerView) activity.findViewById(R.id.photoRecyclerView))
                .getAdapter()).getItem(4).getSelectionState();
        tap(activity, R.id.photoRecyclerView, 2, R.id.imgImageThumbnail);
        ViewPager pager = activity.findViewById(R.id.previewViewPager);
        View next = ((PreviewPagerAdapter) pager.getAdapter()).cachedFragments.get(pager.getCurrentItem()).getView()
                .findViewById(R.id.instantNext);
        // a drag, handed on to the page
        touch(next, MotionEvent.ACTION_DOWN, 10, 10);
        // A vertical move of 190 pixels, far past touch slop, makes this a drag and not a tap.
        touch(next, MotionEvent.ACTION_MOVE, 10, 200);
        touch(next, MotionEvent.ACTION_UP, 10, 200);
        // A pause so the drag is handled fully before the tap begins.
        ProgramStart.advance(500);
        // then a tap, away from where the drag began
        touch(next, MotionEvent.ACTION_DOWN, 200, 10);
        touch(next, MotionEvent.ACTION_UP, 200, 10);
        ProgramStart.advance(2000);
        // The tap after the drag must still page forward, to the trip.
        assertEquals(older.path, shownInPreview(activity).path);
    }

    @Test
    public void j14_j15_j20_aPhotoTappedInASecondAlbumOpensThePreviewOnItAndItsHeartMarksIt() throws Exception {
        MainActivity activity = homeThenClick(R.id.libraryFragment);
        SectionedGalleryAdapter albums = (SectionedGalleryAdapter)
                ((RecyclerView) activity.findViewById(R.id.libraryRecyclerView)).getAdapter();
        // Starting at 1 skips the camera tile; the loop walks the rows until it finds the album
        // named Trips.
        int trips = 1;
        while (!"Trips".equals(((Library) albums.getItem(trips).getSelectionState()).name)) trips++;
        tap(activity, R.id.libraryRecyclerView, trips, R.id.cardLibrary);
        // its date header, then its one photo
        tap(activity, R.id.albumDetailRecyclerView, 1, R.id.imgImageThumbnail);
        // The trip is the only photo in that album.
        assertTrue(shownInPreview(activity).path.endsWith("Pictures/Trips/TRIP_0003.jpg"));
        activity.findViewById(R.id.imgSelectionFav).performClick();
        ProgramStart.advance(3000);
        assertEquals(Arrays.asList(shownInPreview(activity).path), favourites(activity));
    }

    private static List<String> favourites(MainActivity activity) {
        List<String> paths = new ArrayList<>();
        // Opened read-only with plain SQLite, apart from Room, so the check reads what was written
        // to the file.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                activity.getDatabasePath("gallery").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor cursor = db.rawQuery("SELECT path FROM favourite_tbl", null)) {
            while (cursor.moveToNext()) paths.add(cursor.getString(0));
        } finally {
            // Closed in finally, so a failed read leaves no open handle for later tests.
            db.close();
        }
        return paths;
    }

    @Test
    public void j13_sortingAlbumsByItemsAscendingReordersTheAlbumsTabAtOnce() throws Exception {
        MainActivity activity = homeThenClick(R.id.libraryFragment);
        activity.findViewById(R.id.txtAlbumSort).performClick();
        ProgramStart.advance(1000);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txtItemAsc).performClick();
        ProgramStart.advance(3000);
        SectionedGalleryAdapter albums = (SectionedGalleryAdapter)
                ((RecyclerView) activity.findViewById(R.id.libraryRecyclerView)).getAdapter();
        List<String> names = new ArrayList<>();
        // after the camera tile at 0
        for (int i = 1; i < albums.getItemCount(); i++) names.add(((Library) albums.getItem(i).getSelectionState()).name);
        // By item count ascending, Trips, which holds one photo, comes first.
        assertEquals(Arrays.asList("Trips", "Camera", "All Photos"), names);
    }

    @Test
    public void j18_j15_aSearchResultTappedOpensThePreviewOnIt() throws Exception {
        MainActivity activity = homeThenClick(R.id.imgSearch);
        ((TextView) activity.findViewById(R.id.edtSearch)).setText("0002");
        ProgramStart.advance(2000);
        // Row 0 is the one match, since the result count above includes no header.
        tap(activity, R.id.searchRecyclerView, 0, R.id.imgImageThumbnail);
        assertTrue(shownInPreview(activity).path.endsWith("IMG_0002.png"));
    }

    @Test
    public void j16_aVideoOpenedFromThePreviewLoadsInThePlayer() throws Exception {
        MainActivity activity = homeThenClick(R.id.photoFragment, "Movies/CLIP_0004.mp4");
        // today's two photos, the trip two days old and the clip three days old, each under its header
        tap(activity, R.id.photoRecyclerView, 6, R.id.imgImageThumbnail);
        assertTrue(shownInPreview(activity).path.endsWith("CLIP_0004.mp4"));
        // pageTo clicks the current page's play icon, which starts the player activity.
        pageTo(activity, R.id.imgVideoPlay);
        // The started intent is only recorded, not launched. buildActivity with setup runs the
        // player through create, start and resume with that intent.
        android.content.Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoPlayerActivity player = org.robolectric.Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        ProgramStart.advance(2000);
        // The player's current item id must name the clip.
        assertTrue(player.player.getCurrentMediaItem().mediaId.endsWith("Movies/CLIP_0004.mp4"));
    }
}
