/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: there is no ad
 * service, so every load is answered at once with a plain placeholder ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private AdListener listener;
    private List<View> registeredViews;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public String getAdTitle() {
        return "Placeholder ad";
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdBody() {
        return "An ad would show here.";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public Image getAdIcon() {
        return new Image();
    }

    /**
     * Nothing is downloaded: the icon shows as a plain square.
     */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(Color.rgb(59, 89, 152)));
    }

    /**
     * A tap on any of the clickable views reports a click to the listener.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        registeredViews = clickableViews;
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }

    /**
     * The views given to registerViewForInteraction no longer report clicks.
     */
    public void unregisterView() {
        if (registeredViews != null) {
            for (View clickable : registeredViews) {
                clickable.setOnClickListener(null);
            }
        }
    }

    /**
     * A destroyed ad reports nothing more to its listener.
     */
    public void destroy() {
        listener = null;
    }

    public static class Image {
    }
}
