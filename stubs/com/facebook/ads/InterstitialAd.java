// Stand-in for Facebook Audience Network's InterstitialAd (an ad service is not rebuilt here). It answers at
// once on the calling thread: an empty placement id fails to load, any other loads; a loaded ad shows once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            loaded = false;
            listener.onError(this, new AdError("No placement id to load an ad for"));
            return;
        }
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDisplayed(this);
        }
    }

    /**
     * This only clears the loaded flag; Facebook's destroy also releases the ad.
     */
    public void destroy() {
        loaded = false;
    }
}
