/*
 * Gives typed access to the views of the driver delete dialog: inflate loads
 * education_dialog_driver_delete, then bind finds the add and cancel buttons, the cancel
 * background and the title in that order, and wraps them with the root in one immutable holder. A
 * missing view stops binding with a NullPointerException that names it.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * All four child views and the root are fixed at construction, so this holder cannot be pointed at
 * another hierarchy.
 */
public final class EducationDialogDriverDeleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView add;

    @NonNull
    public final RoundTextView cancel;

    @NonNull
    public final RoundCircleView cancelBg;

    @NonNull
    public final TextView title;

    private EducationDialogDriverDeleteBinding(@NonNull ConstraintLayout root,
            @NonNull RoundTextView add, @NonNull RoundTextView cancel,
            @NonNull RoundCircleView cancelBg, @NonNull TextView title) {
        this.root = root;
        this.add = add;
        this.cancel = cancel;
        this.cancelBg = cancelBg;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogDriverDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, leaving attachment and layout params to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogDriverDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here. Attachment is done by the explicit
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.education_dialog_driver_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogDriverDeleteBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out with id still set to that view's id. If cancel is
        // missing, for example, cancel_bg and title are never searched.
        missingId: {
            id = R.id.add;
            RoundTextView add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.cancel;
            RoundTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancel_bg;
            RoundCircleView cancelBg = rootView.findViewById(id);
            if (cancelBg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new EducationDialogDriverDeleteBinding((ConstraintLayout) rootView, add, cancel, cancelBg, title);
        }
        // The resource name of the missing id becomes the tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
