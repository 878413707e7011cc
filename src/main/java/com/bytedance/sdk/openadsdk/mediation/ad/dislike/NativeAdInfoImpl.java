/*
 * Exposes a native ad's data and actions by turning each interface call into a SparseArray request
 * for a bridge function, with the action code under key -99999987, the expected result class under
 * -99999985 and arguments under keys from 0. The constructor sends one extra request and keeps the
 * reply as a ValueSet, but only getNativeAdAppInfo reads that snapshot; every other getter asks
 * the function again on each call. Methods that hand back dislike objects pass the function's
 * reply through DislikeValueConverter.toFunction and give the new function to another wrapper, so
 * those objects talk to the bridge the same way.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.dislike;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.common.bridge.proxy.DislikeInfoImpl;
import com.bytedance.sdk.openadsdk.common.bridge.proxy.DislikeValueConverter;
import com.bytedance.sdk.openadsdk.common.bridge.proxy.TTAdDislikeImpl;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.proxy.wrapper.ViewBinderWrapper;
import com.bytedance.sdk.openadsdk.tt.bridge.proxy.wrapper.DislikeInteractionCallbackWrapper;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import unnamed.ValueSetBuilder;

/**
 * Native ad info that forwards every call to the bridge function.
 */
public class NativeAdInfoImpl implements IMediationNativeAdInfo {
    /**
     * Holds the default value set until the constructor receives a SparseArray reply, so
     * getNativeAdAppInfo always has a value set to read even when that reply is missing.
     */
    private ValueSet valueSet = ValueSetBuilder.DEFAULT_VALUE_SET;
    private final Function<SparseArray<Object>, Object> invoker;

    public NativeAdInfoImpl(Function<SparseArray<Object>, Object> invoker) {
        // The fallback is chosen before the request below, so the constructor's own request also
        // goes through the default function when null is passed.
        this.invoker = invoker != null ? invoker : ValueSetBuilder.DEFAULT_FUNCTION;
        // Fetch the ad's values once up front
        SparseArray<Object> request = new SparseArray<>();
        request.put(-99999987, -99999986);
        request.put(-99999985, SparseArray.class);
        Object result = this.invoker.apply(request);
        // Any other reply, null included, leaves the default value set in place.
        if (result instanceof SparseArray) {
            valueSet = ValueSetBuilder.from((SparseArray<Object>) result).build();
        }
    }

