package com.sigmob.sdk.base.models;

import com.sigmob.sdk.base.models.rtb.Ad;

/** Stand-in for the Sigmob SDK's loaded ad unit (com.sigmob.sdk.base.models.BaseAdUnit): its ad description. */
public class BaseAdUnit {
    private final Ad ad = new Ad();

    public Ad getAd() {
        return ad;
    }
}
