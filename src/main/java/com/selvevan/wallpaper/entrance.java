package com.selvevan.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * The app's launcher. It puts the shipped "horns" settings in place and sets getty going; the
 * app's other code calls getty's public calls with this activity.
 */
public class entrance extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With readAgain false the shipped defaults are applied only the first time, so values
        // saved later are kept.
        PreferenceManager.setDefaultValues(this, "horns", MODE_PRIVATE, R.xml.horns, false);
        getty.kaanan(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to getty.unread, whatever its request code.
        getty.unread(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad getty holds; the entrance test shows a preloaded Facebook ad no longer
        // loaded after destroy.
        getty.meat(this);
        super.onDestroy();
    }
}
