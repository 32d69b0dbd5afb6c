/*
 * Runs the collage and GIF maker tools under Robolectric, starting from the home screen's Tools
 * tab. A third, green photo sits next to the red and blue ones, so the three picker rows give
 * three distinct pure colours. Each test picks photos, saves, and waits until the media scanner
 * shadow has recorded the expected number of paths in the output folder. Then it decodes the files
 * and compares the set of pure colours found. waitFor repeats 500 ms clock advances, during which
 * the app's IO threads get real time, until a condition holds or the attempts run out.
 */
package com.melvalio.gallery.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;
import com.melvalio.gallery.ui.fragment.collage.CollageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import start.ProgramStart;

/** J43 GIF maker, J44 collage and J45 photo editor, from the Tools tab to the saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsJobsTest {
    /**
     * Looks up the list under the activity's whole decor view.
     */
    private static void tap(MainActivity activity, int list, int row, int view) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), list, row, view);
    }

    /** Taps the view on the list's row, once the row is there. */
    private static void tap(View root, int list, int row, int view) throws InterruptedException {
        RecyclerView recycler = root.findViewById(list);
        // The row may not be laid out yet while photos load, so the tap waits for the child to
        // exist.
        waitFor(() -> recycler.getChildAt(row) != null);
        recycler.getChildAt(row).findViewById(view).performClick();
        ProgramStart.advance(3000);
    }

    /** Runs the clock (the app's IO threads get real time meanwhile) until the condition holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 500 ms, 150 s of main-looper time, before the assertion below
        // fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ProgramStart.advance(500);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void tap(View root, int view) throws InterruptedException {
        root.findViewById(view).performClick();
        ProgramStart.advance(3000);
    }

    /** The home screen's Tools tab, then the tool on the given row; the device has a third, green photo. */
    private static MainActivity openTool(int row) throws Exception {
        // prepareDevice writes IMG_0001.jpg in red and IMG_0002.png in blue; the green JPEG added
        // here makes three photos.
        ProgramStart.prepareDevice();
        Bitmap green = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(
                new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0003.jpg"))) {
            green.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        activity.findViewById(R.id.toolsFragment).performClick();
        // Clicks the tool tile on the given row of the Tools list.
        tap(activity, R.id.toolsRecyclerView, row, R.id.cardTool);
        return activity;
    }

    private static String[] saved(String folder) {
        // File.list returns null when the folder does not exist, which the GIF test uses to show
        // nothing was written.
        return new File(Environment.getExternalStorageDirectory(), folder).list();
    }

    /** The folder's files, once the app has handed the given number of them, written, to the media scanner. */
    private static File[] scanned(String folder, int count) throws InterruptedException {
        // Counts scanner paths containing the folder name and waits for exactly count of them, so
        // one scan too many also times out.
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().stream().filter(p -> p.contains(folder)).count() == count);
        return new File(Environment.getExternalStorageDirectory(), folder).listFiles();
    }

    /** The colour with each channel rounded to 0 or 255, or null where a channel is in between. */
    private static Integer pure(int c) {
        // A channel up to 50 becomes 0, one of 200 or more becomes 255, and one in 51..199 makes
        // the whole colour null. For example, JPEG red (254, 1, 0) becomes Color.RED, while (128,
        // 0, 0) becomes null.
        int[] channels = {Color.red(c), Color.green(c), Color.blue(c)};
        for (int i = 0; i < 3; i++) {
            if (channels[i] > 50 && channels[i] < 200) {
                return null;
            }
            channels[i] = channels[i] >= 200 ? 255 : 0;
        }
        return Color.rgb(channels[0], channels[1], channels[2]);
    }

    /** The pure colours the picture holds. */
    private static Set<Integer> colours(Bitmap picture) {
        Set<Integer> found = new HashSet<>();
        // Samples every fourth pixel in each direction; a 64x48 picture gives 16x12, or 192
        // samples.
        for (int y = 0; y < picture.getHeight(); y += 4) {
            for (int x = 0; x < picture.getWidth(); x += 4) {
                found.add(pure(picture.getPixel(x, y)));
            }
        }
        // Blended pixels at cell edges give null and are dropped, so only clear colours remain.
        found.remove(null);
        return found;
    }

    @Test
    public void j44_aCollageOfThreeOnAnotherFrameAndABackgroundIsSavedAndASecondOneToo() throws Exception {
        MainActivity activity = openTool(5);
        View screen = activity.getWindow().getDecorView();
        // none picked yet: the picker stays
        tap(screen, R.id.tvNext);
        assertEquals("Please select images to continue", ShadowToast.getTextOfLatestToast());
        assertEquals("Picker", ProgramStart.label(activity));
        for (int row = 1; row <= 3; row++) {
            tap(screen, R.id.photoRecyclerView, row, R.id.imgImageThumbnail);
        }
        tap(screen, R.id.tvNext);
        assertEquals("Collage", ProgramStart.label(activity));
        // the first frame gets the photos
        CollageFragment collage = (CollageFragment) ProgramStart.current(activity);
        // Waits until the collage layout exists and every cell has an image path, so the frame
        // change below starts from a filled layout.
        waitFor(() -> collage.collageLayout != null && collage.collageLayout.cells.stream().allMatch(c -> c.imagePath != null));
        ProgramStart.advance(1000);
        // Frame row 1, then the background tab and background row 1.
        tap(screen, R.id.list_frames, 1, R.id.img_frame);
        tap(screen, R.id.tab_bg);
        tap(screen, R.id.list_bg, 1, R.id.img_frame);
        ProgramStart.saveScreen(activity, new File("target/collage.png"));
        tap(screen, R.id.imgSave);
        File[] collages = scanned("Gallery/Collage", 1);
        assertEquals(1, collages.length);
        Bitmap picture = BitmapFactory.decodeFile(collages[0].getPath());
        // An exact set: no pure white or black may appear at sampled points, and magenta, which
        // none of the photos holds, must appear next to the three photo colours.
        assertEquals(Set.of(Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA), colours(picture));

        // back home, and a second collage of the same photos
        activity.getOnBackPressedDispatcher().onBackPressed();
        ProgramStart.advance(3000);
        activity.findViewById(R.id.toolsFragment).performClick();
        tap(screen, R.id.toolsRecyclerView, 5, R.id.cardTool);
        for (int row = 1; row <= 3; row++) {
            tap(screen, R.id.photoRecyclerView, row, R.id.imgImageThumbnail);
        }
        tap(screen, R.id.tvNext);
        tap(screen, R.id.imgSave);
        assertEquals(2, scanned("Gallery/Collage", 2).length);
    }

    @Test
    public void j44_twoRowsOfTwoPhotosAreSavedWithTheLowerCellFullToTheBottom() throws Exception {
        MainActivity activity = openTool(5);
        View screen = activity.getWindow().getDecorView();
        tap(screen, R.id.photoRecyclerView, 1, R.id.imgImageThumbnail);
        tap(screen, R.id.photoRecyclerView, 2, R.id.imgImageThumbnail);
        tap(screen, R.id.tvNext);
        CollageFragment collage = (CollageFragment) ProgramStart.current(activity);
        waitFor(() -> collage.collageLayout != null && collage.collageLayout.cells.stream().allMatch(c -> c.imagePath != null));
        // the second frame: two rows
        tap(screen, R.id.list_frames, 1, R.id.img_frame);
        tap(screen, R.id.imgSave);
        Bitmap picture = BitmapFactory.decodeFile(scanned("Gallery/Collage", 1)[0].getPath());
        // the lowest rows: the lower photo's colour, not the white of a cut cell
        Integer colour = pure(picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 97 / 100));
        assertTrue(colour != null && colour != Color.WHITE);
        // At 75% the pixel lies in the lower row too, so both samples must give the same colour.
        assertEquals(colour, pure(picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 3 / 4)));
    }

    @Test
    public void j43_theGifMakerRefusesOnePhotoAndMakesAThreeFrameGifOfThree() throws Exception {
        MainActivity activity = openTool(6);
        // The add button opens the picker as a dialog fragment among the current screen's child
        // fragments, looked up by its tag.
        tap(activity.getWindow().getDecorView(), R.id.btnAdd);
        View picker = ((app.picker.PickerDialogFragment) ProgramStart.current(activity).getChildFragmentManager()
                .findFragmentByTag("PickerDialogFragment")).requireView();
        tap(picker, R.id.photoRecyclerView, 1, R.id.imgImageThumbnail);
        tap(picker, R.id.tvNext);
        // A single photo is refused; the Animations folder must not exist yet.
        assertEquals("Please select at least 2 images", ShadowToast.getTextOfLatestToast());
        assertEquals(null, saved("Gallery/Animations"));
        // Rows 2 and 3 are added to the row 1 kept from before, so three photos go to the maker.
        tap(picker, R.id.photoRecyclerView, 2, R.id.imgImageThumbnail);
        tap(picker, R.id.photoRecyclerView, 3, R.id.imgImageThumbnail);
        tap(picker, R.id.tvNext);
        File[] gifs = scanned("Gallery/Animations", 1);
        assertEquals(1, gifs.length);
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(gifs[0]));
        // getNumImages(true) reads through the whole stream to count the frames.
        assertEquals(3, reader.getNumImages(true));
        Set<Integer> frames = new HashSet<>();
        for (int frame = 0; frame < 3; frame++) {
            // Pixel (8, 8) of each frame, rounded by pure; the set ignores frame order.
            frames.add(pure(reader.read(frame).getRGB(8, 8)));
        }
        assertEquals(Set.of(Color.RED, Color.GREEN, Color.BLUE), frames);
    }
}
