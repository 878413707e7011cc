/*
 * Converts user segment info into a SparseArray under codes 265001 to 265007, returning null for a
 * null input.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import unnamed.ValueSetBuilder;

/**
 * MediationConfigUserInfoForSegment serializer
 */
public class SegmentConfigSerializer {

    public static final SparseArray<Object> toSparseArray(MediationConfigUserInfoForSegment config) {
        ValueSetBuilder builder = ValueSetBuilder.create();

        if (config == null) {
            return null;
        }
        // Unlike the other serializers, values are read from the config immediately and stored as
        // plain values, so later changes to the config are not reflected; custom infos go in as an
        // object, age as an int and the rest as strings.
        builder.putObject(265007, config.getCustomInfos());
        builder.putString(265001, config.getUserId());
        builder.putString(265002, config.getChannel());
        builder.putString(265003, config.getSubChannel());
        builder.putInt(265004, config.getAge());
        builder.putString(265005, config.getGender());
        builder.putString(265006, config.getUserValueGroup());


        return builder.build().sparseArray();
    }
}
