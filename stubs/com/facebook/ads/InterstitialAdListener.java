package com.facebook.ads;

/**
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here: no network.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
