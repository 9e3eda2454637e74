/*
 * Shows the post strings passed in the launching intent as a vertical list, with native ad rows
 * when the saved settings call for them. onCreate reads the ad settings from the default shared
 * preferences and hands them, with a ListPostsAdapter, to ListPostAdapterWrapper.factory. It then
 * installs that wrapper's adapter in the RecyclerView, and onDestroy releases the wrapper.
 */
package com.zalverel.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.northcoastcourierapp.android.R;
import com.zalverel.adapter.ListPostsAdapter;
import com.zalverel.tools.ads.native_ads_list.ListPostAdapterWrapper;

import java.util.ArrayList;

public class PostsActivity extends Activity {
    ArrayList<String> posts;
    ListPostAdapterWrapper wrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        // The adapter keeps this same list object, so posts added to it later appear once the
        // wrapper is notified.
        posts = getIntent().getStringArrayListExtra("posts");
        SharedPreferences ads = PreferenceManager.getDefaultSharedPreferences(this);
        // Settings that were never saved default to empty strings, 0 and false.
        wrapper = ListPostAdapterWrapper.factory(ads.getString("platform", ""), this, new ListPostsAdapter(posts), ads.getString("ad_unit_id", ""),
                ads.getString("ad_type", ""), ads.getInt("interval", 0), getResources().getDisplayMetrics().widthPixels, ads.getBoolean("two_columns", false), ads.getInt("limit", 0), 0, ads.getBoolean("ads_enabled", false));
        RecyclerView list = findViewById(R.id.posts_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(wrapper.getmAdapter());
    }

    @Override
    protected void onDestroy() {
        wrapper.release();
        super.onDestroy();
    }
}
