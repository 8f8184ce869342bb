/*
 * Drives the app's ad placement logic through the launched gallery and checks the daily
 * per-placement show counters it leaves in shared preferences. Each test launches the gallery. It
 * then either scrolls the carousel, or calls the load and show entry points with three placement
 * keys and their comma-separated configs, draining the main looper after each call so posted
 * callbacks have run. Assertions read today's counters back through shows, and a test may pre-fill
 * a counter to push the choice past a placement.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Adapter;
import android.widget.Gallery;

import org.junit.Test;

public class AdsTest extends AppTest {
    private static final String UNIT = "ca-app-pub-0000000000000000/00000000";

    /** Binds thumbnails as the carousel does while it scrolls. */
    private static void scroll(amnesty gallery, int thumbnails) {
        Gallery carousel = gallery.findViewById(R.id.amended);
        Adapter adapter = carousel.getAdapter();
        // Each index is wrapped by the adapter's count, so asking for more thumbnails than the
        // carousel holds binds the first ones again.
        for (int i = 0; i < thumbnails; i++) adapter.getView(i % adapter.getCount(), null, carousel);
        idle();
    }

    private static long shows(String key) {
        // Gives 0 when the key has not been counted today.
        return prefs().getLong(today("sack", key), 0);
    }

    private static boolean load(amnesty gallery, String config1, String config2, String config3) {
        // The boolean tells whether a load was started; idle lets any posted load callback run
        // before the result is returned.
        boolean started = physiol.loadAd(gallery, "p1", config1, "p2", config2, "p3", config3, false);
        idle();
        return started;
    }

    private static boolean show(amnesty gallery, String config1, String config2, String config3) {
        boolean shown = physiol.showAd(gallery, "p1", config1, "p2", config2, "p3", config3);
        idle();
        return shown;
    }

    @Test
    public void scrollingTheCarouselShowsTheAdLoadedAtStart() throws Exception {
        amnesty gallery = launch();
        String first = prefs().getString("warming", null);

        // After 33 binds the ad loaded at launch has been shown once, so both the key held in
        // "warming" and the one in "khushal" read one show.
        scroll(gallery, 33);

        assertEquals(1, shows(first));
        assertEquals(1, shows(prefs().getString("khushal", null)));
        assertEquals(prefs().getString("suhrid", null), prefs().getString("servings", null));
    }

    @Test
    public void theThirdPlacementIsCountedUnderItsOwnKey() throws Exception {
        // Filling the first two placement keys to 10 for today pushes the choice to the third
        // placement, whose key is held under "portraits".
        prefs().edit().putLong(today("sack", "placement01"), 10).putLong(today("sack", "placement02"), 10).apply();
        amnesty gallery = launch();

        scroll(gallery, 33);

        assertEquals(1, shows(prefs().getString("portraits", null)));
        assertEquals(10, shows(prefs().getString("ebooks", null)));
    }

    @Test
    public void thePlacementIsTheFirstWithAUnitUnderItsDailyCaps() throws Exception {
        amnesty gallery = launch();
        String noUnit = "10,0,3,0,1,100,AdMob,";
        String open = "10,0,3,0,1,100,AdMob," + UNIT + "01";

        // p1 has nothing after its network name, so p2 is chosen and its show is counted under p2.
        assertTrue(load(gallery, noUnit, open, open));
        assertTrue(show(gallery, noUnit, open, open));
        assertEquals(1, shows("p2"));

        // With p2's shows at 10 and p3's clicks at 3, matching the first and third numbers of the
        // config, no placement is left, so load and show both refuse and p3 stays uncounted.
        prefs().edit().putLong(today("sack", "p2"), 10).putLong(today("lighted", "p3"), 3).apply();
        assertFalse(load(gallery, noUnit, open, open));
        assertFalse(show(gallery, noUnit, open, open));
        assertEquals(0, shows("p3"));
    }

    @Test
    public void aShowPassesOnlyAfterTheSkippedRequestsOnEveryNthAndUnderTheCap() throws Exception {
        amnesty gallery = launch();
        String config = "10,0,3,2,3,100,AdMob," + UNIT + "01";
        load(gallery, config, "", "");

        // With 2 and 3 as the fourth and fifth config numbers, the first two requests are refused
        // and the third is shown.
        assertFalse(show(gallery, config, "", ""));
        assertFalse(show(gallery, config, "", ""));
        assertTrue(show(gallery, config, "", ""));
        assertEquals(1, shows("p1"));

        load(gallery, config, "", "");
        // Setting the counter stored under "overhead" plus the key to 100, equal to the sixth
        // config number, makes the next three requests refuse.
        prefs().edit().putLong("overhead" + "p1", 100).apply();
        for (int request = 4; request <= 6; request++) assertFalse(show(gallery, config, "", ""));
        assertEquals(1, shows("p1"));
    }

    @Test
    public void aShowRequestedBeforeTheLoadShowsOnceLoaded() throws Exception {
        amnesty gallery = launch();
        String audienceNetwork = "10,0,3,0,1,100,AudienceNetwork,100000000000001_200000000000099";

        // No load was made first; the show still returns true and is counted once after the looper
        // drains.
        assertTrue(show(gallery, audienceNetwork, "", ""));

        assertEquals(1, shows("p1"));
    }

    @Test
    public void aRefusedLoadUsesThePlacementUpAndChoosesTheNext() throws Exception {
        amnesty gallery = launch();
        String invalid = "10,0,3,0,1,100,AdMob,not-an-ad-unit";
        String unity = "10,0,3,0,1,100,Unity,5000099#Interstitial_Android";

        load(gallery, invalid, unity, "");
        // The refused unit sets p1's shows for today to 9999 so p1 is passed over, and the show
        // falls to the Unity placement p2.
        assertEquals(9999, shows("p1"));

        assertTrue(show(gallery, invalid, unity, ""));
        assertEquals(1, shows("p2"));
    }

    @Test
    public void aPlacementWhoseCapsAreNotWholeNumbersIsSkipped() throws Exception {
        amnesty gallery = launch();

        // A letter as the fourth number, or an empty sixth number, leaves no usable placement, so
        // load returns false.
        assertFalse(load(gallery, "10,0,3,x,1,100,AdMob," + UNIT + "01", "", ""));
        assertFalse(load(gallery, "10,0,3,0,1,,AdMob," + UNIT + "01", "", ""));
    }

    @Test
    public void aPlacementThatStartsNoLoadLeavesLaterLoadsFree() throws Exception {
        amnesty gallery = launch();
        String open = "10,0,3,0,1,100,AdMob," + UNIT + "01";
        int shown = 0;
        // Neither an unknown network nor a Unity unit without a '#' part blocks the AdMob load
        // after it; each round adds one show to p1.
        for (String config : new String[] {"10,0,3,0,1,100,OtherNetwork,unit", "10,0,3,0,1,100,Unity,5000099"}) {
            load(gallery, config, "", "");
            load(gallery, open, "", "");
            assertTrue(show(gallery, open, "", ""));
            assertEquals(++shown, shows("p1"));
        }
    }
}
