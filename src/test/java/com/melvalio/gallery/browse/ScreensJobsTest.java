/*
 * Robolectric tests that drive the main activity as a user would, save a screenshot under
 * target/screens, and then check that the reached screen laid out real content. One test opens an
 * album's photo in the preview. The other puts two PDF files in Gallery/PDF and opens the PDF
 * screen from Tools.
 */
package com.melvalio.gallery.browse;

import static com.melvalio.gallery.browse.BrowseJobsTest.homeThenClick;
import static com.melvalio.gallery.browse.BrowseJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.ProgramStart;

/** The screens show what a user taps: the preview's photo and the PDF screen's rows, reached as a user taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensJobsTest {
    @Test
    public void thePreviewOpenedFromAnAlbumShowsItsPhotoOnAPageOfNonZeroHeight() throws Exception {
        MainActivity activity = homeThenClick(R.id.libraryFragment);
        // Row 1, not row 0, is tapped because row 0 of the album list is the add tile.
        tap(activity, R.id.libraryRecyclerView, 1, R.id.cardLibrary);
        // Row 0 of album detail is a date header, so row 1 is the album's first photo.
        tap(activity, R.id.albumDetailRecyclerView, 1, R.id.imgImageThumbnail);
        ProgramStart.saveScreen(activity, new File("target/screens/preview.png"));
        ViewGroup pager = activity.findViewById(R.id.previewViewPager);
        // A height above zero shows that the first page was measured and laid out, not just
        // attached.
        assertTrue(pager.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void thePdfScreenDrawsARowForEachPdfInTheGalleryPdfFolder() throws Exception {
        MainActivity activity = homeThenClick(R.id.toolsFragment);
        // The files are written after reaching Tools but before the PDF row is tapped, so they
        // already exist when that screen opens. A failed mkdirs makes the FileOutputStream throw,
        // which fails the test.
        File folder = new File(Environment.getExternalStorageDirectory(), "Gallery/PDF");
        folder.mkdirs();
        for (String name : new String[] {"a.pdf", "b.pdf"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write("%PDF-1.4\n".getBytes());
            }
        }
        tap(activity, R.id.toolsRecyclerView, 0, R.id.cardTool);
        ProgramStart.saveScreen(activity, new File("target/screens/pdf.png"));
        ViewGroup rows = activity.findViewById(R.id.pdfRecyclerView);
        // Two rows match the two files written above, and the second row must have a height too,
        // so both were laid out.
        assertEquals(2, rows.getChildCount());
        assertTrue(rows.getChildAt(1).getHeight() > 0);
    }
}
