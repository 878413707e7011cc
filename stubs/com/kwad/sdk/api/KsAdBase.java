package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared part of the Kuaishou (KsAd) ad SDK ad stand-ins (no SDK class of its own): price 0 (eCPM in cents),
 * no extra info.
 */
public abstract class KsAdBase {
    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
}
