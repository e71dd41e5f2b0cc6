/*
 * Loads and shows interstitial ads from AdMob, Facebook Audience Network or Unity Ads, picking the
 * network by comparing the provider name set by sara with names kaanan reads from the "horns"
 * preferences. frankie preloads an ad that yosemite can check and announcing shows later, while
 * strangers loads an ad that is shown as soon as it arrives, through thiruvalluvar or the
 * network's own callback. Both show steps either call appraisals at once or first start antigua,
 * whose result unread passes on to appraisals. The same preferences hold daily counters per
 * placement and per app: "dalton" for show requests, "mitchell" for clicks, leaving the app and
 * finished or failed Unity views, and accredited paces requests per placement. All state is
 * static, so sara and kaanan must run first, and each load overwrites the activity and placement
 * of the one before.
 */
package com.selvevan.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class getty {
    // =============================================================================================
    // Variables
    // =============================================================================================
    public static com.google.android.gms.ads.InterstitialAd siddhanta;
    /**
     * AdMob instance built by strangers; appraisals shows it only while loadAndShow is true, and
     * meat drops the reference.
     */
    private static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Facebook instance built by strangers; its own onAdLoaded shows it, and appraisals also shows
     * it when loadAndShow is true.
     */
    private static InterstitialAd fbInterstitial;
    /**
     * Facebook instance preloaded by frankie; yosemite reports its readiness and appraisals shows
     * it when loadAndShow is false.
     */
    private static InterstitialAd fbPreloadInterstitial;
    /**
     * Rebuilt on each AdMob load in either path.
     */
    private static AdRequest adRequest;
    /**
     * Activity of the latest strangers or frankie call; yosemite and announcing compare its class
     * name with the caller's, and Unity shows and listener preference reads use it.
     */
    private static Activity currentActivity;
    /**
     * Set by announcing and used to start antigua from that path.
     */
    private static Activity launchActivity;
    /**
     * Set only by announcing, so toasts in yosemite and appraisals use the context of the most
     * recent announcing call.
     */
    private static Context applicationContext;
    /**
     * Placement tag of the latest frankie call; the AdMob and Facebook click counters of that path
     * read it when the click happens, so a later frankie call changes which key a click on an
     * older ad increments.
     */
    public static String hardwood;
    /**
     * Placement of the latest strangers call; strangers' click counters and the Unity finish
     * counters of both paths key on it.
     */
    public static String unaware;
    /**
     * Context for error toasts, set by both load methods.
     */
    private static Context toastContext;
    /**
     * Lowercased by sara and compared with the three names from kaanan; those are not lowercased,
     * so a stored name with capitals never matches any network branch.
     */
    private static String providerName;
    private static String adMobName;
    private static String fbName;
    private static String unityName;
    /**
     * Text from preference "supratik" appended to error codes and messages.
     */
    private static String errorSuffix;
    /**
     * Fallback for "guideline" when that key is absent.
     */
    private static String guidelineDefault;
    /**
     * Unity game id split from strangers' ad unit; reset to empty before each split.
     */
    public static String crypto = "";
    /**
     * Unity game id split from frankie's ad unit; reset to empty before each split.
     */
    public static String paterson = "";
    /**
     * Unity placement id for strangers, matched in onUnityAdsReady and shown by appraisals when
     * loadAndShow is true.
     */
    public static String recurrent = "";
    /**
     * Unity placement id for frankie, checked by yosemite and shown by appraisals when loadAndShow
     * is false.
     */
    public static String reap = "";
    /**
     * Set to the placement of whichever load method ran last.
     */
    public static String mudvayne;
    /**
     * Placement of the latest show request, set by announcing or thiruvalluvar before counting.
     */
    public static String torture;
    /**
     * The "horns" preferences, fetched again from the caller's activity by the load, show and
     * counter methods; listeners read whatever instance is stored when their callback fires, and
     * meat and appraisals rely on an earlier call having set it.
     */
    private static SharedPreferences prefs;
    /**
     * Parsed once in kaanan; passed to startActivityForResult and matched in unread.
     */
    private static int requestCode;
    /**
     * Grows by one per load call; yosemite only checks it for zero.
     */
    private static int loadCount;
    /**
     * Removed from java.sql.Date's yyyy-mm-dd text to give an eight-digit day in counter keys; it
     * stays null until kaanan runs, and String.replace with a null target throws.
     */
    private static String dateSeparator;
    private static String empty;
    /**
     * Picks the instances appraisals shows: true for strangers' ones, false for frankie's; written
     * by thiruvalluvar and announcing, so the later of the two wins.
     */
    private static boolean loadAndShow;

    // =============================================================================================
    // Functions
    // =============================================================================================

    public static void sara(String provider) {
        // Must run before the load, check and show calls, which call equals on this field; a null
        // provider throws here.
        providerName = provider.toLowerCase();
    }

    /**
     * One-time setup guarded by fbName: getString with an empty default never returns null, so
     * once the block has run, later calls skip it even if the stored values change.
     */
    public static void kaanan(Activity activity) {
        if(fbName == null) {
            prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
            loadCount = 0;
            empty = "";
            errorSuffix = prefs.getString("supratik", empty);
            guidelineDefault = prefs.getString("samgram", empty);
            fbName = prefs.getString("firefly", empty);
            adMobName = prefs.getString("glazing", empty);
            unityName = prefs.getString("yeast", empty);
            // A non-numeric value throws NumberFormatException out of kaanan after fbName is
            // already set, so later calls skip the block and requestCode and dateSeparator keep
            // their defaults.
            requestCode = Integer.parseInt(prefs.getString("guideline", guidelineDefault));
            dateSeparator = "-";
        }
    }
    /**
     * Returns today's show-request count under "dalton"+yyyymmdd+placement, as written by
     * announcing and thiruvalluvar, or 0 when none was counted; passing the "wraps" value as
     * placement gives the app-wide count.
     */
    public static long ladders(Activity activity, String placement) {
        String adCountKey = "dalton" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + placement;
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        return prefs.getLong(adCountKey, 0);
    }
    /**
     * Same lookup for the "mitchell" counters, which listeners increment on clicks, on leaving the
     * app and on finished or failed Unity views.
     */
    public static long jumps(Activity activity, String placement) {
        String adCountKey = "mitchell"+ new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + placement;
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        return prefs.getLong(adCountKey, 0);
    }

    /**
     * Counts this call for the placement and decides whether it should lead to a show request; the
     * counter grows even when the answer is false.
     */
    public static Boolean accredited(Activity activity,String placement,Long delay,Long offset,Long base) {
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The key has no date, so this counter keeps growing across days.
        String countKey = "berries"+placement;
        Long callCount = prefs.getLong(countKey, 0) + 1;
        editor.putLong(countKey, callCount);
        editor.apply();
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        String adCountKey = "manages"+placement;
        Long adCount = prefs.getLong(adCountKey, 0);
        // Example with delay 2 and offset 3: calls 1 and 2 fail the delay test, calls 3, 6 and 9
        // give delta 0, 3 and 6 and pass, and calls 4, 5, 7 and 8 do not; base caps the result by
        // the "manages" count.
        Long delta = callCount - delay - 1;
        // An offset of 0 makes the remainder throw ArithmeticException, and a null argument throws
        // on unboxing.
        if(callCount > delay && (delta%offset) == 0 && adCount < base) {
            return true;
        }
        return false;
    }
    /**
     * Load-and-show path: the ad is shown from its load callback instead of waiting for
     * announcing.
     */
    public static void strangers(String adUnit, Activity activity, final Long timeoutMillis, String placement) {
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        try {
            // These statics are overwritten on every call, so callbacks from an earlier load read
            // the newest activity and placement.
            currentActivity = activity;
            toastContext = activity;
            unaware = placement;
            mudvayne = placement;
            loadCount = loadCount + 1;
            // A providerName matching none of the three names falls through this chain with no
            // load and no message.
            if(providerName.equals(adMobName)) {
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
                adMobInterstitial.setAdUnitId(adUnit);
                adRequest = new AdRequest.Builder().build();
                adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // timeoutMillis becomes thiruvalluvar's ms: 0 shows at once, any other
                        // value goes through antigua first.
                        if(adMobInterstitial != null) {
                            // thiruvalluvar sets loadAndShow, which makes appraisals pick
                            // adMobInterstitial rather than siddhanta.
                            thiruvalluvar(currentActivity,timeoutMillis,placement);
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + getty.errorSuffix);
                        // Error toasts appear only when the "memo" flag is set; otherwise the
                        // failure is only printed.
                        if(prefs.getBoolean("memo",false)) {
                            Toast.makeText(toastContext, errorCode + getty.errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onAdLeftApplication() {
                        // Counts a click for today under the latest strangers placement and under
                        // the app key from "wraps"; both keys share the "mitchell" date prefix, so
                        // jumps can read either.
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String adCountKey = "mitchell"+date.replace(getty.dateSeparator, getty.empty) + getty.unaware;
                        editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
                        String appCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) +  prefs.getString("wraps", getty.empty);
                        editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
                        editor.apply();
                        // apply updates the in-memory values at once, so reads right after see the
                        // new counts.
                        prefs = currentActivity.getSharedPreferences("horns", Context.MODE_PRIVATE);
                    }
                    @Override
                    public void onAdClosed() {
                    }
                    @Override
                    public void onAdOpened() {
                    }
                });
                adMobInterstitial.loadAd(adRequest);
            } else if(getty.providerName.equals(getty.fbName)) {
                // This branch shows the ad straight from onAdLoaded, skipping thiruvalluvar, so no
                // "dalton" request is counted and antigua is not started.
                fbInterstitial = new InterstitialAd(activity, adUnit);
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if(prefs.getBoolean("memo", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                        if(fbInterstitial != null) {
                            fbInterstitial.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Same two-key click count as the AdMob branch.
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String adCountKey = "mitchell"+date.replace(getty.dateSeparator, getty.empty) + getty.unaware;
                        editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
                        String appCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) +  prefs.getString("wraps", getty.empty);
                        editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("horns", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }
                });
                fbInterstitial.loadAd();

            }else if (providerName.equals(unityName)) {
                // The ad unit is expected as "gameId#placementId", e.g. "abc#video" gives "abc"
                // and "video"; any other number of parts leaves both ids empty and only shows the
                // "ideal" message when memo is on.
                String[] unityids = adUnit.split("#");
                crypto = "";
                recurrent = "";
                if(unityids.length == 2) {
                    crypto = unityids[0];
                    recurrent = unityids[1];
                    // The last argument turns on Unity test mode when the memo flag is set.
                    UnityAds.initialize(currentActivity, crypto, new IUnityAdsListener() {

                        @Override
                        public void onUnityAdsReady(String placementId) {
                            // Readiness events for other placements are ignored, so only this
                            // call's placement is shown.
                            if(placementId.equals(recurrent)) {
                                UnityAds.show(currentActivity, recurrent);
                            }
                        }

                        @Override
                        public void onUnityAdsStart(String s) {

                        }

                        @Override
                        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                            // Completed and errored views both add to the "mitchell" counts;
                            // skipped views do not.
                            if(finishState == UnityAds.FinishState.COMPLETED) {
                                /* count the completed unity ad view. */
                                SharedPreferences.Editor editor = prefs.edit();
                                String date = new Date(System.currentTimeMillis()).toString();
                                String adCountKey = "mitchell"+date.replace(getty.dateSeparator, getty.empty) + getty.unaware;
                                editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
                                String appCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) + prefs.getString("wraps", getty.empty);
                                editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
                                editor.apply();
                                prefs = currentActivity.getSharedPreferences("horns", Context.MODE_PRIVATE);

                            } else if(finishState == UnityAds.FinishState.SKIPPED) {
                                /* do nothing */
                            } else if(finishState == UnityAds.FinishState.ERROR) {
                                /* a failed unity ad view is counted as well. */
                                SharedPreferences.Editor editor = prefs.edit();
                                String date = new Date(System.currentTimeMillis()).toString();
                                String adCountKey = "mitchell"+date.replace(getty.dateSeparator, getty.empty) + getty.unaware;
                                editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
                                String appCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) + prefs.getString("wraps", getty.empty);
                                editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
                                editor.apply();
                                prefs = currentActivity.getSharedPreferences("horns", Context.MODE_PRIVATE);
                            }

                        }

                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                            System.out.println(s);
                            if(prefs.getBoolean("memo",false)) {
                                Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
                            }
                        }
                    },prefs.getBoolean("memo",false));
                    // Only requests the placement; the show happens later in onUnityAdsReady.
                    UnityAds.load(recurrent);
                } else {
                    if(prefs.getBoolean("memo",false)) {
                        Toast.makeText(toastContext, prefs.getString("ideal",empty), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
                // Any exception, including one from a null providerName, ends the call after
                // printing; the toast needs memo.
                System.out.println(e.getMessage());
                if(prefs.getBoolean("memo",false)) {
                    Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
                }
        }
    }
    /**
     * Preload path: loads an ad into the frankie instances and leaves it for yosemite to check and
     * announcing to show.
     */
    public static void frankie(String adUnit, Activity activity, String tag) {
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            toastContext = activity;
            hardwood = tag;
            mudvayne = tag;
            loadCount = loadCount + 1;
            if(providerName.equals(adMobName)){
                siddhanta = new com.google.android.gms.ads.InterstitialAd(activity);
                siddhanta.setAdUnitId(adUnit);
                adRequest = new AdRequest.Builder().build();
                siddhanta.setAdListener(new com.google.android.gms.ads.AdListener() {
                    // Nothing is shown here; appraisals shows siddhanta later when loadAndShow is
                    // false.
                    @Override
                    public void onAdLoaded() {
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("srivas", errorCode + getty.errorSuffix);
                        if(prefs.getBoolean("memo", false)) {
                            Toast.makeText(toastContext, errorCode + getty.errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onAdOpened() {
                    }
                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        // Click counts in this path key on hardwood, the tag of the latest frankie
                        // call.
                        String adCountKey = "mitchell"+date.replace(getty.dateSeparator, getty.empty) + getty.hardwood;
                        editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
                        String appCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) +  prefs.getString("wraps", getty.empty);
                        editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("horns", Context.MODE_PRIVATE);
                    }
                    @Override
                    public void onAdClosed() {
                    }
                });
                siddhanta.loadAd(adRequest);
            } else if(providerName.equals(fbName)) {
                // The Facebook preload is likewise only stored; appraisals shows it.
                fbPreloadInterstitial = new InterstitialAd(activity, adUnit);
                fbPreloadInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("srivas", adError.getErrorMessage() + getty.errorSuffix);
                        if(prefs.getBoolean("memo",false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }
                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String adCountKey = "mitchell"+date.replace(getty.dateSeparator, getty.empty) + getty.hardwood;
                        editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
                        String appCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) +  prefs.getString("wraps", getty.empty);
                        editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("horns", Context.MODE_PRIVATE);
                    }
                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }
                });
                fbPreloadInterstitial.loadAd();
            } else if (providerName.equals(unityName)) {
                // Same "gameId#placementId" split as strangers, into paterson and reap; a
                // malformed unit loads nothing and shows no message.
                String[] unityids = adUnit.split("#");
                paterson = "";
                reap = "";
                if(unityids.length == 2) {
                    paterson = unityids[0];
                    reap = unityids[1];
                    UnityAds.initialize(currentActivity, paterson, new IUnityAdsListener() {
                        @Override
                        public void onUnityAdsReady(String s) {

                        }
                        @Override
                        public void onUnityAdsStart(String s) {
                        }
                        @Override
                        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                            if(finishState == UnityAds.FinishState.COMPLETED) {
                                /* count the completed unity ad view. */
                                SharedPreferences.Editor editor = prefs.edit();
                                String date = new Date(System.currentTimeMillis()).toString();
                                // These Unity counters key on unaware, the placement from the
                                // latest strangers call, rather than on hardwood.
                                String adCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) + getty.unaware;
                                editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
                                String appCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) + prefs.getString("wraps", getty.empty);
                                editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
                                editor.apply();
                                prefs = currentActivity.getSharedPreferences("horns", Context.MODE_PRIVATE);

                            } else if(finishState == UnityAds.FinishState.SKIPPED) {
                                /* do nothing */
                            } else if(finishState == UnityAds.FinishState.ERROR) {
                                /* a failed unity ad view is counted as well. */
                                SharedPreferences.Editor editor = prefs.edit();
                                String date = new Date(System.currentTimeMillis()).toString();
                                String adCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty)  + getty.unaware;
                                editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
                                String appCountKey = "mitchell" + date.replace(getty.dateSeparator, getty.empty) +  prefs.getString("wraps",getty.empty);
                                editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
                                editor.apply();
                                prefs = currentActivity.getSharedPreferences("horns", Context.MODE_PRIVATE);

                            }

                        }
                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                            System.out.println(s);
                            if(prefs.getBoolean("memo",false)) {
                                Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
                            }
                        }
                    },prefs.getBoolean("memo",false));
                    // Requests reap so yosemite can later report it ready.
                    UnityAds.load(reap);
                }
            } else {
                // Reached for an unknown provider; the message is read through toastContext, set
                // earlier in this call.
                if(prefs.getBoolean("memo",false)) {
                    SharedPreferences mPrefs = toastContext.getSharedPreferences("horns", Context.MODE_PRIVATE);
                    Toast.makeText(toastContext,mPrefs.getString("ideal",empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Errors are printed and also logged under the "srivas" tag.
            System.out.println(e.getMessage());
            Log.e("srivas", e.getMessage() + getty.errorSuffix);
            if(prefs.getBoolean("memo",false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }
    /**
     * Reports whether the frankie ad can be shown for this activity; it is false when no load has
     * run, the activity is null or of another class than the one that loaded, or the instance is
     * missing, and strangers' instances are not checked.
     */
    public static boolean yosemite(Activity activity) {
        if(currentActivity == null) {
            return false;
        }
        if (activity == null) {
            return false;
        }
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        // Activities are matched by class name, so a new instance of the same activity class still
        // matches.
        if(!currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            return false;
        }
        try {
            if(loadCount == 0) {
                return false;
            }
            if(providerName.equals(adMobName)) {
                if(siddhanta == null) {
                    return false;
                }
                return siddhanta.isLoaded();
            } else if(providerName.equals(fbName)) {
                if(fbPreloadInterstitial == null) {
                    return false;
                }
                return fbPreloadInterstitial.isAdLoaded();
            }  else if(getty.providerName.equals(unityName)) {
                // Unity readiness is asked for reap, the placement preloaded by frankie.
                return UnityAds.isReady(reap);
            } else {
                if(prefs.getBoolean("memo",false)) {
                    Toast.makeText(applicationContext, prefs.getString("ideal",empty), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        } catch (Exception e) {
            Log.e("srivas", e.getMessage() + getty.errorSuffix);
            if(prefs.getBoolean("memo",false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }
    /**
     * Shows the preloaded ad for a placement after counting the request.
     */
    public static void announcing(Activity activity, long ms, String placement) {
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        // Clearing loadAndShow makes appraisals pick the frankie instances (siddhanta,
        // fbPreloadInterstitial or reap).
        loadAndShow = false;
        try {
            /* should check if current activity is same as the activity passed in,
             * and if not the ad shouldn't be displayed.
             */
            launchActivity = activity;
            applicationContext = activity.getApplicationContext();
            // A null currentActivity (no prior load) throws here and is only logged; a class
            // mismatch shows the "ahilan" message and returns before anything is counted.
            if(!currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName())) {
                if(prefs.getBoolean("memo",false)) {
                    Toast.makeText(applicationContext, prefs.getString("ahilan",empty), Toast.LENGTH_LONG).show();
                }
                return; // don't need to show the ad
            }
            /* count the show request for the placement and for the app. */
            torture = placement;
            SharedPreferences.Editor editor = prefs.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            // Example: for placement "home" the key is "dalton", then the eight date digits, then
            // "home"; the app key puts the "wraps" value in place of "home".
            String adCountKey = "dalton"+date.replace(getty.dateSeparator, getty.empty) + placement;
            editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
            String appCountKey = "dalton"+date.replace(getty.dateSeparator, getty.empty) +  prefs.getString("wraps", getty.empty);
            editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
            editor.apply();
            prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
            // A nonzero ms starts antigua with ms as "south" and the "spelling" text, and the ad
            // appears only if unread later gets RESULT_OK with requestCode; zero shows at once.
            if(ms != 0) {
                Intent intent = new Intent(applicationContext, antigua.class);
                intent.putExtra("south", ms);
                intent.putExtra("spelling", prefs.getString("spelling",empty));
                launchActivity.startActivityForResult(intent, requestCode);
            } else {
                appraisals();
            }

        } catch (Exception e) {
            Log.e("srivas", e.getMessage() + getty.errorSuffix);
            if(prefs.getBoolean("memo",false)) {
                Toast.makeText(applicationContext, e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Show step of the load-and-show path, called from the AdMob load callback; it counts the
     * request like announcing but makes no activity check.
     */
    public static void thiruvalluvar(Activity activity, long ms, String placement) {
        prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
        // Setting loadAndShow makes appraisals pick adMobInterstitial, fbInterstitial or
        // recurrent.
        loadAndShow = true;
        try {
            /* count the show request for the placement and for the app. */
            torture = placement;
            SharedPreferences.Editor editor = prefs.edit();
            String date=new Date(System.currentTimeMillis()).toString();
            String adCountKey = "dalton"+ date.replace(getty.dateSeparator, getty.empty) + placement;
            editor.putLong(adCountKey, 1 + prefs.getLong(adCountKey, 0));
            String appCountKey = "dalton" + date.replace(getty.dateSeparator, getty.empty) +  prefs.getString("wraps", getty.empty);
            editor.putLong(appCountKey, 1 + prefs.getLong(appCountKey, 0));
            editor.apply();
            prefs = activity.getSharedPreferences("horns", Context.MODE_PRIVATE);
            if(ms != 0) {
                // Before antigua opens, "lottery" gets the "surrey" value; appraisals replaces it
                // with "renamed" when the ad is shown.
                prefs.edit().putString("lottery", prefs.getString("surrey",empty)).apply();
                // Started from currentActivity, so that activity receives the result, and unread
                // must get it for the ad to show.
                Intent intent = new Intent(toastContext, antigua.class);
                intent.putExtra("south", ms);
                intent.putExtra("spelling", prefs.getString("spelling",empty));
                currentActivity.startActivityForResult(intent, requestCode);
            } else {
                appraisals();
            }

        } catch (Exception e) {
            // Failures only toast with memo; nothing is logged.
            if(prefs.getBoolean("memo",false)) {
                Toast.makeText(toastContext, e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Releases the active network's instances: AdMob references are dropped, Facebook ones
     * destroyed, Unity needs nothing, and a null provider skips all of it.
     */
    public static void meat(Activity activity) {
        try {
            if (providerName != null) {
                if (providerName.equals(adMobName)) {
                    if (siddhanta != null) {
                        siddhanta = null;
                    }
                    if (adMobInterstitial != null) {
                        adMobInterstitial = null;
                    }
                } else if (providerName.equals(fbName)) {
                    if (fbPreloadInterstitial != null) {
                        fbPreloadInterstitial.destroy();
                    }
                    if (fbInterstitial != null) {
                        fbInterstitial.destroy();
                    }
                } else if (!providerName.equals(unityName)) {
                    // Unknown provider; prefs must have been set by an earlier call for this read.
                    if(prefs.getBoolean("memo",false)) {
                        Toast.makeText(activity, prefs.getString("ideal",getty.empty), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch(Exception e) {
            Log.e("srivas", e.getMessage());
            if(prefs.getBoolean("memo",false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Result hook for antigua: only a matching request code with RESULT_OK shows the ad, and any
     * other result drops it; the parameter shadows the field, hence getty.requestCode.
     */
    static void unread(int requestCode, int resultCode, Intent data) {
        if (requestCode == getty.requestCode) {
            if(resultCode == Activity.RESULT_OK) {
                appraisals();
            }
        }
    }
    /**
     * Shows the ad chosen by loadAndShow, so the last of announcing or thiruvalluvar decides which
     * instance is used.
     */
    static void appraisals(){
        try {
            // The "renamed" value is copied into "lottery" just before each show.
            String s = prefs.getString("renamed", empty);
            if (providerName.equals(adMobName)) {
                if (loadAndShow) {
                    // A missing instance skips both the show and the "lottery" write.
                    if(adMobInterstitial != null) {
                        prefs.edit().putString("lottery", s).apply();
                        adMobInterstitial.show();
                    }
                } else {
                    if (siddhanta != null) {
                        prefs.edit().putString("lottery", s).apply();
                        siddhanta.show();
                    }
                }
            } else if (providerName.equals(fbName)) {
                if(loadAndShow) {
                    if(fbInterstitial != null) {
                        prefs.edit().putString("lottery", s).apply();
                        fbInterstitial.show();
                    }
                } else {
                    if (fbPreloadInterstitial != null) {
                        prefs.edit().putString("lottery", s).apply();
                        fbPreloadInterstitial.show();
                    }
                }
            } else if(providerName.equals(unityName)) {
                // Unity shows without a readiness check, using recurrent or reap, which stay empty
                // if their ad unit did not split into two parts.
                if(loadAndShow) {
                    prefs.edit().putString("lottery", s).apply();
                    UnityAds.show(currentActivity, recurrent);
                } else {
                    prefs.edit().putString("lottery", s).apply();
                    UnityAds.show(currentActivity, reap);
                }
            } else {
                // Unknown provider; the message uses the context set by the latest announcing
                // call.
                if(prefs.getBoolean("memo",false)) {
                    Toast.makeText(applicationContext, prefs.getString("ideal",empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch(Exception e) {
            // Failures are logged under "srivas" and toasted only with memo.
            Log.e("srivas", e.getMessage());
            if(prefs.getBoolean("memo",false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
