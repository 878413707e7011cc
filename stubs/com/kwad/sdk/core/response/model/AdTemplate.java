package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou (KsAd) ad SDK ad template (com.kwad.sdk.core.response.model.AdTemplate): its ads. */
public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
