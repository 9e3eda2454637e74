/*
 * Ad adapter that fills each ad row with a new PublisherAdView banner and loads it as soon as the
 * view is created.
 */
package com.zalverel.tools.ads.native_ads_list.gdfp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.AdPreset;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalverel.tools.ads.native_ads_list.AdRecyclerAdapterWrapper;

import java.util.List;

public class GdfpPublisherRecyclerAdapterWrapper extends AdRecyclerAdapterWrapper<GdfpPublisherRecyclerAdapterWrapper> {
    private final List<AdPreset> adPresets;

    /**
     * context is not stored; adPresets needs at least one entry, because the first preset supplies
     * the ad unit id.
     */
    public GdfpPublisherRecyclerAdapterWrapper(Context context, List<AdPreset> adPresets) {
        this.adPresets = adPresets;
    }

    @Override
    protected View onCreateAdView(ViewGroup parent) {
        PublisherAdView banner = new PublisherAdView(parent.getContext());
        banner.setAdUnitId(adPresets.get(0).adUnitId);
        // Every preset's size is offered to the banner, in list order.
        banner.setAdSizes(adPresets.stream().map(preset -> preset.adSize).toArray(AdSize[]::new));
        // onBindAdView keeps the base no-op, so a recycled ad row keeps the banner it was created
        // with.
        banner.loadAd();
        return banner;
    }
}
