// Stand-in: Facebook Audience Network SDK (ad service).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only paints a colour, where the SDK shows the ad's media.
     */
    public void setNativeAd(NativeAd ad) {
        setBackgroundColor(0xFFFFB74D);
    }
}
