/*
 * Wraps the common_sdk_step_view_floating layout, exposing its root ConstraintLayout, the
 * floating_iv ImageView and the floating_tv RoundTextView. The inflate overloads create the layout
 * detached, optionally add it to a parent, and delegate to bind. bind checks the two children in a
 * fixed order and stops at the first one that is missing.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepViewFloatingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView floatingIv;

    @NonNull
    public final RoundTextView floatingTv;

    private CommonSdkStepViewFloatingBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView floatingIv,
                                             @NonNull RoundTextView floatingTv) {
        this.rootLayout = rootView;
        this.floatingIv = floatingIv;
        this.floatingTv = floatingTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonSdkStepViewFloatingBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it always names the view whose lookup failed.
        // For example, if floating_iv is absent, id stays R.id.floating_iv and floating_tv is
        // never searched.
        int id;
        missingId:
        {
            id = R.id.floating_iv;
            ImageView floatingIv = (ImageView) rootView.findViewById(id);
            if (floatingIv != null) {
                id = R.id.floating_tv;
                // If a view with this id exists but is not a RoundTextView, the cast throws
                // ClassCastException instead of reaching the null check.
                RoundTextView floatingTv = (RoundTextView) rootView.findViewById(id);
                if (floatingTv != null) {
                    // The cast assumes the layout's root is a ConstraintLayout. A root of any
                    // other type raises ClassCastException here, even when every child was found.
                    return new CommonSdkStepViewFloatingBinding((ConstraintLayout) rootView,floatingIv,floatingTv);
                }
            }
        }
        // getResourceName turns the numeric id back into its package:type/entry form, so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static CommonSdkStepViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the view is added with
        // addView rather than by the inflater.
        View root = inflater.inflate(R.layout.common_sdk_step_view_floating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
