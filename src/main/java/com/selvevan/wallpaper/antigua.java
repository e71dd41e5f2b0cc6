package com.selvevan.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown screen started for result by getty.announcing and getty.thiruvalluvar. It shows the
 * "spelling" text with the seconds left of the "south" milliseconds, then finishes with RESULT_OK,
 * which getty.unread takes as the go-ahead to show the ad. Back leaves RESULT_CANCELED.
 */
public class antigua extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView countdown = new TextView(this);
        setContentView(countdown);
        final String text = getIntent().getStringExtra("spelling");
        // A missing "south" gives 0 ms, and a CountDownTimer of 0 ms calls onFinish at once, so
        // the screen closes with RESULT_OK straight away.
        long millis = getIntent().getLongExtra("south", 0);
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the seconds up: with 1500 ms left this shows "2", and it never shows 0
                // while counting.
                countdown.setText(text + " " + (millisUntilFinished + 999) / 1000);
            }
            @Override
            public void onFinish() {
                // The result must be set before finish() for the caller to receive RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        }.start();
    }
}
