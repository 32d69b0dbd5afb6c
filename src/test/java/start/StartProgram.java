package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=StartProgram): launches the manifest's launcher
 * activity under Robolectric with two photos in the emulated storage, lets the splash run its
 * course, closes the premium offer of a first start, saves the screen it reaches to
 * target/screen.png and prints its label. If a class of the start path were left out of the build,
 * it would say which.
 */
public class StartProgram {
    private static final String[] START_PATH = {
            "com.melvalio.gallery.GalleryApp",
            "com.melvalio.gallery.ui.activity.main.MainActivity",
            "com.melvalio.gallery.ui.fragment.splash.SplashFragment",
            "com.melvalio.gallery.ui.fragment.home.HomeFragment",
    };

    @Test
    public void start() {
        for (String name : START_PATH) {
            try {
                Class.forName(name, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("START: " + name + " is not built yet (see build/left-out.txt); the program can't start past it");
                return;
            }
        }
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("START: " + failure.getTrace());
        }
        assertTrue(result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            ProgramStart.prepareDevice();
            ProgramStart.grantStorage();
            Activity activity = ProgramStart.launch().get();
            // consent form (3 s), then the splash wait (3 s, or 8 s while an interstitial loads)
            ProgramStart.advance(15000);
            if ("Premium".equals(ProgramStart.label(activity))) {
                // the first start offers premium; its close button goes on to the home screen
                System.out.println("START: reached Premium; closing it");
                activity.findViewById(R.id.closePremium).performClick();
                ProgramStart.advance(5000);
            }
            ProgramStart.saveScreen(activity, new File("target/screen.png"));
            System.out.println("START: reached " + ProgramStart.label(activity) + "; screen saved to target/screen.png");
        }
    }
}
