package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/** Stand-in for the ByteDance UROI ad-revenue stats SDK's ad enums (com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum): the ad networks a report names. */
public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    /** Ad network of a reported ad. */
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