    @Override
    public String getActionText() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268005);
        request.put(-99999985, String.class);
        return (String) invoker.apply(request);
    }

    @Override
    public int getAdImageMode() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268009);
        request.put(-99999985, int.class);
        Object result = invoker.apply(request);
        // The cast unboxes the reply, so the function must return a non-null Integer for code
        // 268009 or this throws.
        return (Integer) result;
    }

    @Override
    public String getDescription() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268002);
        request.put(-99999985, String.class);
        return (String) invoker.apply(request);
    }

    @Override
    public MediationAdDislike getDislikeDialog(Activity activity) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 268102);
        request.put(-99999985, Object.class);
        request.put(0, activity);
        // The reply is not returned directly: toFunction turns it into the function the new
        // MediationAdDislikeImpl will call for its own requests.
        return new MediationAdDislikeImpl(DislikeValueConverter.toFunction(invoker.apply(request)));
    }

    @Override
    public TTAdDislike getDislikeDialog2(Activity activity) {
        SparseArray<Object> request = new SparseArray<>(3);
        request.put(-99999987, 268018);
        request.put(-99999985, Object.class);
        request.put(0, activity);
        // Same pattern as getDislikeDialog, but with code 268018 and a TTAdDislikeImpl built on
        // the converted reply.
        return new TTAdDislikeImpl(DislikeValueConverter.toFunction(invoker.apply(request)));
    }

    @Override
    public DislikeInfo getDislikeInfo() {
        SparseArray<Object> request = new SparseArray<>(1);
        request.put(-99999987, 268020);
        request.put(-99999985, Object.class);
        // Needs no argument; the reply becomes the function behind a DislikeInfoImpl.
        return new DislikeInfoImpl(DislikeValueConverter.toFunction(invoker.apply(request)));
    }

    @Override
    public String getIconUrl() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268003);
        request.put(-99999985, String.class);
        return (String) invoker.apply(request);
    }

    @Override
    public List<String> getImageList() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268007);
        request.put(-99999985, List.class);
        // The raw cast is unchecked, so the element types of the returned list are not verified
        // here.
        return (List) invoker.apply(request);
    }

    @Override
    public String getImageUrl() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268004);
        request.put(-99999985, String.class);
        return (String) invoker.apply(request);
    }

    @Override
    public int getInteractionType() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268010);
        request.put(-99999985, int.class);
        Object result = invoker.apply(request);
        // As in getAdImageMode, the reply must be a non-null Integer for the unboxing to succeed.
        return (Integer) result;
    }

    @Override
    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        // Reads key 268101 from the value set fetched in the constructor instead of sending a
        // request, so it reflects that snapshot; the object found there is converted by toFunction
        // and wrapped in a NativeAdAppInfoWrapper.
        return new NativeAdAppInfoWrapper(DislikeValueConverter.toFunction((Object) valueSet.objectValue(268101, Object.class)));
    }

    @Override
    public String getSource() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268008);
        request.put(-99999985, String.class);
        return (String) invoker.apply(request);
    }

    @Override
    public double getStarRating() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268006);
        request.put(-99999985, double.class);
        Object result = invoker.apply(request);
        // Unboxes the reply, so the function must return a non-null Double for code 268006.
        return (Double) result;
    }

    @Override
    public String getTitle() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268001);
        request.put(-99999985, String.class);
        return (String) invoker.apply(request);
    }

    @Override
    public boolean hasDislike() {
        SparseArray<Object> request = new SparseArray<>(2);
        request.put(-99999987, 268012);
        request.put(-99999985, boolean.class);
        Object result = invoker.apply(request);
        // Unboxes the reply, so the function must return a non-null Boolean for code 268012.
        return (Boolean) result;
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> disLikeViews, IMediationViewBinder viewBinder) {

        // The arguments go under keys 0 to 5 in parameter order; the view lists are passed as
        // given, while the view binder is first wrapped in a ViewBinderWrapper.
        SparseArray<Object> request = new SparseArray<>(8);
        request.put(-99999987, 268011);
        request.put(0, activity);
        request.put(1, container);
        request.put(2, clickViews);
        request.put(3, creativeViews);
        request.put(4, disLikeViews);
        request.put(5, new ViewBinderWrapper(viewBinder));
        request.put(-99999985, Void.class);
        invoker.apply(request);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        SparseArray<Object> request = new SparseArray<>(4);
        request.put(-99999987, 268016);
        request.put(-99999985, Void.class);
        request.put(0, activity);
        // The callback is sent inside a DislikeInteractionCallbackWrapper, next to the activity
        // under key 0.
        request.put(1, new DislikeInteractionCallbackWrapper(callback));
        invoker.apply(request);
    }

    @Override
    public void setDislikeDialog(TTDislikeDialogAbstract dislikeDialog) {
        SparseArray<Object> request = new SparseArray<>(4);
        request.put(-99999987, 268017);
        request.put(-99999985, Void.class);
        request.put(0, dislikeDialog);
        // Besides the dialog itself, its list view ids are converted by wrapViewIds and sent under
        // key 1; dislikeDialog must be non-null because getTTDislikeListViewIds is called on it
        // here.
        request.put(1, DislikeValueConverter.wrapViewIds(dislikeDialog.getTTDislikeListViewIds()));
        invoker.apply(request);
    }

    @Override
    public MediationAdDislike getDislikeDialog(Activity activity, Map<String, Object> extraObject) {
        SparseArray<Object> request = new SparseArray<>(4);
        request.put(-99999987, 268103);
        request.put(-99999985, Object.class);
        request.put(0, activity);
        // The extra map is passed as given under key 1; the reply becomes the function behind a
        // new MediationAdDislikeImpl.
        request.put(1, extraObject);
        return new MediationAdDislikeImpl(DislikeValueConverter.toFunction(invoker.apply(request)));
    }

    @Override
    public TTAdDislike getDislikeDialog(TTDislikeDialogAbstract dislikeDialog) {
        SparseArray<Object> request = new SparseArray<>(4);
        request.put(-99999987, 268019);
        request.put(-99999985, Object.class);
        request.put(0, dislikeDialog);
        // Built like the request in setDislikeDialog, but with code 268019 and an Object result
        // that becomes the TTAdDislikeImpl's function.
        request.put(1, DislikeValueConverter.wrapViewIds(dislikeDialog.getTTDislikeListViewIds()));
        return new TTAdDislikeImpl(DislikeValueConverter.toFunction(invoker.apply(request)));
    }
}
