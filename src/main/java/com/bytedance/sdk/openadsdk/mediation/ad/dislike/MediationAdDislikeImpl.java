/*
 * Wraps a dislike handle that lives behind a bridge function. Each method builds a SparseArray
 * request with an action code under key -99999987, the expected result class under -99999985 and
 * any argument from key 0 up, then passes it to the stored function and ignores the reply.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.dislike;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.proxy.wrapper.DislikeCallbackWrapper;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

/**
 * Dislike handle that forwards every call to the bridge function.
 */
public class MediationAdDislikeImpl implements MediationAdDislike {
    private final Function<SparseArray<Object>, Object> invoker;

    public MediationAdDislikeImpl(Function<SparseArray<Object>, Object> invoker) {
        // A null invoker is swapped for the builder's default function, so the methods below never
        // call through a null field.
        this.invoker = invoker != null ? invoker : ValueSetBuilder.DEFAULT_FUNCTION;
    }

    @Override
    public void setDislikeCallback(final IMediationDislikeCallback callback) {
        SparseArray<Object> request = new SparseArray<>(1);
        request.put(-99999987, 270033);
        request.put(-99999985, Void.class);
        // The callback is wrapped in a DislikeCallbackWrapper rather than sent as is, so the
        // function on the other side receives the wrapper.
        request.put(0, new DislikeCallbackWrapper(callback));
        invoker.apply(request);
    }

    @Override
    public void showDislikeDialog() {
        SparseArray<Object> request = new SparseArray<>(1);
        request.put(-99999987, 270032);
        request.put(-99999985, Void.class);
        invoker.apply(request);
    }
}
