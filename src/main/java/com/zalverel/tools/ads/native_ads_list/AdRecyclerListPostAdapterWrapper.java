/*
 * Adapts the ad adapters to the ListPostAdapterWrapper API. The generic class forwards position
 * queries and release to the AdRecyclerAdapterWrapper returned by getmAdapter, and each platform
 * subclass only fixes that adapter's type. OriginalListPostAdapterWrapper covers the plain
 * ListPostsAdapter, where list and content positions are equal and there is nothing to release.
 */
package com.zalverel.tools.ads.native_ads_list;

import com.clockbyte.admobadapter.AdmobRecyclerAdapterWrapper;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.zalverel.adapter.ListPostsAdapter;
import com.zalverel.tools.ads.native_ads_list.facebook.FacebookNativeRecyclerAdapterWrapper;
import com.zalverel.tools.ads.native_ads_list.gdfp.GdfpPublisherRecyclerAdapterWrapper;

/**
 * The bound on A ties every platform adapter to the shared placement rule in
 * AdRecyclerAdapterWrapper, so forwarding needs no casts.
 */
public class AdRecyclerListPostAdapterWrapper<A extends AdRecyclerAdapterWrapper<A>> extends ListPostAdapterWrapper<A> {
    public AdRecyclerListPostAdapterWrapper(A adapter) {
        super(adapter);
    }

    @Override
    public int getOriginalContentPosition(int position) {
        return getmAdapter().getOriginalContentPosition(position);
    }

    @Override
    public boolean isAdPosition(int position) {
        return getmAdapter().isAdPosition(position);
    }

    @Override
    public void release() {
        // Drops the ad limit to 0; the Facebook adapter also destroys its loaded ads here.
        getmAdapter().release();
    }
}

class MopubListPostAdapterWrapper extends AdRecyclerListPostAdapterWrapper<MoPubRecyclerAdapter> {
    MopubListPostAdapterWrapper(MoPubRecyclerAdapter adapter) {
        super(adapter);
    }
}

class AdmobListPostAdapterWrapper extends AdRecyclerListPostAdapterWrapper<AdmobRecyclerAdapterWrapper> {
    AdmobListPostAdapterWrapper(AdmobRecyclerAdapterWrapper adapter) {
        super(adapter);
    }
}

class FacebookListPostAdapterWrapper extends AdRecyclerListPostAdapterWrapper<FacebookNativeRecyclerAdapterWrapper> {
    FacebookListPostAdapterWrapper(FacebookNativeRecyclerAdapterWrapper adapter) {
        super(adapter);
    }
}

class GdfpListPostAdapterWrapper extends AdRecyclerListPostAdapterWrapper<GdfpPublisherRecyclerAdapterWrapper> {
    GdfpListPostAdapterWrapper(GdfpPublisherRecyclerAdapterWrapper adapter) {
        super(adapter);
    }
}

/**
 * The wrapped ListPostsAdapter has no ad rows, so each position maps to itself and none is an ad.
 */
class OriginalListPostAdapterWrapper extends ListPostAdapterWrapper<ListPostsAdapter> {
    OriginalListPostAdapterWrapper(ListPostsAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getOriginalContentPosition(int position) {
        return position;
    }

    @Override
    public boolean isAdPosition(int position) {
        return false;
    }

    @Override
    public void release() {
    }
}
