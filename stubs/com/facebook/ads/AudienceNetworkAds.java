package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here: no network.
 * No ad runs in a process of its own.
 */
public class AudienceNetworkAds {
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
