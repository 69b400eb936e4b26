// Stand-in for the ad service's PublisherAdRequest: an ad request that carries nothing.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

public class PublisherAdRequest extends AdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
