/*
 * Converts an AdSlot to and from a SparseArray keyed by fixed integer codes, so slot settings can
 * cross the bridge in both directions. toSparseArray writes each slot field under its key,
 * wrapping some values in Suppliers or a proxy, and fromSparseArray reads the same keys back into
 * an AdSlot.Builder. Load types pass through a small integer mapping. The mediation slot travels
 * as a proxy object that MediationSlotBridge later asks for the IMediationAdSlot. A key changed on
 * one side has to change on the other for the round trip to hold.
 */
package com.bytedance.sdk.openadsdk.kk.vf.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.adapter.convert.value.DislikeValueConverter;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class AdSlotParams {
    public static final SparseArray<Object> toSparseArray(final AdSlot adSlot) {
        // A null slot gives an empty array rather than null.
        if (adSlot == null) {
            return new SparseArray<>();
        }
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create();
        valueSetBuilder.putString(260001, adSlot.getAdId());
        valueSetBuilder.putString(260002, adSlot.getCreativeId());
        valueSetBuilder.putString(260003, adSlot.getExt());
        valueSetBuilder.putString(260004, adSlot.getCodeId());
        valueSetBuilder.putBoolean(260005, adSlot.isAutoPlay());
        valueSetBuilder.putInt(260006, adSlot.getImgAcceptedWidth());
        valueSetBuilder.putInt(260007, adSlot.getImgAcceptedHeight());
        valueSetBuilder.putFloat(260008, adSlot.getExpressViewAcceptedWidth());
        valueSetBuilder.putFloat(260009, adSlot.getExpressViewAcceptedHeight());
        valueSetBuilder.putBoolean(260010, adSlot.isSupportDeepLink());
        valueSetBuilder.putBoolean(260011, adSlot.isSupportRenderConrol());
        // The ad count goes under key 2600012, and fromSparseArray reads that same key, so the two
        // directions stay in step.
        valueSetBuilder.putInt(2600012, adSlot.getAdCount());
        valueSetBuilder.putString(260013, adSlot.getMediaExtra());
        valueSetBuilder.putString(260014, adSlot.getUserID());
        valueSetBuilder.putInt(260015, adSlot.getOrientation());
        valueSetBuilder.putInt(260016, adSlot.getNativeAdType());
        valueSetBuilder.putObject(260017, adSlot.getExternalABVid());
        valueSetBuilder.putInt(260018, adSlot.getAdloadSeq());
        valueSetBuilder.putString(260019, adSlot.getPrimeRit());
        valueSetBuilder.putInt(260020, adSlot.getAdType());
        valueSetBuilder.putString(260021, adSlot.getBidAdm());
        valueSetBuilder.putString(260022, adSlot.getUserData());
        // The load type goes through toLoadTypeValue, so a type with no mapping is stored as a
        // null entry.
        valueSetBuilder.putObject(260023, toLoadTypeValue(adSlot.getAdLoadType()));
        // These Suppliers read the slot when get() is called, so the reward name, reward amount
        // and icon-style flag reflect the slot at read time.
        valueSetBuilder.putObject(260024, new Supplier() {
            @Override
            public Object get() {
                return getRewardName();
            }

            public String getRewardName() {
                return adSlot.getRewardName();
            }
        });
        valueSetBuilder.putObject(260025, new Supplier() {
            @Override
            public Object get() {
                return getRewardAmount();
            }

            public Integer getRewardAmount() {
                return adSlot.getRewardAmount();
            }
        });
        valueSetBuilder.putObject(260026, new Supplier() {
            @Override
            public Object get() {
                return isSupportIconStyle();
            }

            public Boolean isSupportIconStyle() {
                return adSlot.isSupportIconStyle();
            }
        });
        // The proxy entry is added only when a mediation slot exists; without one, key 8260028 is
        // simply absent.
        if (adSlot.getMediationAdSlot() != null) {
            valueSetBuilder.putObject(8260028, new com.bytedance.sdk.openadsdk.mediation.ad.proxy.wrap.slot.MediationAdSlotProxy(adSlot.getMediationAdSlot()));
        }
        return valueSetBuilder.build().sparseArray();
    }

    /**
     * Rebuilds an AdSlot from an array produced by toSparseArray. If the built ValueSet is null,
     * builder.build() still runs, giving a slot with only the builder's defaults.
     */
    public static AdSlot fromSparseArray(SparseArray<Object> adSlotData) {
        AdSlot.Builder builder = new AdSlot.Builder();
        ValueSet mapValueSet = ValueSetBuilder.from(adSlotData).build();
        if (mapValueSet != null) {
            // The stored mediation proxy is passed to DislikeValueConverter, and the resulting
            // Function is wrapped so that resolveMediationAdSlot can later pull the
            // IMediationAdSlot out of it.
            MediationSlotBridge mediationSlotBridge = new MediationSlotBridge(DislikeValueConverter.convert((Object) mapValueSet.objectValue(8260028, Object.class)));
            // Load type example: a slot saved with PRELOAD is stored as 1 and comes back here as
            // PRELOAD, while a stored -1 comes back as UNKNOWN.
            builder.setAdId(mapValueSet.stringValue(260001)).setCreativeId(mapValueSet.stringValue(260002)).setExt(mapValueSet.stringValue(260003)).setCodeId(mapValueSet.stringValue(260004)).setIsAutoPlay(mapValueSet.booleanValue(260005)).setImageAcceptedSize(mapValueSet.intValue(260006), mapValueSet.intValue(260007)).setExpressViewAcceptedSize(mapValueSet.floatValue(260008), mapValueSet.floatValue(260009)).setSupportDeepLink(mapValueSet.booleanValue(260010)).setAdCount(mapValueSet.intValue(2600012)).setMediaExtra(mapValueSet.stringValue(260013)).setUserID(mapValueSet.stringValue(260014)).setExternalABVid(mapValueSet.objectValue(260017, int[].class)).setAdloadSeq(mapValueSet.intValue(260018)).setPrimeRit(mapValueSet.stringValue(260019)).setAdType(mapValueSet.intValue(260020)).withBid(mapValueSet.stringValue(260021)).setUserData(mapValueSet.stringValue(260022)).setAdLoadType(fromLoadTypeValue(mapValueSet.intValue(260023))).setMediationAdSlot(mediationSlotBridge.resolveMediationAdSlot()).setOrientation(mapValueSet.intValue(260015)).setRewardName(mapValueSet.objectValue(260024, String.class)).setRewardAmount(mapValueSet.intValue(260025));
            // supportRenderControl takes no argument, so it is called only when the stored flag is
            // true, and a false flag leaves the builder's default in place.
            if (mapValueSet.booleanValue(260011)) {
                builder.supportRenderControl();
            }
        }
        return builder.build();
    }

    /**
     * Maps the load type to its stored integer: UNKNOWN to -1, LOAD to 3, PRELOAD to 1. Null or
     * any other constant gives null.
     */
    private static Integer toLoadTypeValue(TTAdLoadType adLoadType) {
        if (adLoadType == null) {
            return null;
        }
        if (adLoadType == TTAdLoadType.UNKNOWN) {
            return -1;
        }
        if (adLoadType == TTAdLoadType.LOAD) {
            return 3;
        }
        if (adLoadType == TTAdLoadType.PRELOAD) {
            return 1;
        }
        return null;
    }

    /**
     * Reverses toLoadTypeValue for 3 and 1; every other value, including -1, maps to UNKNOWN.
     */
    private static TTAdLoadType fromLoadTypeValue(int value) {
        if (value == 3) {
            return TTAdLoadType.LOAD;
        }
        if (value == 1) {
            return TTAdLoadType.PRELOAD;
        }
        return TTAdLoadType.UNKNOWN;
    }

    /**
     * Holds the converter built from the stored mediation proxy and extracts an IMediationAdSlot
     * from it on request.
     */
    public static class MediationSlotBridge {
        private Function<SparseArray<Object>, Object> converter;

        public MediationSlotBridge(Function<SparseArray<Object>, Object> converter) {
            this.converter = converter;
        }

        public IMediationAdSlot resolveMediationAdSlot() {
            // asks the converter for the mediation ad slot it holds
            SparseArray<Object> optionSparse = new SparseArray<>();
            // A one-entry request array is what the converter receives as its argument.
            optionSparse.put(-99999987, 8260031);
            Object mediationSlot = this.converter.apply(optionSparse);
            // Only an IMediationAdSlot result is returned, so a null or any other object yields no
            // mediation slot.
            if (mediationSlot instanceof IMediationAdSlot) {
                return (IMediationAdSlot) mediationSlot;
            }
            return null;
        }
    }
}
