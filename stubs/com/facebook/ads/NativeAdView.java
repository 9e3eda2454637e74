// Stand-in: Facebook Audience Network SDK (ad service).
package com.facebook.ads;

public class NativeAdView {
    public enum Type {
        HEIGHT_100, HEIGHT_120, HEIGHT_300, HEIGHT_400
    }
}
