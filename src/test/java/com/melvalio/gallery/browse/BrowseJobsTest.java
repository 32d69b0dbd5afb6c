package com.melvalio.gallery.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gallery.ui2.PhotoAdapter;
import app.media.Media;

import start.ProgramStart;

/** J10 sort, J12 albums, J14 album detail, J15 preview, J18 search and the tools' screens, reached from the home screen as a user taps. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    static void tap(MainActivity activity, int list, int row, int view) throws InterruptedException {
        RecyclerView recycler = activity.findViewById(list);
        recycler.getChildAt(row).findViewById(view).performClick();
        ProgramStart.advance(3000);
    }

    private static void back(MainActivity activity) throws InterruptedException {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ProgramStart.advance(3000);
    }

    static MainActivity homeThenClick(int view) throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        activity.findViewById(view).performClick();
        ProgramStart.advance(2000);
        return activity;
    }

    @Test
    public void j12_j14_j15_anAlbumOpensOnItsPhotosWhichOpenInThePreviewAndBackReturns() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        activity.findViewById(R.id.libraryFragment).performClick();
        tap(activity, R.id.libraryRecyclerView, 1, R.id.cardLibrary);
        assertEquals("Album", ProgramStart.label(activity));
        // its date header and its two photos
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.albumDetailRecyclerView)).getAdapter().getItemCount());
        tap(activity, R.id.albumDetailRecyclerView, 1, R.id.imgImageThumbnail);
        assertEquals("Preview", ProgramStart.label(activity));
        back(activity);
        assertEquals("Album", ProgramStart.label(activity));
        back(activity);
        assertEquals("Home", ProgramStart.label(activity));
    }

    @Test
    public void theToolsOpenTheirScreensAndBackLeavesEachForHome() throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        String[] screens = {"PDF", "Favourites", "Trash", "Choose lock", "Picker", "Picker", "Animation"};
        for (int row = 0; row < screens.length; row++) {
            activity.findViewById(R.id.toolsFragment).performClick();
            tap(activity, R.id.toolsRecyclerView, row, R.id.cardTool);
            assertEquals(screens[row], ProgramStart.label(activity));
            back(activity);
            assertEquals("Home", ProgramStart.label(activity));
        }
    }

    @Test
    public void j10_sortingByNameDescendingRelabelsAndReordersThePhotos() throws Exception {
        MainActivity activity = homeThenClick(R.id.txtPhotoSort);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txtNameDesc).performClick();
        ProgramStart.advance(3000);
        assertEquals("Name (Z-A)", ((TextView) activity.findViewById(R.id.txtPhotoSort)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.photoRecyclerView);
        // the header, then IMG_0002 before IMG_0001
        Media first = (Media) ((PhotoAdapter) grid.getAdapter()).getItem(1).getSelectionState();
        assertTrue(first.path.endsWith("IMG_0002.png"));
    }

    @Test
    public void j18_searchListsThePhotosWhoseNameHoldsTheText() throws Exception {
        MainActivity activity = homeThenClick(R.id.imgSearch);
        assertEquals("Search", ProgramStart.label(activity));
        ((TextView) activity.findViewById(R.id.edtSearch)).setText("0002");
        ProgramStart.advance(2000);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.searchRecyclerView)).getAdapter().getItemCount());
    }
}
