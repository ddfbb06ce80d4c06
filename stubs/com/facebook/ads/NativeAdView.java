package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Audience Network's native template renderer (the ad SDK is not served here): a
 * plain view of the template's height.
 */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd, Type type) {
        int height = (int) (type.height * context.getResources().getDisplayMetrics().density);
        // A blank view; the SDK fills the template with the ad.
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setMinimumHeight(height);
        Log.i("NativeAdView", "render " + nativeAd + " " + type);
        return view;
    }

    public enum Type {
        HEIGHT_400(400);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
