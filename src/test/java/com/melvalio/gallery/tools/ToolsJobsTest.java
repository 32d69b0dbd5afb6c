package com.melvalio.gallery.tools;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.melvalio.gallery.ui.activity.main.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.ProgramStart;

/** J44 collage and J45 photo editor, from the Tools tab to the saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsJobsTest {
    private static void tap(MainActivity activity, int list, int row, int view) throws InterruptedException {
        ((RecyclerView) activity.findViewById(list)).getChildAt(row).findViewById(view).performClick();
        ProgramStart.advance(3000);
    }

    private static MainActivity openTool(int row) throws Exception {
        ProgramStart.prepareDevice();
        MainActivity activity = ProgramStart.<MainActivity>startAtHome().get();
        activity.findViewById(R.id.toolsFragment).performClick();
        tap(activity, R.id.toolsRecyclerView, row, R.id.cardTool);
        return activity;
    }

    private static String[] saved(String folder) {
        return new File(Environment.getExternalStorageDirectory(), folder).list();
    }

    @Test
    public void j44_twoPickedPhotosMakeACollageThatIsSaved() throws Exception {
        MainActivity activity = openTool(5);
        tap(activity, R.id.photoRecyclerView, 1, R.id.imgImageThumbnail);
        tap(activity, R.id.photoRecyclerView, 2, R.id.imgImageThumbnail);
        activity.findViewById(R.id.tvNext).performClick();
        ProgramStart.advance(3000);
        assertEquals("Collage", ProgramStart.label(activity));
        activity.findViewById(R.id.imgSave).performClick();
        ProgramStart.advance(3000);
        assertEquals(1, saved("Gallery/Collage").length);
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
