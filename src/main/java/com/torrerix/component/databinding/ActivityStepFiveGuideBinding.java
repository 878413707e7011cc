/*
 * Binds the activity_step_five_guide layout: a back ImageView, a RoundTextView content view, a
 * title TextView and a WebView under one root ConstraintLayout. The inflate overloads create the
 * tree and delegate to bind. bind resolves the four children in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first absent id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ActivityStepFiveGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView activityStepFiveGuideBack;

    /**
     * RoundTextView is a project view class; bind assigns the lookup result to it directly, so a
     * different view class under this id fails with ClassCastException.
     */
    @NonNull
    public final RoundTextView activityStepFiveGuideContent;

    @NonNull
    public final TextView activityStepFiveGuideTitle;

    @NonNull
    public final WebView activityStepFiveGuideWebview;

    private ActivityStepFiveGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView activityStepFiveGuideBack,
            @NonNull RoundTextView activityStepFiveGuideContent,
            @NonNull TextView activityStepFiveGuideTitle,
            @NonNull WebView activityStepFiveGuideWebview) {
        this.rootView = rootView;
        this.activityStepFiveGuideBack = activityStepFiveGuideBack;
        this.activityStepFiveGuideContent = activityStepFiveGuideContent;
        this.activityStepFiveGuideTitle = activityStepFiveGuideTitle;
        this.activityStepFiveGuideWebview = activityStepFiveGuideWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when a parent is given, so the parent can still
        // provide layout parameters.
        View root = inflater.inflate(R.layout.activity_step_five_guide, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent in that case throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStepFiveGuideBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block early skips the constructor, with id still set to the view
        // that was not found.
        missingId: {
            id = R.id.activity_step_five_guide_back;
            ImageView activityStepFiveGuideBack = rootView.findViewById(id);
            if (activityStepFiveGuideBack == null) {
                break missingId;
            }

            id = R.id.activity_step_five_guide_content;
            RoundTextView activityStepFiveGuideContent = rootView.findViewById(id);
            if (activityStepFiveGuideContent == null) {
                break missingId;
            }

            id = R.id.activity_step_five_guide_title;
            TextView activityStepFiveGuideTitle = rootView.findViewById(id);
            if (activityStepFiveGuideTitle == null) {
                break missingId;
            }

            id = R.id.activity_step_five_guide_webview;
            WebView activityStepFiveGuideWebview = rootView.findViewById(id);
            if (activityStepFiveGuideWebview == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new ActivityStepFiveGuideBinding((ConstraintLayout) rootView,
                    activityStepFiveGuideBack, activityStepFiveGuideContent,
                    activityStepFiveGuideTitle, activityStepFiveGuideWebview);
        }
        // Converts the failing id to its package:id/entry name, which is appended to the decoded
        // prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
    }
}
