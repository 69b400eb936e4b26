// Stand-in for the ad service's banner view: an empty view that takes its size and colour
// from the layout, and a load that fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty body: nothing is fetched or shown, unlike the real AdView, which requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
