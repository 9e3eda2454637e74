/*
 * Chooses and builds the adapter that shows the post list, optionally with ads mixed in, from a
 * platform name and ad settings. The static factory compares the platform string with each
 * AdPlatform's shared-preferences name and checks that network's settings. It then hands off to
 * one builder per network, which sets up that network's recycler adapter around the same
 * ListPostsAdapter and wraps it in a matching subclass. When ads are disabled or no branch
 * matches, the plain list is wrapped instead. Callers then work through the common methods for
 * positions, counts, release and change notifications.
 */
package com.zalverel.tools.ads.native_ads_list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

import com.clockbyte.admobadapter.AdPreset;
import com.clockbyte.admobadapter.AdmobRecyclerAdapterWrapper;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdSize;
import com.zalverel.adapter.ListPostsAdapter;
import com.zalverel.application.BaseApplication;
import com.zalverel.tools.AdPlatform;
import com.zalverel.tools.CommonFunctions;
import com.zalverel.tools.ads.AdmobContentAdLayoutContext;
import com.zalverel.tools.ads.native_ads_list.facebook.FacebookNativeRecyclerAdapterWrapper;
import com.zalverel.tools.ads.native_ads_list.gdfp.GdfpPublisherRecyclerAdapterWrapper;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.northcoastcourierapp.android.R;

import java.util.Arrays;

/**
 * Typed by the adapter it holds, so subclasses can reach network-specific methods through
 * getmAdapter without casting.
 */
public abstract class ListPostAdapterWrapper<A extends RecyclerView.Adapter> {

    /**
     * The adapter set at construction; for the ad variants it is the network's recycler wrapper,
     * not the bare post adapter.
     */
    private A mAdapter;

    /**
     * Picks at most one network per call, checked in the order MoPub, AdMob, Facebook, GDFP. When
     * ads are enabled, adUnitId and adType must be non-null because both lengths are read up
     * front, even for MoPub, which ignores adType. MoPub needs only a unit id and an interval
     * above 1, while the other three need a unit id, a type and an interval above 0. For example,
     * the AdMob platform with interval 0 matches no branch and falls through to the plain wrapper.
     */
    public static ListPostAdapterWrapper factory(String str_platform, final Activity activity, final ListPostsAdapter list_post_adapter, final String adUnitId,
                                                 final String adType, final int interval, final int screenWidth, final Boolean isTwoColumns,
                                                 final int limit, final int horizontalPadding, boolean adsEnabled) {
        if (adsEnabled) {
            boolean hasAdUnitId = adUnitId.length() > 0;
            boolean hasAdType = adType.length() > 0;
            boolean hasInterval = interval > 0;

            if (str_platform.equals(AdPlatform.MOPUB.getSharedPreferencesName())
                    && hasAdUnitId
                    && interval > 1) {
                return createMopubAd(list_post_adapter, adUnitId, activity);
            }
            else if (str_platform.equals(AdPlatform.ADMOB.getSharedPreferencesName())
                    && hasAdUnitId
                    && hasInterval
                    && hasAdType) {

                final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

                return createAdmobAdapter(list_post_adapter, adUnitId, adType, interval, screenWidth,
                        isTwoColumns, limit, displayMetrics, horizontalPadding);
            }
            else if (str_platform.equals(AdPlatform.FB.getSharedPreferencesName())
                    && hasAdUnitId
                    && hasInterval
                    && hasAdType) {
                return createFacebookAdapter(list_post_adapter, adUnitId, adType, interval, screenWidth, limit);
            } else if (str_platform.equals(AdPlatform.GDFP.getSharedPreferencesName())
                    && hasAdUnitId
                    && hasInterval
                    && hasAdType) {
                return createGdfpAdapter(list_post_adapter, adUnitId, adType, interval, limit);
            }
        }
        // Reached when ads are off, the platform string is unknown, or the chosen platform's
        // settings fail its checks.
        return new OriginalListPostAdapterWrapper(list_post_adapter);
    }

    public ListPostAdapterWrapper(A adapter) {
        mAdapter = adapter;
    }

    /**
     * Subclasses map a position in the shown list to the matching index in the post data.
     */
    public abstract int getOriginalContentPosition(int position);

    public abstract boolean isAdPosition(int position);

    /**
     * The count comes from the held adapter, so for ad variants it is whatever that network
     * wrapper reports.
     */
    public int getItemCount() {
        return getmAdapter().getItemCount();
    }

    public abstract void release();

    /**
     * Goes to the held adapter, which for ad variants is the network wrapper rather than the post
     * adapter.
     */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public A getmAdapter() {
        return mAdapter;
    }

