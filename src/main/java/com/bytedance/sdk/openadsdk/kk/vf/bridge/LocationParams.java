/*
 * Writes a LocationProvider's latitude and longitude into a SparseArray under keys 262001 and
 * 262002. As a LocationProvider itself, it reads those same keys back from a ValueSet.
 */
package com.bytedance.sdk.openadsdk.kk.vf.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import unnamed.ValueSetBuilder;

public class LocationParams implements LocationProvider {
    private ValueSet values;

    public LocationParams(ValueSet values) {
        // A null ValueSet is replaced by ValueSetBuilder.EMPTY, so the getters read from that set
        // instead of from null.
        this.values = values == null ? ValueSetBuilder.EMPTY : values;
    }

    public static SparseArray<Object> toSparseArray(LocationProvider locationProvider) {
        // Unlike AdConfigParams and AdSlotParams, a null provider yields null rather than an empty
        // array.
        if (locationProvider == null) {
            return null;
        }
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create();
        valueSetBuilder.putDouble(262001, locationProvider.getLatitude());
        valueSetBuilder.putDouble(262002, locationProvider.getLongitude());
        return valueSetBuilder.build().sparseArray();
    }

    @Override
    public double getLatitude() {
        return this.values.doubleValue(262001);
    }

    @Override
    public double getLongitude() {
        return this.values.doubleValue(262002);
    }
}
