package com.selvevan.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class antiguaTest {
    @Test
    public void countsDownThenGivesResultOk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), antigua.class);
        intent.putExtra("south", 3000L);
        intent.putExtra("spelling", "Ad in");
        antigua countdown = Robolectric.buildActivity(antigua.class, intent).setup().get();
        TextView text = (TextView) ((ViewGroup) countdown.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Ad in 2", text.getText().toString());
        assertFalse(countdown.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(countdown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(countdown).getResultCode());
    }
}
