// Stand-in: MoPub SDK (ad service).
package com.mopub.nativeads;

public class MoPubNativeAdPositioning {
    public static MoPubServerPositioning serverPositioning() {
        return new MoPubServerPositioning();
    }

    public static class MoPubServerPositioning {
        /**
         * These values are fixed here; the SDK fetches positions from its server.
         */
        final int postsBeforeFirstAd = 1;
        final int postsBetweenAds = 3;
    }
}
