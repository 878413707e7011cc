package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

/** Stand-in for the Kuaishou (KsAd) ad SDK's video settings of a native ad (KSAdVideoPlayConfigImpl). */
public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {
    public void setVideoSoundEnable(boolean enable) {
    }
}
