/*
 * Drives the photo editor end to end under Robolectric, from the Tools tab to the saved PNG. Each
 * test prepares the device and overwrites both camera photos with one 200x150 picture, blue-ish on
 * the left and yellow on the right. It opens the editor on it and applies one tool by tapping
 * rows, clicking views or dispatching touches. It then taps save and decodes the single file in
 * Gallery/Photo Editor. Counts of pixels that match a colour or a channel predicate decide whether
 * the edit reached the file. openEditor must run first, because it sets the activity field that
 * every other helper reads.
 */
package com.melvalio.gallery.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.melvalio.gallery.ui.activity.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.GetBitmapShadow;
import start.ProgramStart;

/** J45 photo editor: each tool from the tool list to the saved PNG, on a 200x150 two-colour photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = GetBitmapShadow.class)
public class EditorJobsTest {
    /**
     * Colour of the photo's left half, columns 0 to 99.
     */
    private static final int LEFT = 0xFF2060C0;
    /**
     * Colour of the right half, columns 100 to 199.
     */
    private static final int RIGHT = 0xFFE0C020;
    /**
     * Adapter positions in the editor's tool list, as passed to tool(), which scrolls each one
     * into view before clicking it.
     */
    private static final int CROP = 0, INSTA = 1, FILTER = 2, BRUSH = 3, TEXT = 4, STICKER = 5, BACKGROUND = 6;

    /**
     * Set by openEditor; tool(), save(), screen(String) and the tests read views through it.
     */
    private MainActivity activity;

    /** Tools tab, editor tile, the picker's photo: the editor with the two-colour photo. */
    private Fragment openEditor() throws Exception {
        // prepareDevice writes a red JPEG and a blue PNG; the loop below replaces both files with
        // the two-colour photo as PNG data, whatever the file extension says.
        ProgramStart.prepareDevice();
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(LEFT);
        // Offset 0, stride 100, x 100, y 0, width 100, height 150: the 15000 RIGHT pixels cover
        // columns 100..199, so columns 0..99 stay LEFT.
        photo.setPixels(solid(100 * 150, RIGHT), 0, 100, 100, 0, 100, 150);
        for (String name : new String[] {"IMG_0001.jpg", "IMG_0002.png"}) {
            try (FileOutputStream out = new FileOutputStream(
                    new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name))) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // startAtHome grants storage, launches the launcher activity and runs the clock until the
        // home screen shows.
        activity = ProgramStart.<MainActivity>startAtHome().get();
        activity.findViewById(R.id.toolsFragment).performClick();
        // Row 4 of the tools list is the editor tile; the tap goes to that row's cardTool view.
        tap(activity.findViewById(R.id.toolsRecyclerView), 4, R.id.cardTool);
        // The picker's row 1 thumbnail opens that photo in the editor.
        tap(activity.findViewById(R.id.photoRecyclerView), 1, R.id.imgImageThumbnail);
        // The navigation label confirms the editor screen is showing before the fragment is
        // returned.
        assertEquals("Editor", ProgramStart.label(activity));
        return ProgramStart.current(activity);
    }

    private static int[] solid(int size, int color) {
        int[] pixels = new int[size];
        java.util.Arrays.fill(pixels, color);
        return pixels;
    }

    /**
     * Uses getChildAt, so row counts laid-out children rather than adapter positions, and it only
     * reaches rows already on screen. A view id of 0 clicks the row itself. The 3000 ms advance
     * gives the app's queued and background work time to finish.
     */
    private static void tap(View list, int row, int view) throws InterruptedException {
        View item = ((RecyclerView) list).getChildAt(row);
        (view == 0 ? item : item.findViewById(view)).performClick();
        ProgramStart.advance(3000);
    }

    /** The list's row at an adapter position, scrolled into view. */
    private static View row(View list, int position) throws InterruptedException {
        ((RecyclerView) list).scrollToPosition(position);
        // Lets the scroll lay the row out; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out yet.
        ProgramStart.advance(500);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) throws InterruptedException {
        view.performClick();
        ProgramStart.advance(2000);
    }

    private void tool(int index) throws InterruptedException {
        click(row(activity.findViewById(R.id.toolsRecyclerView), index));
    }

    /**
     * Returns the first DialogFragment among the editor's child fragments and fails the test when
     * none is open.
     */
    private DialogFragment dialog(Fragment editor) {
        for (Fragment shown : editor.getChildFragmentManager().getFragments()) {
            if (shown instanceof DialogFragment) {
                return (DialogFragment) shown;
            }
        }
        throw new AssertionError("no dialog open");
    }

    /**
     * Draws the activity window into target/editor-<name>.png for a look at the state; it asserts
     * nothing.
     */
    private void screen(String name) throws Exception {
        ProgramStart.saveScreen(activity, new File("target/editor-" + name + ".png"));
    }

    /** A dialog's window, drawn into target/editor-<name>.png. */
    private static void screen(DialogFragment dialog, String name) throws Exception {
        // A dialog draws in its own window, so it is missing from the activity's decor view and is
        // drawn separately here. Unlike ProgramStart.saveScreen, there is no minimum size of 1, so
        // a window with zero width or height makes createBitmap throw.
        View decor = dialog.requireDialog().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/editor-" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the editor's save and decodes the PNG it writes. */
    private Bitmap save() throws Exception {
        // The 3000 ms advance covers the app writing the file.
        activity.findViewById(R.id.imgSave).performClick();
        ProgramStart.advance(3000);
        File folder = new File(Environment.getExternalStorageDirectory(), "Gallery/Photo Editor");
        File[] saved = folder.listFiles();
        // Exactly one file is expected, so each test can save only once.
        assertEquals(1, saved.length);
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    /**
     * Channel predicate for count; alpha is not passed, so only the colour is judged.
     */
    private interface Pixel {
        boolean matches(int r, int g, int b);
    }

    /**
     * Checks every pixel, 30000 of them for a picture at the original 200x150.
     */
    private static int count(Bitmap bitmap, Pixel pixel) {
        int found = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                found += pixel.matches(Color.red(p), Color.green(p), Color.blue(p)) ? 1 : 0;
            }
        }
        return found;
    }

    /**
     * A pixel matches when each channel is within 11 of the colour's. For LEFT, red 0x20 (32)
     * accepts 21..43 and blue 0xC0 (192) accepts 181..203. This absorbs small changes from scaling
     * and compression.
     */
    private static int count(Bitmap bitmap, int color) {
        return count(bitmap, (r, g, b) -> Math.abs(r - Color.red(color)) < 12
                && Math.abs(g - Color.green(color)) < 12 && Math.abs(b - Color.blue(color)) < 12);
    }

    /**
     * One down event, ten moves in 10 ms steps along a straight line, then up at 120 ms. Move i
     * sits at fraction i/10 of the way, so i=5 is the midpoint. The coordinates are in the view's
     * own space, because the events go straight to the view.
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void editorShowsThePhotoAndSavesIt() throws Exception {
        // With no edit, both halves must come through in the saved file.
        openEditor();
        screen("start");
        Bitmap saved = save();
        assertTrue(count(saved, LEFT) > 0 && count(saved, RIGHT) > 0);
    }

    @Test
    public void brushStrokeIsInTheSavedPng() throws Exception {
        openEditor();
        tool(BRUSH);
        screen("brush");
        View canvas = activity.findViewById(R.id.photoEditorView);
        // A horizontal stroke across the middle of the canvas, from 20% to 80% of its width.
        drag(canvas, canvas.getWidth() * 0.2f, canvas.getHeight() / 2f, canvas.getWidth() * 0.8f, canvas.getHeight() / 2f);
        ProgramStart.advance(500);
        // The test expects the default brush stroke to come out near white, on more than 100
        // pixels.
        assertTrue(count(save(), Color.WHITE) > 100);
    }

    @Test
    public void magicBrushStampsItsPicturesAlongTheStrokeIntoTheSavedPng() throws Exception {
        openEditor();
        tool(BRUSH);
        // Switches the brush panel to the magic brush before the same stroke is drawn.
        click(activity.findViewById(R.id.brush_magic));
        View canvas = activity.findViewById(R.id.photoEditorView);
        drag(canvas, canvas.getWidth() * 0.2f, canvas.getHeight() / 2f, canvas.getWidth() * 0.8f, canvas.getHeight() / 2f);
        ProgramStart.advance(500);
        screen("magic");
        // the green of the first brush's first picture
        assertTrue(count(save(), 0xFF98D84B) > 100);
    }

    /**
     * Picks the first ratio row in the crop dialog and confirms through the toolbar menu.
     * performIdentifierAction runs the same item handler as a menu tap.
     */
    private void cropSquare(Fragment editor) throws Exception {
        tool(CROP);
        DialogFragment crop = dialog(editor);
        View view = crop.requireView();
        // View id 0 clicks the row itself rather than a view inside it.
        tap(view.findViewById(R.id.cropRecyclerView), 0, 0);
        screen(crop, "crop");
        ((MaterialToolbar) view.findViewById(R.id.cropToolbar)).getMenu().performIdentifierAction(R.id.btnCropDone, 0);
        ProgramStart.advance(3000);
    }

    @Test
    public void cropToOneToOneSavesASquare() throws Exception {
        cropSquare(openEditor());
        Bitmap saved = save();
        // The 1:1 crop has to reach the file as a square.
        assertEquals(saved.getWidth(), saved.getHeight());
    }

    @Test
    public void resetBringsTheOriginalBack() throws Exception {
        // Crops to a square, then uses the close button of the background tool; the original's
        // proportions must come back.
        cropSquare(openEditor());
        tool(BACKGROUND);
        click(activity.findViewById(R.id.imgCloseBackground));
        Bitmap saved = save();
        // 200/150 is about 1.333; a square's 1.0 lies far outside the 0.03 tolerance.
        assertEquals(200 / 150f, saved.getWidth() / (float) saved.getHeight(), 0.03f);
    }

    @Test
    public void backgroundRemoveFindsNoSubjectAndTurnsToTheManualBrush() throws Exception {
        Fragment editor = openEditor();
        tool(BACKGROUND);
        screen("background");
        // The auto button on the two-colour photo finds no subject.
        click(activity.findViewById(R.id.tv_auto));
        // Reads the editor's controller fields directly: brush drawing mode must be on, and the
        // background panel must stay visible for the manual brush.
        assertTrue(((com.melvalio.gallery.ui.fragment.editor.EditorFragment) editor).brushController.brushDrawingView.brushDrawingMode);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.backgroundLayout).getVisibility());
    }

    /** The insta-fit dialog with a ratio row and a background row chosen. */
    private View instaFit(Fragment editor, int ratio, int background) throws InterruptedException {
        tool(INSTA);
        View view = dialog(editor).requireView();
        click(row(view.findViewById(R.id.fixed_ratio_list), ratio));
        click(view.findViewById(R.id.background));
        click(row(view.findViewById(R.id.rv_background), background));
        return view;
    }

    @Test
    public void instaFitSixteenByNineWithBackgroundAndBorderIsSaved() throws Exception {
        Fragment editor = openEditor();
        // Ratio row 8 is expected to give 16:9, checked against the saved width over height.
        View view = instaFit(editor, 8, 1);
        click(view.findViewById(R.id.border));
        click(row(view.findViewById(R.id.rv_colors), 1));
        ((android.widget.SeekBar) view.findViewById(R.id.paddingInsta)).setProgress(10);
        View photo = view.findViewById(R.id.instagramPhoto);
        // The border colour is read back from the photo frame's drawable rather than assumed, then
        // looked for in the saved file.
        int border = ((android.graphics.drawable.ColorDrawable) photo.getBackground()).getColor();
        screen(dialog(editor), "insta");
        click(view.findViewById(R.id.imgSave));
        Bitmap saved = save();
        // 16/9 is about 1.778, and the tolerance is 0.05.
        assertEquals(16 / 9f, saved.getWidth() / (float) saved.getHeight(), 0.05f);
        assertTrue(count(saved, Color.WHITE) > 100 && count(saved, border) > 100);
    }

    @Test
    public void instaFitClosedWithXLeavesTheEditorsPhotoWhole() throws Exception {
        Fragment editor = openEditor();
        tool(INSTA);
        // Closing with X must leave the editor's photo as it was.
        click(dialog(editor).requireView().findViewById(R.id.imgClose));
        Bitmap saved = save();
        // Each half holds 15000 pixels; more than 1000 of each means neither colour was lost.
        assertTrue(count(saved, LEFT) > 1000 && count(saved, RIGHT) > 1000);
    }

    @Test
    public void instaFitBlurBackgroundIsTheBlurredPhoto() throws Exception {
        Fragment editor = openEditor();
        View view = instaFit(editor, 7, 0);
        screen(dialog(editor), "insta-blur");
        click(view.findViewById(R.id.imgSave));
        Bitmap saved = save();
        // 9:16: the background bands above and below the photo show its two colours' seam, blurred
        assertTrue(count(saved, (r, g, b) -> r > 0x50 && r < 0xB0 && b > 0x50 && b < 0x90) > 2000);
    }

    @Test
    public void filterRowRunsAndKeepsThePhoto() throws Exception {
        openEditor();
        tool(FILTER);
        // Filter row 1 is applied; both halves must still match within the count tolerance.
        click(row(activity.findViewById(R.id.filterRecyclerView), 1));
        Bitmap saved = save();
        assertTrue(count(saved, LEFT) > 1000 && count(saved, RIGHT) > 1000);
    }

    @Test
    public void filterStrengthSlidToNothingSavesTheUnfilteredPhoto() throws Exception {
        openEditor();
        tool(FILTER);
        click(row(activity.findViewById(R.id.filterRecyclerView), 1));
        android.widget.SeekBar strength = activity.findViewById(R.id.filterIntensity);
        // Passing through 50 means the move to 0 is a change, whatever the starting value. A
        // setProgress to the current value does not reach the listener.
        strength.setProgress(50);
        strength.setProgress(0);
        ProgramStart.advance(500);
        Bitmap saved = save();
        assertTrue(count(saved, LEFT) > 1000 && count(saved, RIGHT) > 1000);
    }

    @Test
    public void stickerIsInTheSavedPng() throws Exception {
        openEditor();
        tool(STICKER);
        screen("sticker");
        // The view pager's first laid-out child is taken as the first sticker page.
        View page = ((android.view.ViewGroup) activity.findViewById(R.id.sticker_viewpaper)).getChildAt(0);
        click(row(page.findViewById(R.id.rv), 0));
        // the red sticker, where it lies over the yellow half and over the blue one
        assertTrue(count(save(), (r, g, b) -> r > g + 60 && r > b + 60) > 30);
    }

    /** The text tool's dialog with "Hello" typed. */
    private DialogFragment typeText() throws InterruptedException {
        tool(TEXT);
        // The text dialog is looked up by tag on the activity's fragment manager, not among the
        // editor's children as dialog() does.
        DialogFragment text = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TextEditorDialogFragment");
        ((android.widget.EditText) text.requireView().findViewById(R.id.edtText)).setText("Hello");
        ProgramStart.advance(500);
        return text;
    }

    @Test
    public void textIsInTheSavedPng() throws Exception {
        openEditor();
        DialogFragment text = typeText();
        screen(text, "text-dialog");
        click(text.requireView().findViewById(R.id.imgSaveText));
        screen("text");
        // the white text, lighter than either half of the photo
        assertTrue(count(save(), (r, g, b) -> Math.min(r, b) > 100 && Math.max(r, b) > 150) > 20);
    }

    @Test
    public void textOpacityChosenInTheColourPanelIsInTheSavedPng() throws Exception {
        openEditor();
        DialogFragment text = typeText();
        View view = text.requireView();
        // Opens the colour panel; the swatch list must be showing with more than one swatch before
        // swatch 1 is clicked.
        click(view.findViewById(R.id.imgColorPallet));
        RecyclerView swatches = view.findViewById(R.id.textColorRecyclerView);
        assertTrue(swatches.isShown() && swatches.getChildCount() > 1);
        click(swatches.getChildAt(1));
        ((android.widget.SeekBar) view.findViewById(R.id.textColorIntensity)).setProgress(100);
        screen(text, "text-colour");
        click(view.findViewById(R.id.imgCloseSetting));
        click(view.findViewById(R.id.imgSaveText));
        Bitmap saved = save();
        // the white text at alpha 155: lighter than the photo's blue half, and nowhere white
        assertTrue(count(saved, (r, g, b) -> r > 130 && b > 215) > 20);
        // No sampled pixel may have all channels above 240, which rules out opaque white text.
        assertEquals(0, count(saved, (r, g, b) -> Math.min(r, Math.min(g, b)) > 240));
    }

    @Test
    public void textShadowChosenInItsPanelIsInTheSavedPng() throws Exception {
        openEditor();
        View view = typeText().requireView();
        click(view.findViewById(R.id.layoutShadow));
        // Shadow row 2 is chosen; the panel is closed before the text is saved.
        click(row(view.findViewById(R.id.shadowRecyclerView), 2));
        click(view.findViewById(R.id.imgCloseShadow));
        click(view.findViewById(R.id.imgSaveText));
        // the magenta shadow: red and blue over either half of the photo, where neither has both
        assertTrue(count(save(), (r, g, b) -> r > 120 && b > 120 && g < 110) > 20);
    }
}
