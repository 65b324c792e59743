/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: there is no ad
 * service, so every load is answered at once with a plain placeholder ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
