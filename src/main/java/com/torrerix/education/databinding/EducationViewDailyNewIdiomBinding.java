/*
 * Gives typed access to the two views of the education_view_daily_new_idiom layout. inflate builds
 * the layout and passes its root to bind, which finds btn and then img by id. It returns a binding
 * only when both exist; otherwise it reports the missing one by resource name in a
 * NullPointerException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewDailyNewIdiomBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind requires this to be a ConstraintLayout and casts without checking.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView btn;

    @NonNull
    public final ImageView img;

    private EducationViewDailyNewIdiomBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView btn, @NonNull ImageView img) {
        this.rootView = rootView;
        this.btn = btn;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.education_view_daily_new_idiom, parent, false);
        // Requires a non-null parent; the root is added with the layout parameters built during
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewDailyNewIdiomBinding bind(@NonNull View rootView) {
        int id;
        // If btn is missing, img is never looked up, and btn is the id reported.
        missingId: {
            id = R.id.btn;
            RoundTextView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            return new EducationViewDailyNewIdiomBinding((ConstraintLayout) rootView, btn, img);
        }
        // id holds the failed lookup; getResourceName converts it to a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
