// Stand-in for Google AdMob's AdListener (an ad service is not rebuilt here): the callbacks getty overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
    public void onAdFailedToLoad(int errorCode) {
    }
    public void onAdOpened() {
    }
    public void onAdLeftApplication() {
    }
    public void onAdClosed() {
    }
}
