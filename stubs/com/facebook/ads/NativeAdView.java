package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here: no network.
 * A rendered native ad is a plain placeholder.
 */
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (250 * context.getResources().getDisplayMetrics().density));
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        view.setText("Ad");
        return view;
    }
}
