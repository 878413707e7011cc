/*
 * Binds the gold-genius-math item layout, a ConstraintLayout root holding a round text container
 * and a number text view, to typed fields. The two inflate overloads feed bind, and bind is the
 * only caller of the private constructor. No binding object exists unless both children were
 * found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGoldGeniusMathBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final TextView goldGeniusMathNum;

    private EducationItemGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull RoundTextView container,
                                               @NonNull TextView goldGeniusMathNum) {
        this.rootView = rootView;
        this.container = container;
        this.goldGeniusMathNum = goldGeniusMathNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes get no LayoutParams from a
        // container until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the new layout itself rather
        // than the parent. Attaching happens on the next line instead, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.education_item_gold_genius_math, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemGoldGeniusMathBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The container is checked first, then the number. If both are missing, only the container
        // is reported.
        missingId: {
            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.gold_genius_math_num;
            TextView goldGeniusMathNum = rootView.findViewById(id);
            if (goldGeniusMathNum == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout. Any other view type throws
            // ClassCastException here, even though both lookups succeeded.
            return new EducationItemGoldGeniusMathBinding((ConstraintLayout) rootView,
                    container, goldGeniusMathNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
