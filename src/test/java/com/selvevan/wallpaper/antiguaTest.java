/*
 * Drives an AdMob preload through the countdown screen. announce builds the preload on the
 * launcher and captures the countdown start, and each test hands a result code back through the
 * launcher's onActivityResult, expecting the ad to show only on RESULT_OK.
 */
package com.selvevan.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

/** The countdown screen, as announcing starts it from the launcher and hands its result back. */
@RunWith(RobolectricTestRunner.class)
public class antiguaTest {
    private final entrance start = Robolectric.buildActivity(entrance.class).setup().get();
    private final SharedPreferences horns = start.getSharedPreferences("horns", Activity.MODE_PRIVATE);

    /**
     * Preloads on the launcher and asserts the ad is ready before announcing, so a later failure
     * points at announcing; it then returns the start that announcing recorded along with its
     * request code.
     */
    private IntentForResult announce() {
        getty.sara("AdMob");
        getty.frankie("ca-app-pub-1/2", start, "wallpaper");
        assertTrue(getty.yosemite(start));
        getty.announcing(start, 3000, "wallpaper");
        return shadowOf(start).getNextStartedActivityForResult();
    }

    @Test
    public void countsDownThenTheAdShows() {
        IntentForResult started = announce();
        assertEquals(antigua.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(Integer.parseInt(horns.getString("guideline", "")), started.requestCode);
        assertEquals(3000L, started.intent.getLongExtra("south", 0));

        antigua countdown = Robolectric.buildActivity(antigua.class, started.intent).setup().get();
        // setContentView with a bare view makes that view the only child of the content frame, so
        // child 0 is the countdown text.
        TextView text = (TextView) ((ViewGroup) countdown.findViewById(android.R.id.content)).getChildAt(0);
        // The timer ticks at once with 3000 ms left and again at about 1000 ms elapsed with about
        // 2000 ms left; (2000 + 999) / 1000 = 2, so the text ends in 2 until the next tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(horns.getString("spelling", "") + " 2", text.getText().toString());
        assertFalse(countdown.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(countdown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(countdown).getResultCode());

        // receiveResult looks up the request code by the started intent and calls
        // entrance.onActivityResult, which passes the result on to getty.unread.
        shadowOf(start).receiveResult(started.intent, shadowOf(countdown).getResultCode(), null);
        assertFalse(getty.yosemite(start));
        assertEquals(horns.getString("renamed", ""), horns.getString("lottery", ""));
        assertEquals(1, getty.ladders(start, "wallpaper"));
    }

    @Test
    public void anotherResultShowsNothing() {
        shadowOf(start).receiveResult(announce().intent, Activity.RESULT_CANCELED, null);
        assertTrue(getty.yosemite(start));
        assertFalse(horns.contains("lottery"));
    }
}
