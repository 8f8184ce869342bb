/*
 * Launches the app and checks that start-up stored the values read from its config, cached a
 * config containing the "asia11" placement, and filled the carousel with one item per name in
 * R.array.markandeya.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Gallery;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void launcherDecodesTheConfigAndShowsEveryThumbnail() throws Exception {
        amnesty gallery = launch();

        assertEquals("drawable", prefs().getString("shoot", null));
        assertEquals("configs/", prefs().getString("norman", null));
        assertTrue(prefs().getString("mahijith", "").contains(prefs().getString("asia11", null)));
        Gallery carousel = gallery.findViewById(R.id.amended);
        assertEquals(gallery.getResources().getStringArray(R.array.markandeya).length, carousel.getAdapter().getCount());
        // Every adapter item has a child view, so no thumbnail is left out.
        assertEquals(carousel.getAdapter().getCount(), carousel.getChildCount());
    }
}
