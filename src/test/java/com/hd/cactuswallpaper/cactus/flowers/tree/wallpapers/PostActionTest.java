/*
 * Checks the screen the gallery opens after a set or save, and the promoted list it can lead to.
 * Each set raises the "set_or_save_count" preference, and the offer the screen shows depends on
 * that count, today's ad shows and whether ads are on; tests pre-fill these to reach a given
 * visit. Clicks are checked through the intents they start, read one at a time off the shadow
 * activity's queue. checkActivities(true) makes intents that nothing resolves fail instead of
 * starting, which reaches the fallback paths.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PostActionTest extends AppTest {
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertOpens(android.app.Activity from, String uri) {
        // Consumes the next started intent, so a second call checks the one after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(uri, next.getDataString());
    }

    /** Makes the store package resolve "locks" + link, as an installed store would. */
    private static void installStore(String link) {
        // Registers the package held in "blessing" with a StoreActivity only for the VIEW intent
        // of "locks" plus the link, so just that one URI resolves to a store.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = prefs().getString("blessing", null);
        store.activityInfo.packageName = store.activityInfo.applicationInfo.packageName;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(prefs().getString("locks", null) + link)), store);
    }

    @Test
    public void firstVisitAsksForARatingAndFallsBackToTheStorePage() throws Exception {
        amnesty gallery = launch();
        setOnHomeScreen(gallery);
        eliminates screen = follow(gallery, eliminates.class);

        // One set brings the count to one, and this first visit shows the "flying" offer with the
        // "weighed" view visible.
        assertEquals(1, prefs().getLong("set_or_save_count", 0));
        assertEquals(prefs().getString("harishchandra", null), text(screen, R.id.passed));
        assertEquals(prefs().getString("slam", null), text(screen, R.id.photosmart));
        assertEquals(prefs().getString("flying", null), text(screen, R.id.werner));
        assertEquals(prefs().getString("bolt", null), text(screen, R.id.teen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.weighed).getVisibility());

        screen.findViewById(R.id.teen).performClick();
        idle();

        // This click records "barrow" as 1, shows a toast and opens "nagaraj" plus the app's own
        // package; the screen then swaps to a visible BACK button with the other choices gone.
        assertEquals(1, prefs().getLong("barrow", 0));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertOpens(screen, prefs().getString("nagaraj", null) + screen.getPackageName());
        Button back = screen.findViewById(R.id.listen);
        assertEquals("BACK", back.getText().toString());
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.weighed).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.werner).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.teen).getVisibility());
        back.performClick();
        assertTrue(screen.isFinishing());

        // With the queue cleared and checkActivities on, calling opponents with the app's own
        // package must start nothing and not throw.
        shadowOf(screen).clearNextStartedActivities();
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.opponents(screen, screen.getPackageName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void visitsCycleThroughRatingPopupAndPromotedList() throws Exception {
        amnesty gallery = launch();
        // Three sets in a row are visits one to three, which show these offers in this order.
        String[] offers = {"flying", "anchors", "orange"};
        eliminates screen = null;
        for (String offer : offers) {
            setOnHomeScreen(gallery);
            screen = follow(gallery, eliminates.class);
            assertEquals(prefs().getString(offer, null), text(screen, R.id.werner));
            if (offer.equals("anchors")) {
                screen.findViewById(R.id.teen).performClick();
                // The first click on the second visit opens "flush" plus the "pooh" value and
                // stores the "puppet" value under "servings".
                assertOpens(screen, prefs().getString("flush", null) + prefs().getString("pooh", null));
                assertEquals(prefs().getString("puppet", null), prefs().getString("servings", null));
                // Once "pooh" is changed the next click opens it with the "contests" prefix, and
                // with checkActivities on a third click starts nothing.
                prefs().edit().putString("pooh", "help.example.org").apply();
                screen.findViewById(R.id.teen).performClick();
                assertOpens(screen, prefs().getString("contests", null) + "help.example.org");
                shadowOf(screen.getApplication()).checkActivities(true);
                screen.findViewById(R.id.teen).performClick();
                assertNull(shadowOf(screen).getNextStartedActivity());
            }
        }
        // The third visit's button opens the promoted list screen.
        screen.findViewById(R.id.teen).performClick();
        follow(screen, dubai.class);
    }

    @Test
    public void withAShowTodayOddVisitsShowThePopupAndEvenOnesTheList() throws Exception {
        amnesty gallery = launch();
        // With a show already counted today under the key in "khushal", visit one shows "anchors"
        // and visit two "orange", where without it visit one shows "flying".
        prefs().edit().putLong(today("sack", prefs().getString("khushal", null)), 1).apply();

        setOnHomeScreen(gallery);
        assertEquals(prefs().getString("anchors", null), text(follow(gallery, eliminates.class), R.id.werner));
        setOnHomeScreen(gallery);
        assertEquals(prefs().getString("orange", null), text(follow(gallery, eliminates.class), R.id.werner));
    }

    @Test
    public void withAdsOffTheRatingIsForcedAndTheProductButtonHidden() throws Exception {
        // A cached config whose "motto" share is 0 turns ads off at start.
        prefs().edit().putString("mahijith", "{\"ordinator\":0,\"macy\":\"release\"}").putLong("uncover", 90)
                .putLong("set_or_save_count", 1).apply();
        amnesty gallery = launch();
        assertFalse(physiol.adsEnabled);

        setOnHomeScreen(gallery);
        eliminates screen = follow(gallery, eliminates.class);

        // The preset count of 1 makes this the second visit, which otherwise shows "anchors"; with
        // ads off it shows "flying" and hides the "listen" button.
        assertEquals(prefs().getString("flying", null), text(screen, R.id.werner));
        assertEquals(View.GONE, screen.findViewById(R.id.listen).getVisibility());
    }

    @Test
    public void productButtonShowsAnAdOrClosesTheScreen() throws Exception {
        amnesty gallery = launch();
        setOnHomeScreen(gallery);
        eliminates screen = follow(gallery, eliminates.class);
        String shows = today("sack", prefs().getString("lawyers", null));

        screen.findViewById(R.id.listen).performClick();
        idle();
        // An ad is available, so the click shows it, counting one show under the key in "lawyers",
        // and the screen stays open.
        assertFalse(screen.isFinishing());
        assertEquals(1, prefs().getLong(shows, 0));

        // With all three keys at 99 shows today nothing can be shown, so the next click finishes
        // the screen instead.
        for (String key : new String[] {"lawyers", "anthem", "unto"}) {
            prefs().edit().putLong(today("sack", prefs().getString(key, null)), 99).apply();
        }
        screen.findViewById(R.id.listen).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLaterResumeFinishesAfterTheAppsOwnDetourElseReloadsOffers() throws Exception {
        amnesty gallery = launch();
        setOnHomeScreen(gallery);
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        // A controller, rather than follow, keeps the screen available for pause and resume.
        ActivityController<eliminates> controller = Robolectric.buildActivity(eliminates.class, intent).setup();
        idle();
        Object loaded = physiol.adMobInterstitial;

        controller.pause().resume();
        idle();
        assertFalse(controller.get().isFinishing());
        assertNotNull(physiol.adMobInterstitial);
        // A plain pause and resume must load a new interstitial object, not keep the one loaded at
        // start.
        assertFalse(loaded == physiol.adMobInterstitial);

        // Once "servings" holds the "swan" value, the next resume finishes the screen.
        prefs().edit().putString("servings", prefs().getString("swan", null)).apply();
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void promotedListShowsItsEntriesAndOpensEachLink() throws Exception {
        // A preset count of 2 makes this set the third visit, whose button opens the promoted
        // list.
        prefs().edit().putLong("set_or_save_count", 2).apply();
        amnesty gallery = launch();
        setOnHomeScreen(gallery);
        eliminates screen = follow(gallery, eliminates.class);
        screen.findViewById(R.id.teen).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Installed before the list is built, and only for the last tile's link.
        installStore(prefs().getString("clayton", null));
        ActivityController<dubai> controller = Robolectric.buildActivity(dubai.class, intent).setup();
        dubai list = controller.get();

        assertEquals(prefs().getString("swan", null), prefs().getString("servings", null));
        assertEquals(prefs().getString("gaurinath", null), text(list, R.id.pornstars));
        assertEquals(Color.BLACK, ((ColorDrawable) list.findViewById(R.id.mainLL).getBackground()).getColor());
        int[] tiles = {R.id.databases, R.id.checking, R.id.genomic, R.id.everquest, R.id.anesthesia, R.id.devnath, R.id.compassion, R.id.buddhadeva};
        int[] labels = {R.id.artist, R.id.defended, R.id.judged, R.id.pulls, R.id.references, R.id.promoted, R.id.triggered, R.id.centres};
        int[] titles = {R.id.becoming, R.id.collateral, R.id.audit, R.id.virtual, R.id.greyhound, R.id.dragonfly, R.id.tesco, R.id.screen};
        String[] labelKeys = {"jaisinha", "points", "delivers", "siberian", "tracy", "labelling", "articles", "panorama"};
        String[] linkKeys = {"webmail", "telephony", "shipment", "lohan", "inclusive", "forensic", "discover", "clayton"};
        // Tiles, labels, titles and both key arrays line up by index; every tile shares the "game"
        // title.
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(prefs().getString(labelKeys[i], null), text(list, labels[i]));
            assertEquals(prefs().getString("game", null), text(list, titles[i]));
            list.findViewById(tiles[i]).performClick();
            Intent opened = shadowOf(list).getNextStartedActivity();
            if (i < tiles.length - 1) {
                // The first seven tiles open plain VIEW intents of "nagaraj" plus their link; the
                // last uses the registered "locks" URI and targets the store's component.
                assertNull(opened.getComponent());
                assertEquals(prefs().getString("nagaraj", null) + prefs().getString(linkKeys[i], null), opened.getDataString());
            } else {
                assertEquals(new ComponentName(prefs().getString("blessing", null), "StoreActivity"), opened.getComponent());
                assertEquals(prefs().getString("locks", null) + prefs().getString(linkKeys[i], null), opened.getDataString());
            }
        }

        // A link that nothing on the device opens says so instead of crashing the screen.
        shadowOf(list.getApplication()).checkActivities(true);
        list.findViewById(R.id.databases).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        prefs().edit().putString("servings", "elsewhere").apply();
        // The "lucky" click finishes the list, and destroying it must put the "swan" value back
        // into "servings" over "elsewhere".
        list.findViewById(R.id.lucky).performClick();
        assertTrue(list.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(prefs().getString("swan", null), prefs().getString("servings", null));
    }
}
