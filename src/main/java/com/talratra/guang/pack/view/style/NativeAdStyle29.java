package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.NativeAdBaseView;

/**
 * Native ad template 29: the views of template 28 (image, icon, title, description, button), plus a line with the
 * advertised app's version, developer, privacy policy and permission list that app download ads show (GdtNativeAd fills
 * it in).
 */
public class NativeAdStyle29 extends NativeAdBaseView {
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;
    /** The app-info line, added under the template's views on first use. */
    private TextView appInfoView;

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_28;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.tv_ad_icon);
    }

    @Override
    public ImageView getTagView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public TextView getActionButton() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        showAppInfo();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        showAppInfo();
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
        showAppInfo();
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
        showAppInfo();
    }

    /** Writes the app's version, developer, privacy policy and permission list into the info line. */
    private void showAppInfo() {
        if (appInfoView == null) {
            appInfoView = new TextView(context);
            rootView.addView(appInfoView);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{versionName, authorName, privacyAgreement, permissionsUrl}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append(" | ");
                }
                text.append(part);
            }
        }
        appInfoView.setText(text);
    }
}
