/*
 * Flattens an AdConfig into a SparseArray keyed by fixed integer codes, using ValueSetBuilder to
 * collect the entries and build the array. Plain fields are copied when the method runs. A few
 * fields are stored as Supplier objects that read the AdConfig again on each call. The custom
 * controller and mediation config are nested as their own SparseArrays, built by companion
 * serializers.
 */
package com.bytedance.sdk.openadsdk.kk.vf.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.init.config.MediationConfigSerializer;

import java.util.Map;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

public class AdConfigParams {
    public static SparseArray<Object> toSparseArray(final AdConfig adConfig) {
        // A null config gives callers an empty array instead of null.
        if (adConfig == null) {
            return new SparseArray<>();
        }
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create();
        valueSetBuilder.putString(261001, adConfig.getAppId());
        valueSetBuilder.putString(261002, adConfig.getAppName());
        valueSetBuilder.putBoolean(261003, adConfig.isPaid());
        valueSetBuilder.putString(261004, adConfig.getKeywords());
        valueSetBuilder.putString(261005, adConfig.getData());
        valueSetBuilder.putInt(261006, adConfig.getTitleBarTheme());
        valueSetBuilder.putBoolean(261007, adConfig.isAllowShowNotify());
        valueSetBuilder.putBoolean(261008, adConfig.isDebug());
        valueSetBuilder.putObject(261009, adConfig.getDirectDownloadNetworkType());
        valueSetBuilder.putBoolean(261011, adConfig.isSupportMultiProcess());
        // The controller is serialized even when getCustomController() returns null, because
        // CustomControllerParams fills in its own missing-controller defaults.
        valueSetBuilder.putObject(261012, CustomControllerParams.toSparseArray(adConfig.getCustomController()));
        // Stored as a Supplier rather than a value: the getter runs on each get() call, so the
        // receiver sees the AdConfig's value at read time, not at build time. Keys 261014, 261015
        // and 261018 work the same way.
        valueSetBuilder.putObject(261013, new Supplier() {
            @Override
            public Object get() {
                return getPluginUpdateConfig();
            }

            public Integer getPluginUpdateConfig() {
                return adConfig.getPluginUpdateConfig();
            }
        });
        valueSetBuilder.putObject(261014, new Supplier() {
            @Override
            public Object get() {
                return getAgeGroup();
            }

            public Integer getAgeGroup() {
                return adConfig.getAgeGroup();
            }
        });
        valueSetBuilder.putObject(261015, new Supplier() {
            @Override
            public Object get() {
                return getThemeStatus();
            }

            public Integer getThemeStatus() {
                return adConfig.getThemeStatus();
            }
        });
        // A missing mediation config is stored as a null entry instead of being passed to the
        // serializer.
        valueSetBuilder.putObject(261016, adConfig.getMediationConfig() != null ? MediationConfigSerializer.toSparseArray(adConfig.getMediationConfig()) : null);
        valueSetBuilder.putBoolean(261017, adConfig.isUseMediation());
        valueSetBuilder.putObject(261018, new Supplier() {
            @Override
            public Object get() {
                return getInitExtra();
            }

            public Map<String, Object> getInitExtra() {
                return adConfig.getInitExtra();
            }
        });
        return valueSetBuilder.build().sparseArray();
    }
}
