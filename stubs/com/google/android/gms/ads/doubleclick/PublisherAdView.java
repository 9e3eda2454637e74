// Stand-in: Google Mobile Ads (ad service).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends TextView {
    private String adUnitId;
    private AdSize adSize;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        adSize = adSizes[0];
    }

    /**
     * Sizes a coloured box by the first size instead of requesting an ad.
     */
    public void loadAd() {
        float density = getResources().getDisplayMetrics().density;
        setWidth((int) (adSize.width * density));
        setHeight((int) (adSize.height * density));
        setBackgroundColor(0xFFFFE082);
        setText(adUnitId + " " + adSize.width + "x" + adSize.height);
    }
}
