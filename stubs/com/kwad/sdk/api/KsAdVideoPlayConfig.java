package com.kwad.sdk.api;

/** Stand-in for the Kuaishou (KsAd) ad SDK's video settings of a native ad (com.kwad.sdk.api.KsAdVideoPlayConfig). */
public interface KsAdVideoPlayConfig {
}
