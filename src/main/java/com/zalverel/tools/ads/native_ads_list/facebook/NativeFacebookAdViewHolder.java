/*
 * Binds one Facebook NativeAd to an inflated ad layout. The constructor looks up the views once,
 * picking extra views and a different AdChoices container for the 300 and 400 heights. initAdView
 * later fills those views from the ad, adjusts their relative-layout rules and registers the
 * container for clicks. The holder also carries a failed-to-load flag and a wrapper view, and both
 * are set from elsewhere in this package.
 */
package com.zalverel.tools.ads.native_ads_list.facebook;

import android.support.annotation.Nullable;
import android.support.design.R;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.zalverel.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class NativeFacebookAdViewHolder {
    private final NativeAd mAd;

    private ViewGroup adViewContainer;
    /**
     * Kept only for callers; nothing in this class reads it.
     */
    private ViewGroup adViewWrapper;
    private ViewGroup nativeAdContainer;
    private ImageView nativeAdIcon;
    private TextView nativeAdBody;
    /**
     * Null when the layout has neither the stub nor the media view id. The 300 and 400 heights use
     * it without a check, so their layouts must provide one.
     */
    @Nullable
    private MediaView nativeAdMedia;
    private TextView nativeAdDescription;
    private Button nativeAdCallToAction;
    private TextView sponsored;
    private ViewGroup adChoicesContainer;
    /**
     * Found only for the 300 and 400 heights and null for the rest.
     */
    @Nullable
    private ViewGroup smallAdLayoutContainer;
    /**
     * Set only for the 300 and 400 heights, like the small ad container.
     */
    private TextView nativeAdTitle;
    /**
     * The constructor always replaces this initial value with its argument.
     */
    private NativeAdView.Type nativeAdViewType = NativeAdView.Type.HEIGHT_120;
    private ViewGroup callToActionAndSponsoredContainer;
    private boolean isFailedToLoad = false;

    public NativeFacebookAdViewHolder(NativeAd mAd, NativeAdView.Type nativeAdViewType, ViewGroup adViewContainer) {
        this.adViewContainer = adViewContainer;
        this.mAd = mAd;
        this.nativeAdViewType = nativeAdViewType;

        // R here is the support design library's resource class, so this container id comes from
        // that library, unlike the app ids below.
        nativeAdContainer = adViewContainer.findViewById(R.id.container);
        nativeAdIcon = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.ivLogo);
        nativeAdBody = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.tvBottomMain);

        // A ViewStub removes itself from its parent when inflated. On first use the stub is
        // therefore inflated and cast to MediaView, and on a container inflated earlier the lookup
        // falls back to the mvFacebookImage id.
        nativeAdMedia = (adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.mvFacebookImageStub) != null) ?
                ((MediaView) ((ViewStub) adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.mvFacebookImageStub)).inflate()) :
                adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.mvFacebookImage);

        nativeAdDescription = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.tvDescription);
        nativeAdCallToAction = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.btnAction);
        sponsored = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.tvSponsored);
        callToActionAndSponsoredContainer = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.buttonAndSponsoredContainer);

        // The large heights use the large AdChoices container and also need the title and the
        // small ad container. Every other height uses the small AdChoices container.
        switch (nativeAdViewType) {
            case HEIGHT_300:
            case HEIGHT_400:
                smallAdLayoutContainer = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.small_ad_container);
                nativeAdTitle = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.tvHeader);
                adChoicesContainer = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.large_ad_choices_container);
                break;
            default:
                adChoicesContainer = adViewContainer.findViewById(com.northcoastcourierapp.android.R.id.small_ad_choices_container);
                break;
        }

        // Apply the call-to-action background
        nativeAdCallToAction.setBackground(ContextCompat.getDrawable(adViewContainer.getContext(), com.northcoastcourierapp.android.R.drawable.facebook_ad_bg));
        // Made visible for every type, before any ad content is bound.
        adChoicesContainer.setVisibility(View.VISIBLE);
    }

    public NativeAd getAd() {
        return mAd;
    }

    /**
     * The 300 and 400 cases have no break, so they set the title, the media and the large-layout
     * rules, then fall through into the common binding for 120 and 100. Heights not listed skip
     * straight to click registration.
     */
    public void initAdView() {

        switch (nativeAdViewType) {
            case HEIGHT_300:
            case HEIGHT_400:
                nativeAdTitle.setText(mAd.getAdTitle());
                nativeAdMedia.setNativeAd(mAd);

                final RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) this.nativeAdTitle.getLayoutParams();
                final RelativeLayout.LayoutParams smallAdContainerParams =
                        (RelativeLayout.LayoutParams) this.smallAdLayoutContainer.getLayoutParams();

                // Places the title under the large AdChoices container and the small ad block
                // under the media view.
                titleParams.addRule(RelativeLayout.BELOW, com.northcoastcourierapp.android.R.id.large_ad_choices_container);
                smallAdContainerParams.addRule(RelativeLayout.BELOW, com.northcoastcourierapp.android.R.id.mvFacebookImage);
                this.nativeAdTitle.setLayoutParams(titleParams);
                this.smallAdLayoutContainer.setLayoutParams(smallAdContainerParams);
            case HEIGHT_120:
            case HEIGHT_100:
                nativeAdDescription.setText(mAd.getAdBody());
                nativeAdBody.setText(mAd.getAdSubtitle());

                sponsored.setVisibility(View.VISIBLE);
                nativeAdCallToAction.setText(mAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(mAd.getAdIcon(), nativeAdIcon);

                AdChoicesView adChoicesView = new AdChoicesView(BaseApplication.getContext(), mAd, true);

                // Cleared first so that binding again does not stack a second AdChoices view.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adChoicesView);

                final RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) nativeAdIcon.getLayoutParams();
                final RelativeLayout.LayoutParams bodyLayoutParams = (RelativeLayout.LayoutParams) nativeAdBody.getLayoutParams();
                final RelativeLayout.LayoutParams actionAndSponsoredLayoutParams =
                        (RelativeLayout.LayoutParams) callToActionAndSponsoredContainer.getLayoutParams();

                // For every listed height, the large ones included, the icon, body and action row
                // are anchored under the small AdChoices container id.
                iconLayoutParams.addRule(RelativeLayout.BELOW, com.northcoastcourierapp.android.R.id.small_ad_choices_container);
                bodyLayoutParams.addRule(RelativeLayout.BELOW, com.northcoastcourierapp.android.R.id.small_ad_choices_container);
                actionAndSponsoredLayoutParams.addRule(RelativeLayout.BELOW, com.northcoastcourierapp.android.R.id.small_ad_choices_container);


                nativeAdIcon.setLayoutParams(iconLayoutParams);
                nativeAdBody.setLayoutParams(bodyLayoutParams);
                callToActionAndSponsoredContainer.setLayoutParams(actionAndSponsoredLayoutParams);


        }

        // Register the body and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the body and the call-to-action take clicks, while the whole native container is
        // registered as the ad's view.
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);

        mAd.registerViewForInteraction(nativeAdContainer, clickableViews);
        // The container becomes visible only here, after the ad is bound and registered.
        adViewContainer.setVisibility(View.VISIBLE);
    }

    public ViewGroup getAdViewContainer() {
        return adViewContainer;
    }

    public boolean isFailedToLoad() {
        return isFailedToLoad;
    }

    /**
     * Package-private, so only code in this package can change the flag.
     */
    void setFailedToLoad(boolean failedToLoad) {
        isFailedToLoad = failedToLoad;
    }


    public ViewGroup getAdViewWrapper() {
        return adViewWrapper;
    }

    /**
     * Package-private, so only code in this package sets the wrapper.
     */
    void setAdViewWrapper(ViewGroup adViewWrapper) {
        this.adViewWrapper = adViewWrapper;
    }
}
