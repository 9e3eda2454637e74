/*
 * Contract for holding a Facebook ad view inside a recyclable wrapper ViewGroup: create a wrapper
 * for a parent, add an ad view to it, and empty it again.
 */
package com.zalverel.tools.ads.native_ads_list.facebook;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

public abstract class AdViewWrappingStrategyBase {
    protected abstract void addAdViewToWrapper(@NonNull ViewGroup wrapper, ViewGroup adView);

    protected abstract void recycleAdViewWrapper(@NonNull ViewGroup wrapper, ViewGroup adView);

    @NonNull
    protected abstract ViewGroup getAdViewWrapper(ViewGroup parent);
}
