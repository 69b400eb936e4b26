// Stand-in for the ad service's PublisherInterstitialAd: the InterstitialAd stand-in, with a
// listener that hears the load, the opening and the closing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class PublisherInterstitialAd extends InterstitialAd {

    public PublisherInterstitialAd(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
