// Replacement: AdmobAdapter library (unserved), placing ads by the app's own rule.
package com.clockbyte.admobadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.NativeAd;
import com.zalverel.tools.ads.native_ads_list.AdRecyclerAdapterWrapper;

public class AdmobRecyclerAdapterWrapper extends AdRecyclerAdapterWrapper<AdmobRecyclerAdapterWrapper> {
    private final String adUnitId;
    private AdLayoutContext contentAdsLayoutContext;
    private AdLayoutContext installAdsLayoutContext;

    public AdmobRecyclerAdapterWrapper(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setContentAdsLayoutContext(AdLayoutContext layoutContext) {
        contentAdsLayoutContext = layoutContext;
    }

    public void setInstallAdsLayoutContext(AdLayoutContext layoutContext) {
        installAdsLayoutContext = layoutContext;
    }

    @Override
    protected View onCreateAdView(ViewGroup parent) {
        return contentAdsLayoutContext.inflateView(parent);
    }

    @Override
    protected void onBindAdView(View adView, int adIndex) {
        // These are fake ads built from fixed texts, content for even ordinals and install for
        // odd, where the library shows ads it has loaded.
        if (adIndex % 2 == 0) {
            contentAdsLayoutContext.bind(adView, new NativeAd("Content ad", adUnitId, "Open"));
        } else {
            installAdsLayoutContext.bind(adView, new NativeAd("App ad", adUnitId, "Install"));
        }
    }
}
