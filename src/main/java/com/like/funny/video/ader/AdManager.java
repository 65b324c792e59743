package com.like.funny.video.ader;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.funny.like.video.R;

/**
 * Facebook full-screen ads: viewNowFullScreenAd starts a load, and showFullScreenAd shows that
 * ad, at once if it has loaded, else as soon as it does.
 */
public class AdManager {

    private static InterstitialAd interstitialAd;
    private static boolean showWhenLoaded;

    public static void viewNowFullScreenAd(Context context) {
        final InterstitialAd ad = new InterstitialAd(context, context.getString(R.string.fbinterstitial_ad_id));
        interstitialAd = ad;
        showWhenLoaded = false;
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad a, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad a) {
                // Only the latest ad is shown, and only if showFullScreenAd asked for it.
                if (ad == interstitialAd && showWhenLoaded) {
                    showWhenLoaded = false;
                    ad.show();
                }
            }

            @Override
            public void onAdClicked(Ad a) {
            }

            @Override
            public void onLoggingImpression(Ad a) {
            }

            @Override
            public void onInterstitialDisplayed(Ad a) {
            }

            @Override
            public void onInterstitialDismissed(Ad a) {
            }
        });
        ad.loadAd();
    }

    public static void showFullScreenAd(Context context) {
        if (interstitialAd == null) {
            return;
        }
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            showWhenLoaded = true;
        }
    }
}
