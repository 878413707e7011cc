// Stand-in for the CSJ (Pangle) mediation SDK's native ad info (com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo).
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;
import java.util.Map;

public interface IMediationNativeAdInfo {
    String getActionText();
    int getAdImageMode();
    String getDescription();
    MediationAdDislike getDislikeDialog(Activity activity);
    TTAdDislike getDislikeDialog2(Activity activity);
    DislikeInfo getDislikeInfo();
    String getIconUrl();
    List<String> getImageList();
    String getImageUrl();
    int getInteractionType();
    MediationNativeAdAppInfo getNativeAdAppInfo();
    String getSource();
    double getStarRating();
    String getTitle();
    boolean hasDislike();
    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                      List<View> disLikeViews, IMediationViewBinder viewBinder);
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
    void setDislikeDialog(TTDislikeDialogAbstract dislikeDialog);
    MediationAdDislike getDislikeDialog(Activity activity, Map<String, Object> extraObject);
    TTAdDislike getDislikeDialog(TTDislikeDialogAbstract dislikeDialog);
}
