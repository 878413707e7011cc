package com.kwad.sdk.api;

/** Stand-in for the Kuaishou (KsAd) ad SDK image of a native ad (com.kwad.sdk.api.KsImage). */
public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();

    boolean isValid();
}
