/*
 * Serializes an IMediationPrivacyConfig into a SparseArray under codes 262114 to 262118. Each
 * entry is a Supplier that queries the config only when the receiver calls get(), so changes made
 * to the config after this runs are seen by later reads. A null config returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.List;
import java.util.function.Supplier;

import unnamed.ValueSetBuilder;

/**
 * IMediationPrivacyConfig serializer
 */
public class PrivacyConfigSerializer {

    public static final SparseArray<Object> toSparseArray(IMediationPrivacyConfig config) {
        ValueSetBuilder builder = ValueSetBuilder.create();

        if (config == null) {
            return null;
        }
        // The list entries return whatever list the config gives at call time; nothing is copied
        // here.
        builder.putObject(262114, new Supplier<List<String>>() {
            @Override
            public List<String> get() {
                return config.getCustomAppList();
            }
        });
        builder.putObject(262115, new Supplier<List<String>>() {
            @Override
            public List<String> get() {
                return config.getCustomDevImeis();
            }
        });
        // The three flag entries return Booleans produced from the config's methods on each get()
        // call.
        builder.putObject(262116, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return config.isCanUseOaid();
            }
        });
        builder.putObject(262117, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return config.isLimitPersonalAds();
            }
        });
        builder.putObject(262118, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return config.isProgrammaticRecommend();
            }
        });

        return builder.build().sparseArray();
    }
}
