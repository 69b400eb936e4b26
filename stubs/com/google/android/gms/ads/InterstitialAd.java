// Stand-in for the ad service's InterstitialAd. Nothing is fetched: a load completes on the
// main thread LOAD_MILLIS after loadAd, and show() opens the ad and closes it at once, logging
// "Ad shown" under the tag "Ads". Only a test may make loads fail, with setLoadErrorForTests.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    /** A quick load, well within the splash's first second. */
    public static final long LOAD_MILLIS = 500;
    private static Integer loadError;

    protected AdListener adListener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests alone: loads that end after this fail with errorCode, or succeed when it is null. */
    public static void setLoadErrorForTests(Integer errorCode) {
        loadError = errorCode;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored and nothing is fetched, unlike the real ad; only loadError fixes
        // the outcome.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = loadError == null;
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(loadError);
                }
            }
        }, LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An ad shows once; a new load is needed for the next. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "Ad shown: " + adUnitId);
        // No ad screen opens, unlike the real ad: opened and closed both fire within this call.
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
