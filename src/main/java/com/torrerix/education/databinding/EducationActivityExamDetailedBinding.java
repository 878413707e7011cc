/*
 * Holds typed references to the views of the education_activity_exam_detailed layout, whose root
 * is a ConstraintLayout. inflate inflates that layout, attaches it to a parent only on request,
 * and then passes the root to bind; bind can also be called directly on a view inflated elsewhere.
 * bind resolves thirteen ids one after another. The first id that is not found ends the search and
 * raises a NullPointerException naming it. Otherwise the private constructor stores every
 * reference once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * A view binding class to quickly access all elements that are inside layout resource file
 * {@code R.layout.education_activity_exam_detailed}.
 * Use {@link #bind(View)} to create instance of this class, or use {@link #inflate(LayoutInflater)} if you need
 * to inflate layout file and create instance of this class.
 */
public final class EducationActivityExamDetailedBinding implements ViewBinding {
    /**
     * Set from the view given to bind, which is cast to ConstraintLayout only after all lookups
     * pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final ImageView backNav;

    /**
     * Found under R.id.divider but typed as RoundCircleView, not as a plain View.
     */
    @NonNull
    public final RoundCircleView divider;

    /**
     * The binding sets no visibility on emptyContainer or contentLayout, so whatever state the
     * layout gives them holds until the caller changes it.
     */
    @NonNull
    public final LinearLayout emptyContainer;

    /**
     * Found under R.id.linearLayout16.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Found under R.id.options; the binding attaches no adapter.
     */
    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final TextView questionText;

    /**
     * Found under R.id.questionContainer, and typed as a NestedScrollView rather than a plain
     * container.
     */
    @NonNull
    public final NestedScrollView questionScroll;

    @NonNull
    public final TextView serialText;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Found under R.id.view7 and kept as a plain View.
     */
    @NonNull
    public final View bottomView;

    /**
     * Called only from bind once every view has been found, so none of the arguments is null.
     */
    private EducationActivityExamDetailedBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView answerText, @NonNull ImageView backNav,
                                                 @NonNull RoundCircleView divider, @NonNull LinearLayout emptyContainer,
                                                 @NonNull LinearLayout contentLayout, @NonNull RecyclerView optionsList,
                                                 @NonNull ImageView picImage, @NonNull TextView questionText,
                                                 @NonNull NestedScrollView questionScroll, @NonNull TextView serialText,
                                                 @NonNull ImageView starIcon, @NonNull TextView titleText, @NonNull View bottomView) {
        this.rootView = rootView;
        this.answerText = answerText;
        this.backNav = backNav;
        this.divider = divider;
        this.emptyContainer = emptyContainer;
        this.contentLayout = contentLayout;
        this.optionsList = optionsList;
        this.picImage = picImage;
        this.questionText = questionText;
        this.questionScroll = questionScroll;
        this.serialText = serialText;
        this.starIcon = starIcon;
        this.titleText = titleText;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationActivityExamDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityExamDetailedBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself; a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.education_activity_exam_detailed, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityExamDetailedBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so that after a break it identifies the missing view.
        int id;
        // A failed lookup breaks out of this block to the throw below, skipping the return;
        // lookups run in the order written, so only the first missing id is reported.
        missingId: {
            id = R.id.answer;
            TextView answerText = rootView.findViewById(id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.backNav;
            ImageView backNav = rootView.findViewById(id);
            if (backNav == null) {
                break missingId;
            }

            id = R.id.divider;
            RoundCircleView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.emptyContainer;
            LinearLayout emptyContainer = rootView.findViewById(id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.linearLayout16;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.options;
            RecyclerView optionsList = rootView.findViewById(id);
            if (optionsList == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView picImage = rootView.findViewById(id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.question;
            TextView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.questionContainer;
            NestedScrollView questionScroll = rootView.findViewById(id);
            if (questionScroll == null) {
                break missingId;
            }

            id = R.id.serialText;
            TextView serialText = rootView.findViewById(id);
            if (serialText == null) {
                break missingId;
            }

            id = R.id.star;
            ImageView starIcon = rootView.findViewById(id);
            if (starIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view7;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view.
            return new EducationActivityExamDetailedBinding((ConstraintLayout) rootView, answerText, backNav,
                    divider, emptyContainer, contentLayout, optionsList, picImage, questionText,
                    questionScroll, serialText, starIcon, titleText, bottomView);
        }
        // Converts the recorded id to its resource name, for example one ending in id/answer if
        // the first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws with the decoded prefix joined to that name instead of returning a binding with a
        // null field.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
