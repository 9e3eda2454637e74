/*
 * Puts a Facebook native ad view inside an outline layout inflated from
 * item_facebook_native_ad_outline. Recycling detaches the first child so the wrapper can take
 * another ad.
 */
package com.zalverel.tools.ads.native_ads_list.facebook;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.northcoastcourierapp.android.R;

public class AdViewWrappingStrategy extends AdViewWrappingStrategyBase {
    @Override
    protected void addAdViewToWrapper(@NonNull ViewGroup wrapper, ViewGroup adView) {
        wrapper.addView(adView);
    }

    @Override
    protected void recycleAdViewWrapper(@NonNull ViewGroup wrapper, ViewGroup adView) {
        // Does nothing on an empty wrapper; otherwise only the first child is removed.
        if (wrapper.getChildCount() > 0) {
            wrapper.removeViewAt(0);
        }
    }

    @NonNull
    @Override
    protected ViewGroup getAdViewWrapper(ViewGroup parent) {
        return (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facebook_native_ad_outline, parent, false);

    }
}
