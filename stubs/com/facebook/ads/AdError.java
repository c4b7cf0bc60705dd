package com.facebook.ads;

/**
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here: no network.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
