/*
 * Binds the education_view_daily_check_in layout to four typed view fields. inflate creates the
 * hierarchy, optionally adds it to a parent, and hands the root to bind. bind looks up each id in
 * turn and constructs the binding only when none is missing; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewDailyCheckInBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. It must be a ConstraintLayout because bind casts to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final RoundImageView container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tip;

    /**
     * Reachable only from bind, after all four views have been found, so no field is ever null.
     */
    private EducationViewDailyCheckInBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView check, @NonNull RoundImageView container, @NonNull ImageView icon,
            @NonNull TextView tip) {
        this.rootView = rootView;
        this.check = check;
        this.container = container;
        this.icon = icon;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root keeps no container-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the root itself, even when a
        // parent is supplied for layout parameters.
        View root = inflater.inflate(R.layout.education_view_daily_check_in, parent, false);
        // Attachment happens here instead, which requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewDailyCheckInBinding bind(@NonNull View rootView) {
        int id;
        // Falling through to the return means check, container, icon and tip were all found, in
        // that order.
        missingId: {
            id = R.id.check;
            ImageView check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.container;
            RoundImageView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            return new EducationViewDailyCheckInBinding((ConstraintLayout) rootView, check,
                    container, icon, tip);
        }
        // id still holds the lookup that failed, so the resource name identifies the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
