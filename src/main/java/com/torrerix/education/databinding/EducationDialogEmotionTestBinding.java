/*
 * Binds the emotion test dialog layout, which has three RoundTextView children: cancel, container
 * and yes. inflate loads education_dialog_emotion_test, and bind checks each child in that order
 * before building the holder. If one is missing, bind throws a NullPointerException naming it.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogEmotionTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView cancel;

    /**
     * Despite its name, container is bound as a RoundTextView, not as a view group.
     */
    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundTextView yes;

    private EducationDialogEmotionTestBinding(@NonNull ConstraintLayout root,
            @NonNull RoundTextView cancel, @NonNull RoundTextView container,
            @NonNull RoundTextView yes) {
        this.root = root;
        this.cancel = cancel;
        this.container = container;
        this.yes = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no parent-derived layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. attachToParent then adds the root by hand, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.education_dialog_emotion_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogEmotionTestBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the return below with id naming the view that was not found.
        missingId: {
            id = R.id.cancel;
            RoundTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.yes;
            RoundTextView yes = rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // All three lookups succeeded here. The cast requires a ConstraintLayout root.
            return new EducationDialogEmotionTestBinding((ConstraintLayout) rootView, cancel, container, yes);
        }
        // Builds the exception message by appending the missing view's resource name. Only the
        // first absent view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
