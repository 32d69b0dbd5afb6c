package com.melvalio.gallery.browse;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.ProgramStart;

/** J12 albums, J14 album detail, J15 preview and the tools' screens, reached from the home screen as a user taps. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    private static void tap(MainActivity activity, int list, int row, int view) throws InterruptedException {
        RecyclerView recycler = activity.findViewById(list);
        recycler.getChildAt(row).findViewById(view).performClick();
        ProgramStart.advance(3000);
    }

    private static void back(MainActivity activity) throws InterruptedException {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ProgramStart.advance(3000);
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
}
