/*
 * Flattens an IMediationConfig into a SparseArray keyed by codes 264101 to 264111 through
 * ValueSetBuilder. Most entries are Suppliers that call back into the config, so those values are
 * read when the receiver calls get(), not when this runs, and reflect the config's state at that
 * moment. The segment entry is the one eager value, converted at once by SegmentConfigSerializer.
 * A null config returns null instead of an empty array.
 */
package com.bytedance.sdk.openadsdk.mediation.init.config;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;
import java.util.function.Supplier;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

/**
 * IMediationConfig serializer
 */
public class MediationConfigSerializer {

    public static final SparseArray<Object> toSparseArray(IMediationConfig config) {
        ValueSetBuilder builder = ValueSetBuilder.create();

        if (config == null) {
            return null;
        }
        // Each Supplier captures the config parameter, so every get() queries the same config
        // object again rather than a stored copy of the value.
        builder.putObject(264101, new Supplier<String>() {
            @Override
            public String get() {
                return config.getPublisherDid();
            }
        });
        builder.putObject(264102, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return config.isOpenAdnTest();
            }
        });
        // The getter is called twice: once to test for null and once to convert; when it returns
        // null, null is passed to the builder for this key.
        builder.putObject(264103, config.getMediationConfigUserInfoForSegment() != null ? SegmentConfigSerializer.toSparseArray(config.getMediationConfigUserInfoForSegment()) : null);
        builder.putObject(264104, new Supplier<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return config.getLocalExtra();
            }
        });
        builder.putObject(264105, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return config.getHttps();
            }
        });
        builder.putObject(264106, new Supplier<JSONObject>() {
            @Override
            public JSONObject get() {
                return config.getCustomLocalConfig();
            }
        });
        builder.putObject(264107, new Supplier<String>() {
            @Override
            public String get() {
                return config.getOpensdkVer();
            }
        });
        builder.putObject(264108, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return config.isWxInstalled();
            }
        });
        builder.putObject(264109, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return config.isSupportH265();
            }
        });
        builder.putObject(264110, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return config.isSupportSplashZoomout();
            }
        });
        builder.putObject(264111, new Supplier<String>() {
            @Override
            public String get() {
                return config.wxAppId();
            }
        });

        // Hands the receiver the SparseArray of the built value set, holding the Suppliers and the
        // segment array set above.
        return builder.build().sparseArray();
    }
}
