package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import hoststubs.MediaStoreProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the program as the launcher does, on a device with two photos in DCIM/Camera. */
public final class ProgramStart {
    private ProgramStart() {
    }

    /** The MediaStore provider and two small photos, one JPEG and one PNG. */
    public static void prepareDevice() throws IOException {
        // the settings as after an install: the program keeps them in a static field across tests
        app.support.SettingsStore.preferences.edit().clear().commit();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // the app's uid owns its package, as on a device (all-files access is asked by package)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        // and a mounted external volume, which Environment.isExternalStorageManager() looks at
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        // all-files access not given yet, as after an install
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_DEFAULT);
        // and a network with internet access, which the ads ask for
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // the system brightness (0-255) every device has; the video player starts from it
        android.provider.Settings.System.putInt(app.getContentResolver(), "screen_brightness", 128);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        writePhoto(new File(camera, "IMG_0001.jpg"), Bitmap.CompressFormat.JPEG, Color.RED);
        writePhoto(new File(camera, "IMG_0002.png"), Bitmap.CompressFormat.PNG, Color.BLUE);
    }

    /** The storage permission, and on API 30+ all-files access. */
    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** The activity the manifest names as launcher, as the launcher starts it. */
    @SuppressWarnings("unchecked")
    public static <A extends android.app.Activity> ActivityController<A> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        android.content.Intent main = new android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory(android.content.Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        return Robolectric.buildActivity((Class<A>) Class.forName(name)).setup();
    }

    /** Runs the main looper's clock forward, giving the app's IO threads real time as it goes. */
    public static void advance(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
    }

    /** Starts the prepared device past the splash to the home screen (premium was offered within the day). */
    public static <A extends android.app.Activity> ActivityController<A> startAtHome() throws Exception {
        grantStorage();
        ActivityController<A> started = launch();
        app.support.SettingsStore.preferences.edit().putLong("premium_show_time", System.currentTimeMillis()).commit();
        advance(15000);
        if (!"Home".equals(label(started.get()))) {
            throw new AssertionError("the start stopped at " + label(started.get()));
        }
        return started;
    }

    /** The screen the nav host shows. */
    public static androidx.fragment.app.Fragment current(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.appNavHostFragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    public static NavController nav(android.app.Activity activity) {
        return Navigation.findNavController(activity, R.id.appNavHostFragment);
    }

    public static String label(android.app.Activity activity) {
        return String.valueOf(nav(activity).getCurrentDestination().getLabel());
    }

    /** Draws the window into a PNG file. */
    public static void saveScreen(android.app.Activity activity, File file) throws IOException {
        android.view.View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void writePhoto(File file, Bitmap.CompressFormat format, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
    }
}