    /**
     * Maps adType and screenWidth to a Facebook native view height. The builder uses the same
     * interval both as the spacing between ads and as the first ad index, stops at limit ads, and
     * loads every ad from the one unit id.
     */
    private static FacebookListPostAdapterWrapper createFacebookAdapter(ListPostsAdapter list_post_adapter, String adUnitId, String adType, int interval, int screenWidth, int limit) {
        NativeAdView.Type facebookType = CommonFunctions.getFacebookNativeHeight(adType, screenWidth);
        FacebookNativeRecyclerAdapterWrapper fbNativeRecyclerWrapper = FacebookNativeRecyclerAdapterWrapper.builder(BaseApplication.getContext())
                .setAdapter(list_post_adapter)
                .setLimitOfAds(limit)
                .setNoOfDataBetweenAds(interval)
                .setFirstAdIndex(interval)
                .setNativeAdViewType(facebookType)
                .setSingleAdUnitId(adUnitId)
                .build();
        return new FacebookListPostAdapterWrapper(fbNativeRecyclerWrapper);
    }

    /**
     * MoPub places ads from server-side positioning, so interval and limit are not passed on. Each
     * ad is drawn into native_ad_layout through the view binder's ids, and the renderer is
     * registered before loadAds starts fetching.
     */
    private static MopubListPostAdapterWrapper createMopubAd(ListPostsAdapter list_post_adapter, String adUnitId, Activity activity) {
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_layout)
                .mainImageId(R.id.native_ad_main_image)
                .iconImageId(R.id.native_ad_icon_image)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_text)
                .callToActionId(R.id.native_ad_cta_text)
                .privacyInformationIconImageId(R.id.native_ad_daa_icon_image)
                .build();
        MoPubNativeAdPositioning.MoPubServerPositioning positioning = MoPubNativeAdPositioning.serverPositioning();
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        MoPubRecyclerAdapter recyclerAdapter = new MoPubRecyclerAdapter(activity, list_post_adapter, positioning);
        recyclerAdapter.registerAdRenderer(moPubStaticNativeAdRenderer);
        recyclerAdapter.loadAds(adUnitId);
        return new MopubListPostAdapterWrapper(recyclerAdapter);
    }

    /**
     * Both the content and the install layouts come from the AdMobNativeAd chosen by adType. As
     * with the other networks, interval sets both the spacing and the first ad index, and ads stop
     * at limit.
     */
    private static AdmobListPostAdapterWrapper createAdmobAdapter(ListPostsAdapter list_post_adapter, String adUnitId, String adType, int interval, int screenWidth, Boolean isTwoColumns, int limit, DisplayMetrics displayMetrics, int horizontalPadding) {
        // set native height
        final int adHeight = CommonFunctions.getAdmobNativeHeight(adType, screenWidth);
        final int columns = isTwoColumns ? 2 : 1;
        final double screenDensity = displayMetrics.density;
        final double screenWidthInDPs = (displayMetrics.widthPixels - horizontalPadding) / columns / screenDensity;
        AdSize requestSize = new AdSize((int) screenWidthInDPs, adHeight);


        CommonFunctions.AdMobNativeAd byType = CommonFunctions.AdMobNativeAd.getByType(adType);
        AdmobRecyclerAdapterWrapper adapterWrapper = new AdmobRecyclerAdapterWrapper(BaseApplication.getContext(), adUnitId);
        adapterWrapper.setContentAdsLayoutContext(new AdmobContentAdLayoutContext(byType));
        adapterWrapper.setInstallAdsLayoutContext(new AdmobInstallAppAdLayoutContext(byType));
        adapterWrapper.setAdapter(list_post_adapter);
        adapterWrapper.setLimitOfAds(limit);
        adapterWrapper.setNoOfDataBetweenAds(interval);
        adapterWrapper.setFirstAdIndex(interval);

        return new AdmobListPostAdapterWrapper(adapterWrapper);
    }

    /**
     * Offers three sizes for the same unit id, in the order large banner, medium rectangle,
     * banner. adType is only checked in the factory and is not used here.
     */
    private static GdfpListPostAdapterWrapper createGdfpAdapter(ListPostsAdapter list_post_adapter, String adUnitId, String adType, int interval, int limit) {
        AdPreset largeBanner = new AdPreset(adUnitId, AdSize.LARGE_BANNER);
        AdPreset mediumRectangle = new AdPreset(adUnitId, AdSize.MEDIUM_RECTANGLE);
        AdPreset banner = new AdPreset(adUnitId, AdSize.BANNER);

        GdfpPublisherRecyclerAdapterWrapper gdfpPublisherRecyclerAdapter = new GdfpPublisherRecyclerAdapterWrapper(BaseApplication.getContext(), Arrays
                .asList(largeBanner, mediumRectangle, banner));

        gdfpPublisherRecyclerAdapter.setAdapter(list_post_adapter);
        gdfpPublisherRecyclerAdapter.setLimitOfAds(limit);
        gdfpPublisherRecyclerAdapter.setNoOfDataBetweenAds(interval);
        gdfpPublisherRecyclerAdapter.setFirstAdIndex(interval);

        return new GdfpListPostAdapterWrapper(gdfpPublisherRecyclerAdapter);
    }

}
