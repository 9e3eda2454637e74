// Stand-in: Facebook Audience Network SDK (ad service).
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd {
    private static boolean failLoads;

    private final String placementId;
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static void failLoads(boolean fail) {
        failLoads = fail;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener at once, unlike the SDK, which loads over the network and reports later.
     */
    public void loadAd() {
        listener.onLoaded(this, failLoads ? "No fill" : null);
    }

    public void destroy() {
    }

    public String getAdTitle() {
        return "Title";
    }

    public String getAdSubtitle() {
        return placementId;
    }

    public String getAdBody() {
        return "Body";
    }

    public String getAdCallToAction() {
        return "Go";
    }

    public Image getAdIcon() {
        return new Image();
    }

    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(0xFF43A047));
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }

    public static class Image {
    }
}
