// Stand-in: MoPub SDK (ad service).
package com.mopub.nativeads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MoPubStaticNativeAdRenderer {
    private final ViewBinder.Builder ids;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        ids = viewBinder.ids;
    }

    View createAdView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(ids.layoutId, parent, false);
    }

    /**
     * Writes fixed texts instead of the ad's own content as the SDK renderer does.
     */
    void renderAdView(View view, String adUnitId, int adNumber) {
        ((TextView) view.findViewById(ids.titleId)).setText("Ad " + adNumber);
        ((TextView) view.findViewById(ids.textId)).setText(adUnitId);
        ((TextView) view.findViewById(ids.callToActionId)).setText("Go");
    }
}
