package com.bytedance.sdk.openadsdk.mediation.ad.proxy.wrap.slot;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

/** Stand-in for the CSJ (Pangle) SDK's bridge wrapper of mediation slot settings (MediationAdSlotProxy). */
public class MediationAdSlotProxy {
    private final IMediationAdSlot slot;

    public MediationAdSlotProxy(IMediationAdSlot slot) {
        this.slot = slot;
    }
}
