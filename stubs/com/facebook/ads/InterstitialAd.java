/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: there is no ad
 * service, so every load is answered at once with a plain placeholder ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.Toast;

/**
 * A full-screen ad: show() puts up a plain placeholder, a Toast, once per load.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Toast.makeText(context, "Full-screen ad (placeholder)", Toast.LENGTH_SHORT).show();
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
