/*
 * Plain RecyclerView adapter that shows each post string in its own bare TextView, with a single
 * view type.
 */
package com.zalverel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ListPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and not copied, so changes to the caller's list show up after a notify
     * call.
     */
    private final List<String> posts;

    public ListPostsAdapter(List<String> posts) {
        this.posts = posts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
        // TextView gets no styling.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(posts.get(position));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }
}
