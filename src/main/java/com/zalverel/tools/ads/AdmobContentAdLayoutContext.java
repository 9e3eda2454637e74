/*
 * Fills an AdMob native ad's headline, body and call to action into three TextViews of a layout
 * chosen by ad size.
 */
package com.zalverel.tools.ads;

import android.view.View;
import android.widget.TextView;

import com.clockbyte.admobadapter.AdLayoutContext;
import com.google.android.gms.ads.formats.NativeAd;
import com.northcoastcourierapp.android.R;
import com.zalverel.tools.CommonFunctions;

public class AdmobContentAdLayoutContext extends AdLayoutContext {
    public AdmobContentAdLayoutContext(CommonFunctions.AdMobNativeAd adType) {
        // LARGE uses native_ad_layout and SMALL uses admob_native_ad; the base class keeps this id
        // for inflating ad rows.
        super(adType == CommonFunctions.AdMobNativeAd.LARGE ? R.layout.native_ad_layout : R.layout.admob_native_ad);
    }

    /**
     * The view must come from one of those layouts, or findViewById returns null and the
     * cast-and-setText throws.
     */
    @Override
    public void bind(View view, NativeAd ad) {
        ((TextView) view.findViewById(R.id.native_ad_title)).setText(ad.getHeadline());
        ((TextView) view.findViewById(R.id.native_ad_text)).setText(ad.getBody());
        ((TextView) view.findViewById(R.id.native_ad_cta_text)).setText(ad.getCallToAction());
    }
}
