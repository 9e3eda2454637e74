/*
 * Ad platforms; getSharedPreferencesName gives the lowercased constant name, such as "gdfp".
 */
package com.zalverel.tools;

public enum AdPlatform {
    MOPUB, ADMOB, FB, GDFP;

    public String getSharedPreferencesName() {
        return name().toLowerCase();
    }
}
