package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.Dexter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Starts the app as the launcher does and follows its screens; shared by the job tests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.WallpaperShadow.class)
public abstract class AppTest {
    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35 lacks, so the
     * tests record what the app hands to WallpaperManager.setBitmap here instead.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        static final Map<Integer, Bitmap> wallpapers = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            wallpapers.put(which, bitmap);
            return 1;
        }
    }

    @Before
    public void resetSharedState() throws Exception {
        WallpaperShadow.wallpapers.clear();
        FirebaseDatabase.getInstance().getReference("").setValue(null);
        // Dexter keeps its instance in a static field across tests.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("complaintpsalm", Context.MODE_PRIVATE);
    }

    /** Today's counter of shows ("sack") or clicks ("lighted") for a placement key. */
    static String today(String counter, String key) {
        return counter + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "") + key;
    }

    /** Starts the activity that the manifest names as the launcher. */
    static amnesty launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return (amnesty) launcher;
    }

    /** Starts the screen that the activity asked for last. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + next);
        }
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return screen;
    }

    /** Taps the set button and returns the dialog that it opens. */
    static Dialog openSetDialog(amnesty gallery) {
        gallery.findViewById(R.id.patterson).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Sets the selected wallpaper on the home screen through the set button's dialog. */
    static void setOnHomeScreen(amnesty gallery) {
        openSetDialog(gallery).findViewById(R.id.home_screen).performClick();
        idle();
    }
}
