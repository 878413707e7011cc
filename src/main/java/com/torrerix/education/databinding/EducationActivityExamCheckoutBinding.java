/*
 * Holds typed references to the views of the education_activity_exam_checkout layout, whose root
 * is a ConstraintLayout. There are two ways to get an instance. inflate inflates the layout,
 * attaches it to a parent only when asked, and passes the root to bind. bind can also be called
 * directly on a view that was inflated elsewhere. bind looks up seventeen child ids in a fixed
 * order, and at the first one that is absent it throws a NullPointerException whose message ends
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * A view binding class to quickly access all elements that are inside layout resource file
 * {@code R.layout.education_activity_exam_checkout}.
 * Use {@link #bind(View)} to create instance of this class, or use {@link #inflate(LayoutInflater)} if you need
 * to inflate layout file and create instance of this class.
 */
public final class EducationActivityExamCheckoutBinding implements ViewBinding {
    /**
     * Set from the view given to bind, which casts it to ConstraintLayout after all lookups pass,
     * so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backNav;

    /**
     * Found under R.id.close, not under an id matching the field name.
     */
    @NonNull
    public final RoundTextView closeButton;

    /**
     * Found under R.id.fen.
     */
    @NonNull
    public final TextView fenText;

    /**
     * Found under R.id.progress.
     */
    @NonNull
    public final CircleProgressView progressView;

    /**
     * Found under R.id.questions; this binding attaches no adapter, so that is left to the caller.
     */
    @NonNull
    public final RecyclerView questionList;

    /**
     * Found under R.id.retry.
     */
    @NonNull
    public final RoundTextView retryButton;

    /**
     * Found under R.id.roundCircleView6; the field name spells the number out, as roundCircleSeven
     * does for roundCircleView7.
     */
    @NonNull
    public final RoundCircleView roundCircleSix;

    @NonNull
    public final RoundCircleView roundCircleSeven;

    @NonNull
    public final TextView scoreText;

    /**
     * label65, label82, label83, label84 and label85 map to R.id.textView65, textView82,
     * textView83, textView84 and textView85 respectively.
     */
    @NonNull
    public final TextView label65;

    @NonNull
    public final TextView label82;

    @NonNull
    public final TextView label83;

    @NonNull
    public final TextView label84;

    @NonNull
    public final TextView label85;

    /**
     * Found under R.id.topBar; the constructor takes titleText before topBar, and bind passes them
     * in that same order.
     */
    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final TextView titleText;

    /**
     * Found under R.id.view9 and typed as a plain View, so it offers no widget-specific methods.
     */
    @NonNull
    public final View spacerView;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * which keeps the NonNull annotations on the public fields true.
     */
    private EducationActivityExamCheckoutBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView backNav, @NonNull RoundTextView closeButton,
                                                 @NonNull TextView fenText, @NonNull CircleProgressView progressView,
                                                 @NonNull RecyclerView questionList, @NonNull RoundTextView retryButton,
                                                 @NonNull RoundCircleView roundCircleSix,
                                                 @NonNull RoundCircleView roundCircleSeven, @NonNull TextView scoreText,
                                                 @NonNull TextView label65, @NonNull TextView label82,
                                                 @NonNull TextView label83, @NonNull TextView label84,
                                                 @NonNull TextView label85, @NonNull TextView titleText, @NonNull LinearLayout topBar,
                                                 @NonNull View spacerView) {
        this.rootView = rootView;
        this.backNav = backNav;
        this.closeButton = closeButton;
        this.fenText = fenText;
        this.progressView = progressView;
        this.questionList = questionList;
        this.retryButton = retryButton;
        this.roundCircleSix = roundCircleSix;
        this.roundCircleSeven = roundCircleSeven;
        this.scoreText = scoreText;
        this.label65 = label65;
        this.label82 = label82;
        this.label83 = label83;
        this.label84 = label84;
        this.label85 = label85;
        this.topBar = topBar;
        this.titleText = titleText;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was passed to bind, the view callers add to the screen
        // or to a hierarchy.
        return rootView;
    }

    @NonNull
    public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root itself
        // while a given parent still supplies layout params; with true, inflate would return the
        // parent instead.
        View root = inflater.inflate(R.layout.education_activity_exam_checkout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The freshly inflated root goes through the same id checks as a view supplied by a
        // caller.
        return bind(root);
    }

    @NonNull
    public static EducationActivityExamCheckoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so after a break it names the first
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below; the first absent id stops the search and later ids are never
        // checked.
        missingId: {
            id = R.id.backNav;
            // findViewById searches rootView and all its descendants, so the views need not be
            // direct children.
            ImageView backNav = rootView.findViewById(id);
            if (backNav == null) {
                break missingId;
            }

            id = R.id.close;
            RoundTextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fen;
            TextView fenText = rootView.findViewById(id);
            if (fenText == null) {
                break missingId;
            }

            id = R.id.progress;
            CircleProgressView progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.questions;
            RecyclerView questionList = rootView.findViewById(id);
            if (questionList == null) {
                break missingId;
            }

            id = R.id.retry;
            RoundTextView retryButton = rootView.findViewById(id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.roundCircleView6;
            RoundCircleView roundCircleSix = rootView.findViewById(id);
            if (roundCircleSix == null) {
                break missingId;
            }

            id = R.id.roundCircleView7;
            RoundCircleView roundCircleSeven = rootView.findViewById(id);
            if (roundCircleSeven == null) {
                break missingId;
            }

            id = R.id.score;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.textView65;
            TextView label65 = rootView.findViewById(id);
            if (label65 == null) {
                break missingId;
            }

            id = R.id.textView82;
            TextView label82 = rootView.findViewById(id);
            if (label82 == null) {
                break missingId;
            }

            id = R.id.textView83;
            TextView label83 = rootView.findViewById(id);
            if (label83 == null) {
                break missingId;
            }

            id = R.id.textView84;
            TextView label84 = rootView.findViewById(id);
            if (label84 == null) {
                break missingId;
            }

            id = R.id.textView85;
            TextView label85 = rootView.findViewById(id);
            if (label85 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.view9;
            View spacerView = rootView.findViewById(id);
            if (spacerView == null) {
                break missingId;
            }

            // Reached only if all seventeen lookups succeeded.
            return new EducationActivityExamCheckoutBinding((ConstraintLayout) rootView, backNav, closeButton,
                    fenText, progressView, questionList, retryButton, roundCircleSix, roundCircleSeven,
                    scoreText, label65, label82, label83, label84, label85, titleText, topBar, spacerView);
        }
        // getResourceName turns the numeric id into its full resource name, for example one ending
        // in id/backNav if the first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by that resource name, so a mismatch between
        // layout and binding fails at once instead of returning a binding with a null field.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
