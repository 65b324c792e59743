/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: there is no ad
 * service, so every load is answered at once with a plain placeholder ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The ad's media shows as a plain grey surface.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setBackgroundColor(Color.rgb(176, 190, 197));
    }
}
