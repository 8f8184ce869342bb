/*
 * Checks how launch reconciles the config published in the Firebase database with the one cached
 * in preferences. The base class clears the database before each test, so a test starts from
 * nothing published or from what publish writes. read fetches the node once, and cached parses the
 * JSON stored under "mahijith". The shown cases keep the local config at version 90 unless the
 * device is online and the published version is above 90, and upload it when nothing is published.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RemoteConfigTest extends AppTest {
    private static final String PATH = "configs/cactuswallpapers";

    private static DatabaseReference remote() {
        return FirebaseDatabase.getInstance().getReference(PATH);
    }

    private static void publish(long version, String firstPlacement) {
        namacharya published = new namacharya();
        published.boundaries = version;
        published.corridor = new measure();
        published.corridor.ordinator = 100;
        published.corridor.macy = "release";
        published.corridor.doubts11 = firstPlacement;
        remote().setValue(published);
    }

    private static namacharya read() {
        // A one-slot array lets the anonymous listener hand the value out; idle delivers the event
        // first, and the slot stays null if none arrives.
        namacharya[] value = new namacharya[1];
        remote().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(namacharya.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    private static measure cached() {
        return new Gson().fromJson(prefs().getString("mahijith", ""), measure.class);
    }

    @Test
    public void withNothingPublishedTheLocalConfigIsUploaded() throws Exception {
        launch();

        namacharya uploaded = read();
        assertEquals(90, uploaded.boundaries);
        assertEquals(prefs().getString("asia11", null), uploaded.corridor.doubts11);
        assertEquals(90, prefs().getLong("uncover", 0));
        assertEquals(prefs().getString("asia11", null), cached().doubts11);
    }

    @Test
    public void aNewerPublishedConfigIsCachedAndUsed() throws Exception {
        publish(91, "10,0,3,0,1,100,AdMob,not-an-ad-unit");
        launch();

        assertEquals(91, prefs().getLong("uncover", 0));
        assertEquals("10,0,3,0,1,100,AdMob,not-an-ad-unit", cached().doubts11);
        // placements are chosen again from it: its first unit is refused and used up for today
        assertEquals(9999, prefs().getLong(today("sack", prefs().getString("warming", null)), 0));
    }

    @Test
    public void anEqualOrOlderPublishedConfigLeavesTheCache() throws Exception {
        publish(90, "10,0,3,0,1,100,AdMob,not-an-ad-unit");
        launch();

        // Version 90 ties the cached one, so neither side changes: the cache keeps the local
        // placement and the remote still reads 90.
        assertEquals(90, prefs().getLong("uncover", 0));
        assertEquals(prefs().getString("asia11", null), cached().doubts11);
        assertEquals(90, read().boundaries);
    }

    @Test
    public void offlineTheAppGoesOnWithItsCache() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the newer version 91 is never taken.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        publish(91, "10,0,3,0,1,100,AdMob,not-an-ad-unit");
        launch();

        assertEquals(90, prefs().getLong("uncover", 0));
        assertEquals(prefs().getString("asia11", null), cached().doubts11);
    }
}
