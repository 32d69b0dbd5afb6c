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

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import start.ProgramStart;

/** J43 GIF maker, J44 collage and J45 photo editor, from the Tools tab to the saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsJobsTest {
    private static void tap(MainActivity activity, int list, int row, int view) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), list, row, view);
    }

    private static void tap(View root, int list, int row, int view) throws InterruptedException {
        ((RecyclerView) root.findViewById(list)).getChildAt(row).findViewById(view).performClick();
        ProgramStart.advance(3000);
    }

    private static void tap(View root, int view) throws InterruptedException {
        root.findViewById(view).performClick();
        ProgramStart.advance(3000);
    }

    /** The home screen's Tools tab, then the tool on the given row; the device has a third, green photo. */
    private static MainActivity openTool(int row) throws Exception {
        ProgramStart.prepareDevice();
        Bitmap green = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(
                new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0003.jpg"))) {
            green.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        activity.findViewById(R.id.toolsFragment).performClick();
        tap(activity, R.id.toolsRecyclerView, row, R.id.cardTool);
        return activity;
    }

    private static File[] saved(String folder) {
        return new File(Environment.getExternalStorageDirectory(), folder).listFiles();
    }

    /** The pure colours (each channel near 0 or 255) the picture holds. */
    private static Set<Integer> colours(Bitmap picture) {
        Set<Integer> found = new HashSet<>();
        for (int y = 0; y < picture.getHeight(); y += 4) {
            for (int x = 0; x < picture.getWidth(); x += 4) {
                int c = picture.getPixel(x, y);
                int r = Color.red(c) > 200 ? 255 : Color.red(c) < 50 ? 0 : -1;
                int g = Color.green(c) > 200 ? 255 : Color.green(c) < 50 ? 0 : -1;
                int b = Color.blue(c) > 200 ? 255 : Color.blue(c) < 50 ? 0 : -1;
                if (r >= 0 && g >= 0 && b >= 0) {
                    found.add(Color.rgb(r, g, b));
                }
            }
        }
        return found;
    }

    @Test
    public void j44_aCollageOfThreeOnAnotherFrameAndABackgroundIsSavedAndASecondOneToo() throws Exception {
        MainActivity activity = openTool(5);
        View screen = activity.getWindow().getDecorView();
        for (int row = 1; row <= 3; row++) {
            tap(screen, R.id.photoRecyclerView, row, R.id.imgImageThumbnail);
        }
        tap(screen, R.id.tvNext);
        assertEquals("Collage", ProgramStart.label(activity));
        ProgramStart.saveScreen(activity, new File("target/collage-frames.png"));
        tap(screen, R.id.list_frames, 1, R.id.img_frame);
        tap(screen, R.id.tab_bg);
        tap(screen, R.id.list_bg, 1, R.id.img_frame);
        ProgramStart.saveScreen(activity, new File("target/collage.png"));
        tap(screen, R.id.imgSave);
        File[] collages = saved("Gallery/Collage");
        assertEquals(1, collages.length);
        Bitmap collage = BitmapFactory.decodeFile(collages[0].getPath());
        assertEquals(Set.of(Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA), colours(collage));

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
        assertEquals(2, saved("Gallery/Collage").length);
    }

    @Test
    public void j43_theGifMakerRefusesOnePhotoAndMakesAThreeFrameGifOfThree() throws Exception {
        MainActivity activity = openTool(6);
        tap(activity.getWindow().getDecorView(), R.id.btnAdd);
        View picker = ((app.picker.PickerDialogFragment) ProgramStart.current(activity).getChildFragmentManager()
                .findFragmentByTag("PickerDialogFragment")).requireView();
        tap(picker, R.id.photoRecyclerView, 1, R.id.imgImageThumbnail);
        tap(picker, R.id.tvNext);
        assertEquals("Please select at least 2 images", ShadowToast.getTextOfLatestToast());
        assertEquals(null, saved("Gallery/Animations"));
        tap(picker, R.id.photoRecyclerView, 2, R.id.imgImageThumbnail);
        tap(picker, R.id.photoRecyclerView, 3, R.id.imgImageThumbnail);
        tap(picker, R.id.tvNext);
        File[] gifs = saved("Gallery/Animations");
        assertEquals(1, gifs.length);
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(gifs[0]));
        assertEquals(3, reader.getNumImages(true));
    }

    @Test
    public void j45_aPickedPhotoOpensInTheEditorAndIsSaved() throws Exception {
        MainActivity activity = openTool(4);
        tap(activity, R.id.photoRecyclerView, 1, R.id.imgImageThumbnail);
        assertEquals("Editor", ProgramStart.label(activity));
        activity.findViewById(R.id.imgSave).performClick();
        ProgramStart.advance(3000);
        assertEquals(1, saved("Gallery/Photo Editor").length);
    }
}
