package com.facebook.ads;

/**
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here: no network.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
