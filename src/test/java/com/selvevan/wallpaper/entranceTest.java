/*
 * Checks the launcher's two lifecycle hooks: onCreate leaves the horns defaults readable with no
 * ad counted yet, and going through onDestroy leaves getty reporting no ad ready.
 */
package com.selvevan.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start and its release of the ads when it goes. */
@RunWith(RobolectricTestRunner.class)
public class entranceTest {
    @Test
    public void startPutsTheSettingsInPlaceAndSetsGettyGoing() {
        entrance start = Robolectric.buildActivity(entrance.class).setup().get();
        SharedPreferences horns = start.getSharedPreferences("horns", Activity.MODE_PRIVATE);
        // glazing is read back as onCreate's setDefaultValues wrote it from R.xml.horns.
        assertEquals("admob", horns.getString("glazing", ""));
        assertEquals(0, getty.ladders(start, "home"));
    }

    @Test
    public void destroyReleasesTheFacebookAd() {
        ActivityController<entrance> controller = Robolectric.buildActivity(entrance.class).setup();
        getty.sara("Facebook");
        getty.frankie("placement", controller.get(), "intro");
        assertTrue(getty.yosemite(controller.get()));
        // destroy runs onDestroy, which calls getty.meat with the same activity the preload was
        // made for.
        controller.destroy();
        assertFalse(getty.yosemite(controller.get()));
    }
}
