/*
 * Base RecyclerView adapter that lays ad rows over a wrapped content adapter and translates list
 * positions, so the inner adapter only ever sees its own indices. Subclasses build ad views in
 * onCreateAdView and fill them in onBindAdView, and the setters return the subclass type for
 * chaining. The adapter and a positive noOfDataBetweenAds must be set before the list asks for
 * counts, because getAdsCount reads both and divides by the spacing. limitOfAds starts at 0, so no
 * ads appear until it is raised.
 */
package com.zalverel.tools.ads.native_ads_list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/** An ad after firstAdIndex posts, then after every noOfDataBetweenAds posts, at most limitOfAds, where posts exist. */
@SuppressWarnings("unchecked")
public abstract class AdRecyclerAdapterWrapper<T extends AdRecyclerAdapterWrapper<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Ad rows report this view type while the inner adapter's types pass through unchanged, so the
     * inner adapter must not use this value.
     */
    private static final int AD_VIEW_TYPE = Integer.MIN_VALUE;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * All three start at 0. Ad k sits at list position firstAdIndex + k * (noOfDataBetweenAds +
     * 1).
     */
    private int limitOfAds, noOfDataBetweenAds, firstAdIndex;

    /**
     * Called once for each new ad ViewHolder; the returned view becomes that holder's itemView.
     */
    protected abstract View onCreateAdView(ViewGroup parent);

    /**
     * adIndex counts ads from 0 in list order; the default binds nothing.
     */
    protected void onBindAdView(View adView, int adIndex) {
    }

    /**
     * Dropping the limit to 0 and notifying turns the list back into content only; subclasses
     * extend this to free their ads.
     */
    public void release() {
        setLimitOfAds(0).notifyDataSetChanged();
    }

    public T setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return (T) this;
    }

    public T setLimitOfAds(int limitOfAds) {
        this.limitOfAds = limitOfAds;
        return (T) this;
    }

    public T setNoOfDataBetweenAds(int noOfDataBetweenAds) {
        this.noOfDataBetweenAds = noOfDataBetweenAds;
        return (T) this;
    }

    public T setFirstAdIndex(int firstAdIndex) {
        this.firstAdIndex = firstAdIndex;
        return (T) this;
    }

    /**
     * Example: with 10 posts, firstAdIndex 3, spacing 3 and limit 2, (10-3)/3+1 gives 3 slots,
     * capped to 2. Fewer posts than firstAdIndex gives 0 ads, and exactly firstAdIndex posts gives
     * one ad after the last post.
     */
    private int getAdsCount() {
        int posts = adapter.getItemCount();
        return posts < firstAdIndex ? 0 : Math.min(limitOfAds, (posts - firstAdIndex) / noOfDataBetweenAds + 1);
    }

    public boolean isAdPosition(int position) {
        int offset = position - firstAdIndex;
        // With firstAdIndex 3 and spacing 3, positions 3, 7, 11 and so on are ad slots, but only
        // while the slot ordinal is below getAdsCount; negative offsets fail the first test.
        return offset >= 0 && offset % (noOfDataBetweenAds + 1) == 0 && offset / (noOfDataBetweenAds + 1) < getAdsCount();
    }

    public int getOriginalContentPosition(int position) {
        // Counts ad slots strictly before the position. With firstAdIndex 3 and spacing 3,
        // position 8 has slots 3 and 7 before it and maps to post 6. An ad position maps to the
        // post that follows it.
        int adsBefore = position <= firstAdIndex ? 0 : (position - firstAdIndex - 1) / (noOfDataBetweenAds + 1) + 1;
        // The cap stops ads that don't exist from being subtracted: with 10 posts and limit 2,
        // position 11 computes 2 slots and maps to post 9.
        return position - Math.min(adsBefore, getAdsCount());
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + getAdsCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Content rows keep the inner adapter's own view type, looked up at the translated
        // position.
        return isAdPosition(position) ? AD_VIEW_TYPE : adapter.getItemViewType(getOriginalContentPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            return new RecyclerView.ViewHolder(onCreateAdView(parent)) {
            };
        }
        // Any other view type is built by the inner adapter.
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isAdPosition(position)) {
            // Passes the ad ordinal; for example, position 7 with firstAdIndex 3 and spacing 3 is
            // ad 1.
            onBindAdView(holder.itemView, (position - firstAdIndex) / (noOfDataBetweenAds + 1));
        } else {
            adapter.onBindViewHolder(holder, getOriginalContentPosition(position));
        }
    }
}
