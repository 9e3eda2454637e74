// Stand-in: Facebook Audience Network SDK (ad service).
package com.facebook.ads;

/**
 * One callback here, unlike the SDK, which reports load and error separately.
 */
public interface AdListener {
    /** error is null when the ad loaded. */
    void onLoaded(NativeAd ad, String error);
}
