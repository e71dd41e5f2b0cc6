/*
 * Exercises getty's load, show and count calls for each network, with the launcher as the
 * activity. The ad classes answer synchronously on the calling thread, so each assertion can
 * follow its call directly. Show and click counts are read back through ladders and jumps, and
 * toasts are read only after memo is turned on.
 */
package com.selvevan.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** getty's calls as the app makes them with its launcher activity, on the shipped settings. */
@RunWith(RobolectricTestRunner.class)
public class gettyTest {
    private final entrance start = Robolectric.buildActivity(entrance.class).setup().get();
    private final SharedPreferences horns = start.getSharedPreferences("horns", Activity.MODE_PRIVATE);

    /** The listener that getty gave the ad in the named field: a test plays a user's click through it. */
    private <T> T listenerOf(String adField) {
        // Reads getty's static ad object by field name, then that object's private listener field;
        // the cast to T is unchecked, so the caller's type argument must match.
        return ReflectionHelpers.getField(ReflectionHelpers.getStaticField(getty.class, adField), "listener");
    }

    private void memoOn() {
        // commit writes synchronously, so the setting is stored before the next getty call.
        horns.edit().putBoolean("memo", true).commit();
    }

    @Test
    public void admobLoadsAndShowsAtOnceCountingShowsAndClicks() {
        getty.sara("AdMob");
        getty.strangers("ca-app-pub-1/2", start, 0L, "home");
        // The AdMob ad loads inside loadAd, so each call can show at once; the home count and the
        // count under the wraps name both reach 2.
        getty.strangers("ca-app-pub-1/2", start, 0L, "home");
        assertEquals(2, getty.ladders(start, "home"));
        assertEquals(2, getty.ladders(start, horns.getString("wraps", "")));
        assertEquals(horns.getString("renamed", ""), horns.getString("lottery", ""));
        // Leaving the app from the ad is counted as a click, for home and for the wraps name
        // alike.
        this.<AdListener>listenerOf("adMobInterstitial").onAdLeftApplication();
        assertEquals(1, getty.jumps(start, "home"));
        assertEquals(1, getty.jumps(start, horns.getString("wraps", "")));
    }

    @Test
    public void facebookShowsOnLoadAndCountsClicks() {
        getty.sara("FACEBOOK");
        getty.strangers("placement", start, 0L, "home");
        com.facebook.ads.InterstitialAd ad = ReflectionHelpers.getStaticField(getty.class, "fbInterstitial");
        // show clears the loaded flag, so false means the ad was shown right after it loaded.
        assertFalse(ad.isAdLoaded());
        this.<InterstitialAdListener>listenerOf("fbInterstitial").onAdClicked(ad);
        assertEquals(1, getty.jumps(start, "home"));
    }

    @Test
    public void facebookPreloadShowsWhenAnnouncedWithoutCountdown() {
        getty.sara("facebook");
        getty.frankie("placement", start, "intro");
        assertTrue(getty.yosemite(start));
        getty.announcing(start, 0, "intro");
        assertFalse(getty.yosemite(start));
        // With a zero countdown the preload shows directly and no countdown activity starts.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals(1, getty.ladders(start, "intro"));
    }

    @Test
    public void unityShowsWhenItsPlacementIsReadyAndCountsTheView() {
        getty.sara("Unity");
        getty.strangers("game#video", start, 0L, "home");
        assertEquals(1, getty.jumps(start, "home"));
    }

    @Test
    public void unityPreloadShowsWhenAnnounced() {
        getty.sara("unity");
        getty.frankie("game#intro", start, "intro");
        assertTrue(getty.yosemite(start));
        getty.announcing(start, 0, "intro");
        assertFalse(getty.yosemite(start));
    }

    @Test
    public void unityUnitWithoutGameIdToastsIdealAndLoadsNothing() {
        memoOn();
        getty.sara("unity");
        getty.strangers("video", start, 0L, "home");
        assertEquals(horns.getString("ideal", ""), ShadowToast.getTextOfLatestToast());
        // A unit with no '#' part is expected to toast and stop, so video is never marked ready.
        assertFalse(UnityAds.isReady("video"));
    }

    @Test
    public void accreditedPassesAfterTheDelayThenEveryOffset() {
        // With 2, 3 and 10, the first two calls fail, then the third and every third call after it
        // pass: calls 3 and 6 of seven.
        boolean[] expected = {false, false, true, false, false, true, false};
        for (boolean pass : expected) {
            assertEquals(pass, getty.accredited(start, "home", 2L, 3L, 10L));
        }
    }

    @Test
    public void failedLoadsToastWhenMemoIsOn() {
        memoOn();
        getty.sara("AdMob");
        getty.strangers("", start, 0L, "home");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(horns.getString("supratik", "")));
        assertEquals(0, getty.ladders(start, "home"));
        getty.sara("Facebook");
        getty.strangers("", start, 0L, "home");
        // The Facebook toast is exactly the AdError message that loadAd gives for an empty
        // placement id.
        assertEquals("No placement id to load an ad for", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownNetworkToastsIdeal() {
        memoOn();
        getty.sara("nobody");
        getty.frankie("unit", start, "intro");
        assertEquals(horns.getString("ideal", ""), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void announcingFromAnotherActivityClassShowsNothing() {
        memoOn();
        getty.sara("AdMob");
        getty.frankie("ca-app-pub-1/2", start, "intro");
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // The preload was made on start, so announcing from a plain Activity toasts ahilan, starts
        // nothing and leaves start's ad ready.
        getty.announcing(other, 3000, "intro");
        assertEquals(horns.getString("ahilan", ""), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(getty.yosemite(start));
    }
}
