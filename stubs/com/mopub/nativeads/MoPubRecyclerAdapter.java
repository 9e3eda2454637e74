// Stand-in: MoPub SDK (ad service), placing ads by the app's own rule.
package com.mopub.nativeads;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalverel.tools.ads.native_ads_list.AdRecyclerAdapterWrapper;

public class MoPubRecyclerAdapter extends AdRecyclerAdapterWrapper<MoPubRecyclerAdapter> {
    private MoPubStaticNativeAdRenderer renderer;
    private String adUnitId;

    public MoPubRecyclerAdapter(Activity activity, RecyclerView.Adapter originalAdapter, MoPubNativeAdPositioning.MoPubServerPositioning positioning) {
        setAdapter(originalAdapter).setFirstAdIndex(positioning.postsBeforeFirstAd).setNoOfDataBetweenAds(positioning.postsBetweenAds);
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Shows ads at once without any request, unlike the SDK, which loads them over the network.
     */
    public void loadAds(String adUnitId) {
        this.adUnitId = adUnitId;
        setLimitOfAds(Integer.MAX_VALUE).notifyDataSetChanged();
    }

    @Override
    protected View onCreateAdView(ViewGroup parent) {
        return renderer.createAdView(parent);
    }

    @Override
    protected void onBindAdView(View adView, int adIndex) {
        renderer.renderAdView(adView, adUnitId, adIndex + 1);
    }
}
