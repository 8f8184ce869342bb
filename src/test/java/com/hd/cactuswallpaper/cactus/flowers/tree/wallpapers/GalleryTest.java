/*
 * Exercises the gallery's wallpaper actions under Robolectric: previewing a selected thumbnail,
 * setting it through the dialog, saving and sharing the JPEG. Images are told apart by the
 * top-left pixel of the drawable that R.array.configure names at a position. Set results are read
 * from the shadow map that records each WallpaperManager.setBitmap call by flag. Storage
 * permission is granted on the shadow application where a file must be written, and withheld in
 * the test that walks through the denial.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

public class GalleryTest extends AppTest {
    /**
     * Order matters: each id lines up with the row of expected flags at the same index in the set
     * test.
     */
    private static final int[] SET_BUTTONS = {R.id.home_screen, R.id.lock_screen, R.id.home_and_lock_screen};

    private static int colourOf(amnesty gallery, int position) {
        String name = gallery.getResources().getStringArray(R.array.configure)[position];
        int id = gallery.getResources().getIdentifier(name, "drawable", gallery.getPackageName());
        // The top-left pixel is the expected value a preview or set bitmap must match, so these
        // checks need the drawables to differ at that pixel.
        return BitmapFactory.decodeResource(gallery.getResources(), id).getPixel(0, 0);
    }

    private static void grantStorage(Activity activity) {
        // Granting both permissions first lets save and share run without opening the permission
        // screen.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    @Test
    public void selectingAThumbnailPreviewsItsFullWallpaper() throws Exception {
        amnesty gallery = launch();
        ImageView preview = gallery.findViewById(R.id.yaalvendan);

        ((Gallery) gallery.findViewById(R.id.amended)).setSelection(2);

        // The decode runs on AsyncTask's background thread; its result is posted to the main looper.
        int shown = 0;
        // Polls at most 500 rounds of 10 ms, about five seconds, and stops once the preview's
        // pixel matches; the last pixel read is asserted, so a timeout fails showing what was
        // seen.
        for (int i = 0; i < 500 && shown != colourOf(gallery, 2); i++) {
            Thread.sleep(10);
            idle();
            shown = ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0);
        }
        assertEquals(colourOf(gallery, 2), shown);
    }

    @Test
    public void setAppliesTheChosenScreensThenOpensThePostActionScreen() throws Exception {
        int[][] flags = {{WallpaperManager.FLAG_SYSTEM}, {WallpaperManager.FLAG_LOCK},
                {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}};
        amnesty gallery = launch();
        ((Gallery) gallery.findViewById(R.id.amended)).setSelection(1);
        for (int i = 0; i < SET_BUTTONS.length; i++) {
            // The shadow map keeps entries across clicks, so it is cleared each round to count
            // only this choice's flags.
            WallpaperShadow.wallpapers.clear();
            Dialog dialog = openSetDialog(gallery);
            dialog.findViewById(SET_BUTTONS[i]).performClick();

            assertEquals(flags[i].length, WallpaperShadow.wallpapers.size());
            for (int flag : flags[i]) assertEquals(colourOf(gallery, 1), WallpaperShadow.wallpapers.get(flag).getPixel(0, 0));
            assertFalse(dialog.isShowing());
            // Both counters rise by one per set, reaching 1, 2 and 3 over the three rounds.
            assertEquals(i + 1, prefs().getLong("wsop", 0));
            assertEquals(i + 1, prefs().getLong("abdulhaseeb", 0));
            assertEquals(prefs().getString("slam", null), prefs().getString("horror", null));
            // follow takes this round's started screen off the queue, so the next round sees only
            // its own.
            follow(gallery, eliminates.class);
        }

        WallpaperShadow.wallpapers.clear();
        Dialog dialog = openSetDialog(gallery);
        // Closing the dialog must set nothing and start nothing.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(WallpaperShadow.wallpapers.isEmpty());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void setDialogShowsEachChoiceWholeOnOneLine() throws Exception {
        Dialog dialog = openSetDialog(launch());
        idle();
        for (int id : SET_BUTTONS) {
            Button button = dialog.findViewById(id);
            assertEquals(1, button.getLineCount());
        }
        // The home button must also be wider than 80 pixels, so a squeezed button fails even on
        // one line.
        assertTrue(dialog.findViewById(R.id.home_screen).getWidth() > 80);
    }

    private static String savedName() {
        // Rebuilds the saved file's name from values the app stored in preferences around the
        // "cactus1" part.
        return "CactusWallpapers" + prefs().getString("several", null) + "cactus1" + prefs().getString("analyzer", null);
    }

    @Test
    public void saveWritesTheJpegToDownloadsWhenGranted() throws Exception {
        amnesty gallery = launch();
        grantStorage(gallery);

        gallery.findViewById(R.id.rubin).performClick();

        String name = savedName();
        byte[] start = new byte[2];
        try (FileInputStream in = new FileInputStream(new File(downloads(), name))) {
            assertEquals(2, in.read(start));
        }
        // The file must begin with 0xFF 0xD8, the JPEG start-of-image marker.
        assertEquals(0xFFD8, ((start[0] & 0xFF) << 8) | (start[1] & 0xFF));
        // A successful save records "kudoz" followed by the file name under "horror".
        assertEquals(prefs().getString("kudoz", null) + name, prefs().getString("horror", null));
        follow(gallery, eliminates.class);
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSoAndOpensNoScreen() throws Exception {
        amnesty gallery = launch();
        grantStorage(gallery);
        // A folder with files in it already holds the name, so the file can't be written.
        assertTrue(new File(new File(downloads(), savedName()), "taken").mkdirs());

        gallery.findViewById(R.id.rubin).performClick();

        // A toast must appear, the path must not be recorded as saved, and no following screen may
        // start.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse((prefs().getString("kudoz", null) + savedName()).equals(prefs().getString("horror", null)));
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void refusedSaveWritesNothingAndOpensNoScreen() throws Exception {
        amnesty gallery = launch();

        gallery.findViewById(R.id.rubin).performClick();
        idle();
        // Without the permission the save opens Dexter's screen; denying both permissions there
        // must end the flow.
        Activity dexter = follow(gallery, DexterActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();

        // Only the system's permission dialog was asked for.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(gallery).getNextStartedActivity().getAction());
        assertNull(shadowOf(gallery).getNextStartedActivity());
        String[] files = downloads().list();
        // Downloads may not exist at all, which also counts as nothing written.
        assertTrue(files == null || files.length == 0);
    }

    @Test
    public void shareSendsTheJpegThroughMediaStore() throws Exception {
        amnesty gallery = launch();
        grantStorage(gallery);

        gallery.findViewById(R.id.math).performClick();

        // The share goes through a chooser wrapping an ACTION_SEND of type image/jpeg; decoding
        // the stream URI through the content resolver shows the image is readable.
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap sent = BitmapFactory.decodeStream(gallery.getContentResolver().openInputStream(stream));
        assertNotNull(sent);
    }
}
