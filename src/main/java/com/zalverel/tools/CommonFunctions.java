/*
 * Turns an ad type string and a screen width into native ad sizes for Facebook and AdMob.
 */
package com.zalverel.tools;

import com.facebook.ads.NativeAdView;

public class CommonFunctions {
    public enum AdMobNativeAd {
        SMALL, LARGE;

        public static AdMobNativeAd getByType(String adType) {
            // Only the exact string "large" selects LARGE; null, empty or any other text gives
            // SMALL.
            return "large".equals(adType) ? LARGE : SMALL;
        }
    }

    public static NativeAdView.Type getFacebookNativeHeight(String adType, int screenWidth) {
        // For example, a 720-pixel screen with type "large" gets HEIGHT_400, while a 480-pixel one
        // gets HEIGHT_300.
        boolean wide = screenWidth >= 720;
        if (AdMobNativeAd.getByType(adType) == AdMobNativeAd.LARGE) {
            return wide ? NativeAdView.Type.HEIGHT_400 : NativeAdView.Type.HEIGHT_300;
        }
        return wide ? NativeAdView.Type.HEIGHT_120 : NativeAdView.Type.HEIGHT_100;
    }

    public static int getAdmobNativeHeight(String adType, int screenWidth) {
        return AdMobNativeAd.getByType(adType) == AdMobNativeAd.LARGE ? 150 : 80;
    }
}
