// Replacement: AdmobAdapter library (unserved).
package com.clockbyte.admobadapter;

import com.google.android.gms.ads.AdSize;

public class AdPreset {
    public final String adUnitId;
    public final AdSize adSize;

    public AdPreset(String adUnitId, AdSize adSize) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }
}
