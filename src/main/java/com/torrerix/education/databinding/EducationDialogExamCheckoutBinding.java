/*
 * Binds the exam checkout dialog, whose root is a RoundConstraintLayout holding close and retry
 * buttons, two text lines and an image. inflate loads education_dialog_exam_checkout and passes
 * its root to bind. bind resolves five children by id in a fixed order and returns an immutable
 * holder, or throws a NullPointerException naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogExamCheckoutBinding implements ViewBinding {
    /**
     * The root is typed as RoundConstraintLayout, and getRoot narrows its return type to match.
     */
    @NonNull
    private final RoundConstraintLayout root;

    @NonNull
    public final RoundTextView close;

    @NonNull
    public final RoundTextView retry;

    /**
     * firstText and secondText are found by the ids textView57 and textView86, so the field names
     * do not match their ids. Renaming either id in the layout means changing the lookups below.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView transitionImage;

    private EducationDialogExamCheckoutBinding(@NonNull RoundConstraintLayout root,
            @NonNull RoundTextView close, @NonNull RoundTextView retry,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull ImageView transitionImage) {
        this.root = root;
        this.close = close;
        this.retry = retry;
        this.firstText = firstText;
        this.secondText = secondText;
        this.transitionImage = transitionImage;
    }

    /**
     * Returns the same root view that bind was given, already cast.
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.education_dialog_exam_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogExamCheckoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            RoundTextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.retry;
            RoundTextView retry = rootView.findViewById(id);
            if (retry == null) {
                break missingId;
            }

            // This lookup binds the view with id textView57 to firstText.
            id = R.id.textView57;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.textView86;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.transitionImage;
            ImageView transitionImage = rootView.findViewById(id);
            if (transitionImage == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException unless the layout's top element is a
            // RoundConstraintLayout.
            return new EducationDialogExamCheckoutBinding((RoundConstraintLayout) rootView, close, retry,
                    firstText, secondText, transitionImage);
        }
        // id still holds the failed lookup, so the exception names, for example, textView86 when
        // only the second text line is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
