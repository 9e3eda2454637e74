/*
 * Install-app ads inherit the content-ad layout choice and text binding unchanged.
 */
package com.zalverel.tools.ads.native_ads_list;

import com.zalverel.tools.CommonFunctions;
import com.zalverel.tools.ads.AdmobContentAdLayoutContext;

public class AdmobInstallAppAdLayoutContext extends AdmobContentAdLayoutContext {
    public AdmobInstallAppAdLayoutContext(CommonFunctions.AdMobNativeAd adType) {
        super(adType);
    }
}
