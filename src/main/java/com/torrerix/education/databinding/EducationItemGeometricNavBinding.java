/*
 * Wraps the geometric-nav item layout in typed references to its root row, its icon image and its
 * title text. Both inflate methods end in bind, which finds each child by id and only then calls
 * the private constructor. Every field of a built object therefore refers to a view under one
 * root.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGeometricNavBinding implements ViewBinding {
    /**
     * Same object as box, because bind fills both from one cast of the root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout box;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private EducationItemGeometricNavBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout box, @NonNull ImageView icon,
                                             @NonNull TextView title) {
        this.rootView = rootView;
        this.box = box;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemGeometricNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemGeometricNavBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater never attaches the view here, so root is always the inflated layout itself,
        // and parent only supplies layout params. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.education_item_geometric_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemGeometricNavBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        LinearLayout box = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new EducationItemGeometricNavBinding((LinearLayout) rootView, box, icon, title
            );
        }
        // Reached only through a break, while id still holds the last id tried, which names the
        // missing child. For example, if the icon is found but the title is not, the title id is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
