/*
 * Robolectric tests that launch PostsActivity with ad settings written to the default shared
 * preferences and a comma-separated post list, then read back the laid-out rows. Each row string
 * holds the adapter position, whether the wrapper calls it an ad, the content position it maps to,
 * and the visible texts beneath the row. The expected strings therefore check placement and
 * rendering together. start and rows serve every test and the nested Launcher, which takes its
 * settings from system properties.
 */
package com.zalverel.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.northcoastcourierapp.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostsActivityTest {
    /**
     * rows(ads, n) takes the first 2n-1 characters, which are the first n one-digit posts, so n
     * must be from 1 to 10.
     */
    private static final String TEN = "0,1,2,3,4,5,6,7,8,9";
    /**
     * Visible texts of a loaded large Facebook ad, in view-tree order; the small-ad expectations
     * have no Title.
     */
    private static final String LARGE = " AdChoices Title Sponsored Go U Body";

    /** The start command (see README); being nested, mvn test skips it. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launcher {
        @Test
        public void start() {
            // Appends a screen-width qualifier, 360dp by default; the facebook test switches to
            // w720dp to reach the wide sizes.
            RuntimeEnvironment.setQualifiers("+" + System.getProperty("qualifiers", "w360dp"));
            // The defaults disable ads and list the posts A, B and C.
            for (String row : rows(PostsActivityTest.start(System.getProperty("ads", "false - - - 0 0"), System.getProperty("posts", "A,B,C")).get())) {
                System.out.println(row);
            }
        }
    }

    /**
     * ads holds six space-separated fields: enabled flag, platform, ad unit id, ad type, interval
     * and limit. Every '-' is removed, so a lone '-' gives an empty value. For example, "true fb U
     * small 3 2" means Facebook, unit U, small ads, interval 3 and limit 2.
     */
    static ActivityController<PostsActivity> start(String ads, String posts) {
        String[] setting = ads.split(" ");
        // commit writes synchronously, so onCreate reads these values; two_columns is never set
        // and defaults to false.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("ads_enabled", Boolean.parseBoolean(setting[0])).putString("platform", setting[1].replace("-", ""))
                .putString("ad_unit_id", setting[2].replace("-", "")).putString("ad_type", setting[3].replace("-", ""))
                .putInt("interval", Integer.parseInt(setting[4])).putInt("limit", Integer.parseInt(setting[5])).commit();
        // setup drives the activity through create, start and resume to a visible state.
        return Robolectric.buildActivity(PostsActivity.class, new Intent(RuntimeEnvironment.getApplication(), PostsActivity.class)
                .putStringArrayListExtra("posts", new ArrayList<>(asList(posts.split(","))))).setup();
    }

    static List<String> rows(PostsActivity activity) {
        // Runs pending main-looper work so the RecyclerView has laid out its children before they
        // are read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.posts_list);
        List<String> rows = new ArrayList<>();
        // Only laid-out children are listed; tests index by child order, which matches position
        // while the list is at its top.
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            rows.add(position + " " + activity.wrapper.isAdPosition(position) + " " + activity.wrapper.getOriginalContentPosition(position) + texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        // Collects every TextView's text depth-first, each with a leading space. A view that is
        // not visible yields nothing for itself or its subtree, which is how a failed ad row ends
        // up with no text.
        String texts = view instanceof TextView ? " " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return view.getVisibility() == View.VISIBLE ? texts : "";
    }

    private static List<String> rows(String ads, int posts) {
        return rows(start(ads, TEN.substring(0, 2 * posts - 1)).get());
    }

    @Test
    public void plainList() {
        // With ads disabled, two posts give two plain rows even though Facebook settings are
        // present.
        assertEquals(asList("0 false 0 0", "1 false 1 1"), rows("false fb U small 3 2", 2));
        // Unknown platform, empty unit id, empty type and zero interval must each still leave
        // exactly two rows; the assertion message names the setting that failed.
        for (String ads : new String[]{"true other U small 1 2", "true fb - small 1 2", "true gdfp U - 1 2", "true admob U small 0 2", "true mopub U - 1 2"}) {
            assertEquals(ads, 2, rows(ads, 2).size());
        }
    }

    @Test
    public void mopub() {
        // The MoPub adapter takes its positions from its positioning object (first ad after one
        // post, three between), so with five posts the ads are at 1 and 5 and the second renders
        // as "Ad 2".
        assertEquals(asList("4 false 3 3", "5 true 4 Ad 2 U Go", "6 false 4 4"), rows("true mopub U - 2 2", 5).subList(4, 7));
    }

    @Test
    public void admobAndRelease() {
        // Ten posts with interval 3 and limit 2 should give ads at 3 and 7, where even ordinals
        // show content ads and odd ones install ads; position 11 is the last post.
        ActivityController<PostsActivity> controller = start("true admob U small 3 2", TEN);
        List<String> rows = rows(controller.get());
        assertEquals(asList("3 true 3 Content ad U Open", "7 true 6 App ad U Install", "11 false 9 9"), asList(rows.get(3), rows.get(7), rows.get(11)));
        // Destroying the activity releases the wrapper, which drops the ad limit to 0 and leaves
        // only the ten posts.
        controller.destroy();
        assertEquals(10, controller.get().wrapper.getItemCount());
    }

    @Test
    public void facebook() {
        assertEquals("3 true 3 AdChoices Sponsored Go U Body", rows("true fb U small 3 2", 10).get(3));
        RuntimeEnvironment.setQualifiers("+w720dp");
        assertEquals("7 true 6" + LARGE, rows("true fb U large 3 2", 10).get(7));
        // The flag is static, so it is reset below to keep it from reaching other tests.
        NativeAd.failLoads(true);
        assertEquals("7 true 6", rows("true fb U large 3 2", 10).get(7));
        NativeAd.failLoads(false);
    }

    @Test
    public void facebookAdMoves() {
        PostsActivity activity = start("true fb U small 3 2", TEN).get();
        RecyclerView.Adapter adapter = activity.wrapper.getmAdapter();
        // Binding position 3 into a second holder moves ad 0's container there. Only one holder
        // carries the ad texts at any time, so joining both rows must give those texts exactly
        // once.
        RecyclerView.ViewHolder other = adapter.createViewHolder(activity.findViewById(R.id.posts_list), adapter.getItemViewType(3));
        adapter.bindViewHolder(other, 3);
        assertEquals("3 true 3 AdChoices Sponsored Go U Body", rows(activity).get(3) + texts(other.itemView));
    }

    @Test
    public void gdfp() {
        // Six posts, interval 3: (6-3)/3+1 allows a second ad at 7, after the last post, and the
        // banner shows the unit id with the first preset's size.
        assertEquals(asList("6 false 5 5", "7 true 6 U 320x100"), rows("true gdfp U small 3 2", 6).subList(6, 8));
    }

    @Test
    public void refresh() {
        PostsActivity activity = start("true fb U large 3 2", "0,1,2,3").get();
        // The activity and the adapter share this list, so adding six posts and notifying raises
        // the count from 4 to 10, and the second ad appears at 7.
        activity.posts.addAll(asList("4,5,6,7,8,9".split(",")));
        activity.wrapper.notifyDataSetChanged();
        assertEquals(asList("7 true 6" + LARGE, "8 false 6 6", "9 false 7 7", "10 false 8 8", "11 false 9 9"), rows(activity).subList(7, 12));
    }
}
