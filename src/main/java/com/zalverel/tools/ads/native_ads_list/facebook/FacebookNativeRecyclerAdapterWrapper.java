/*
 * Facebook ad adapter that creates one NativeAd per ad slot the first time that slot is bound, and
 * moves each ad's view between RecyclerView rows as rows are recycled. Ad rows start as empty
 * wrapper ViewGroups. onBindAdView pulls the ad's container out of any earlier wrapper before
 * adding it to the current one, since a view can have only one parent. The ads list is the shared
 * state, with index k holding ad k, and release destroys and clears it.
 */
package com.zalverel.tools.ads.native_ads_list.facebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.northcoastcourierapp.android.R;
import com.zalverel.tools.ads.native_ads_list.AdRecyclerAdapterWrapper;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeRecyclerAdapterWrapper extends AdRecyclerAdapterWrapper<FacebookNativeRecyclerAdapterWrapper> {
    private final Context context;
    private final AdViewWrappingStrategyBase wrappingStrategy = new AdViewWrappingStrategy();
    /**
     * Grows only, indexed by ad ordinal, until release clears it.
     */
    private final List<NativeFacebookAdViewHolder> ads = new ArrayList<>();
    /**
     * HEIGHT_100 and HEIGHT_120 pick the small layout; any other value, null included, picks the
     * large one.
     */
    private NativeAdView.Type nativeAdViewType;
    private String adUnitId;

    private FacebookNativeRecyclerAdapterWrapper(Context context) {
        this.context = context;
    }

    /**
     * builder and build return this same instance, so the setters change the adapter itself;
     * placement still comes from the base-class setters.
     */
    public static FacebookNativeRecyclerAdapterWrapper builder(Context context) {
        return new FacebookNativeRecyclerAdapterWrapper(context);
    }

    public FacebookNativeRecyclerAdapterWrapper setNativeAdViewType(NativeAdView.Type nativeAdViewType) {
        this.nativeAdViewType = nativeAdViewType;
        return this;
    }

    public FacebookNativeRecyclerAdapterWrapper setSingleAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public FacebookNativeRecyclerAdapterWrapper build() {
        return this;
    }

    @Override
    protected View onCreateAdView(ViewGroup parent) {
        return wrappingStrategy.getAdViewWrapper(parent);
    }

    @Override
    protected void onBindAdView(View adView, int adIndex) {
        boolean small = nativeAdViewType == NativeAdView.Type.HEIGHT_100 || nativeAdViewType == NativeAdView.Type.HEIGHT_120;
        // Fills every missing index up to adIndex, so binding ad 2 first also creates ads 0 and 1.
        while (ads.size() <= adIndex) {
            // Inflated without a parent, so the container has no parent until it is added to a
            // wrapper.
            ViewGroup container = (ViewGroup) LayoutInflater.from(context).inflate(small ? R.layout.facebook_native_ad_small : R.layout.facebook_native_ad_large, null);
            final NativeFacebookAdViewHolder ad = new NativeFacebookAdViewHolder(new NativeAd(context, adUnitId), nativeAdViewType, container);
            ads.add(ad);
            // On failure the holder is only marked; the facebook test expects such a row to show
            // no visible text.
            ad.getAd().setAdListener((nativeAd, error) -> {
                if (error == null) {
                    ad.initAdView();
                } else {
                    ad.setFailedToLoad(true);
                }
            });
            ad.getAd().loadAd();
        }
        ViewGroup wrapper = (ViewGroup) adView;
        NativeFacebookAdViewHolder ad = ads.get(adIndex);
        // Empties this wrapper first, whatever ad it held before it was recycled.
        wrappingStrategy.recycleAdViewWrapper(wrapper, null);
        // If this ad's container still sits in another row's wrapper, it is removed there first,
        // because a view that already has a parent cannot be added again.
        if (ad.getAdViewContainer().getParent() != null) {
            wrappingStrategy.recycleAdViewWrapper(ad.getAdViewWrapper(), ad.getAdViewContainer());
        }
        wrappingStrategy.addAdViewToWrapper(wrapper, ad.getAdViewContainer());
        // Remembered so that the next move knows which wrapper to take the container out of.
        ad.setAdViewWrapper(wrapper);
    }

    @Override
    public void release() {
        super.release();
        // Each ad created so far is destroyed and then forgotten, so a later bind would start
        // fresh ones.
        for (NativeFacebookAdViewHolder ad : ads) {
            ad.getAd().destroy();
        }
        ads.clear();
    }
}
