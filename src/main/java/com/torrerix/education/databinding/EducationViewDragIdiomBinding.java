/*
 * Wraps the education_view_drag_idiom layout in an object exposing its seven child views as typed,
 * non-null fields. The path is inflate, then bind, then the private constructor. bind checks each
 * id in declaration order and only constructs the binding when all are present. A missing id ends
 * the lookup early and is reported by resource name through a NullPointerException. The binding
 * itself keeps no state beyond these final references.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.ScratchCardView;
import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewDragIdiomBinding implements ViewBinding {
    /**
     * Layout root, exposed by getRoot. bind's cast requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final RoundConstraintLayout scContainer;

    /**
     * scLeft and scRight share the ScratchCardView type but come from distinct ids, so each is
     * checked separately.
     */
    @NonNull
    public final ScratchCardView scLeft;

    @NonNull
    public final ScratchCardView scRight;

    @NonNull
    public final RoundTextView tvCheck;

    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Only bind calls this, after every lookup has returned a view, which is why every parameter
     * can be marked non-null.
     */
    private EducationViewDragIdiomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDrag, @NonNull ImageView ivGuide,
            @NonNull RoundConstraintLayout scContainer, @NonNull ScratchCardView scLeft,
            @NonNull ScratchCardView scRight, @NonNull RoundTextView tvCheck,
            @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivDrag = ivDrag;
        this.ivGuide = ivGuide;
        this.scContainer = scContainer;
        this.scLeft = scLeft;
        this.scRight = scRight;
        this.tvCheck = tvCheck;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the caller is responsible for placing the
        // root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout parameters here. inflate returns the root because
        // attachToRoot is false.
        View root = inflater.inflate(R.layout.education_view_drag_idiom, parent, false);
        // Manual addView keeps root as the value passed to bind. This path throws if parent is
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewDragIdiomBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it identifies the view that failed.
        int id;
        // The seven lookups run in field order, so with several ids missing only the earliest one,
        // such as ivDrag before ivGuide, reaches the message.
        missingId: {
            id = R.id.ivDrag;
            // The lookup covers rootView and all its descendants; with a duplicated id, the first
            // view in traversal order is bound.
            ImageView ivDrag = rootView.findViewById(id);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.ivGuide;
            ImageView ivGuide = rootView.findViewById(id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.scContainer;
            RoundConstraintLayout scContainer = rootView.findViewById(id);
            if (scContainer == null) {
                break missingId;
            }

            id = R.id.scLeft;
            ScratchCardView scLeft = rootView.findViewById(id);
            if (scLeft == null) {
                break missingId;
            }

            id = R.id.scRight;
            ScratchCardView scRight = rootView.findViewById(id);
            if (scRight == null) {
                break missingId;
            }

            id = R.id.tvCheck;
            RoundTextView tvCheck = rootView.findViewById(id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            StrokeTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This return is reached only when no lookup broke out of the block.
            return new EducationViewDragIdiomBinding((ConstraintLayout) rootView, ivDrag, ivGuide,
                    scContainer, scLeft, scRight, tvCheck, tvTitle);
        }
        // Converts the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // The text is the StringDecoder.bind result followed by the resource name.
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
