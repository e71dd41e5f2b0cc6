// Stand-in for Unity Ads (an ad service is not rebuilt here). It answers at once on the calling thread: a
// loaded placement is ready, and showing a ready placement uses it up and completes its view.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;
    private static final Set<String> ready = new HashSet<>();

    /**
     * This ignores the game id and test mode, which Unity Ads initializes with.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
    }

    public static void load(String placementId) {
        ready.add(placementId);
        listener.onUnityAdsReady(placementId);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (ready.remove(placementId)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        } else {
            listener.onUnityAdsFinish(placementId, FinishState.ERROR);
        }
    }
}
