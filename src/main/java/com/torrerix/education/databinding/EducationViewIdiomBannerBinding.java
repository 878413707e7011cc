/*
 * Inflates the idiom banner layout and wraps its ConstraintLayout root and its single Banner child
 * in a binding; both inflate overloads end in bind, which looks the Banner up by id and throws at
 * once if it is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

/**
 * 成语Banner视图
 */
public final class EducationViewIdiomBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner idiomBanner;

    private EducationViewIdiomBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner idiomBanner) {
        this.rootView = rootView;
        this.idiomBanner = idiomBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewIdiomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.education_view_idiom_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewIdiomBannerBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.idiomBanner;
        Banner idiomBanner = rootView.findViewById(id);
        // A missing Banner throws a NullPointerException whose message is the missing id's
        // resource name appended to the decoded text.
        if (idiomBanner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new EducationViewIdiomBannerBinding((ConstraintLayout) rootView, idiomBanner);
    }
}
