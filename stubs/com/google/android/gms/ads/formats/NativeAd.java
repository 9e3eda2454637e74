// Stand-in: Google Mobile Ads (ad service).
package com.google.android.gms.ads.formats;

public class NativeAd {
    private final String headline;
    private final String adUnitId;
    private final String callToAction;

    public NativeAd(String headline, String adUnitId, String callToAction) {
        this.headline = headline;
        this.adUnitId = adUnitId;
        this.callToAction = callToAction;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    /**
     * Returns the ad unit id, where the SDK returns the ad's body text.
     */
    public CharSequence getBody() {
        return adUnitId;
    }

    public CharSequence getCallToAction() {
        return callToAction;
    }
}
