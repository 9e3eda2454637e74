// Replacement: AdmobAdapter library (unserved).
package com.clockbyte.admobadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.NativeAd;

public abstract class AdLayoutContext {
    private final int layoutId;

    protected AdLayoutContext(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bind(View view, NativeAd ad);

    View inflateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
