/*
 * Holds typed references to the twenty child views of the education_activity_extra_todo_add layout
 * and to its ConstraintLayout root. An instance comes from inflate, which inflates the layout,
 * attaches it to a parent only when asked and forwards the root to bind. It can also come from
 * bind called on a view inflated elsewhere. bind looks the ids up in a fixed order; if any is
 * absent it abandons construction and throws a NullPointerException carrying that id's resource
 * name. Several fields use names that differ from their ids, such as checkSwitch for R.id.checkBox
 * and removeButton for R.id.remove, so lookups should be matched by id, not by field name.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RoundSwitch;

import unnamed.StringDecoder;

/**
 * A view binding class to quickly access all elements that are inside layout resource file
 * {@code R.layout.education_activity_extra_todo_add}.
 * Use {@link #bind(View)} to create instance of this class, or use {@link #inflate(LayoutInflater)} if you need
 * to inflate layout file and create instance of this class.
 */
public final class EducationActivityExtraTodoAddBinding implements ViewBinding {
    /**
     * The bound view itself, cast to ConstraintLayout in bind; a root of another type fails there
     * with a ClassCastException once all lookups have passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.back.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Found under R.id.checkBox but typed as RoundSwitch.
     */
    @NonNull
    public final RoundSwitch checkSwitch;

    /**
     * dateChooser, startTimeChooser and endTimeChooser are RoundLinearLayout views held apart from
     * dateText, startTimeText and endTimeText; the binding adds no listeners or text to any of
     * them.
     */
    @NonNull
    public final RoundLinearLayout dateChooser;

    @NonNull
    public final TextView dateText;

    /**
     * titleEdit, descriptionEdit and placeEdit are RoundEditText fields; the binding reads no
     * input from them and sets no initial text.
     */
    @NonNull
    public final RoundEditText descriptionEdit;

    @NonNull
    public final RoundLinearLayout endTimeChooser;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final RoundEditText placeEdit;

    /**
     * Found under R.id.remove.
     */
    @NonNull
    public final ImageView removeButton;

    /**
     * Found under R.id.roundCircleView5; the field name spells the number out.
     */
    @NonNull
    public final RoundCircleView roundCircleFive;

    @NonNull
    public final RoundLinearLayout startTimeChooser;

    @NonNull
    public final TextView startTimeText;

    /**
     * label55, label56, label58, label59 and label64 map to R.id.textView55, textView56,
     * textView58, textView59 and textView64 respectively.
     */
    @NonNull
    public final TextView label55;

    @NonNull
    public final TextView label56;

    @NonNull
    public final TextView label58;

    @NonNull
    public final TextView label59;

    @NonNull
    public final TextView label64;

    @NonNull
    public final RoundEditText titleEdit;

    /**
     * Found under R.id.topRightButton and typed as RoundTextView.
     */
    @NonNull
    public final RoundTextView topRightButton;

    @NonNull
    public final TextView topText;

    /**
     * Only bind creates an instance, and only after all twenty lookups succeed; the argument order
     * must match what bind passes, because most parameters share a type and a swap would still
     * compile.
     */
    private EducationActivityExtraTodoAddBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView backButton, @NonNull RoundSwitch checkBox,
                                                 @NonNull RoundLinearLayout dateChooser, @NonNull TextView dateText,
                                                 @NonNull RoundEditText descriptionEdit, @NonNull RoundLinearLayout endTimeChooser,
                                                 @NonNull TextView endTimeText, @NonNull RoundEditText placeEdit,
                                                 @NonNull ImageView removeButton, @NonNull RoundCircleView roundCircleFive,
                                                 @NonNull RoundLinearLayout startTimeChooser, @NonNull TextView startTimeText,
                                                 @NonNull TextView label55, @NonNull TextView label56, @NonNull TextView label58,
                                                 @NonNull TextView label59, @NonNull TextView label64,
                                                 @NonNull RoundEditText titleEdit, @NonNull RoundTextView topRightButton,
                                                 @NonNull TextView topText) {
        this.rootView = rootView;
        this.backButton = backButton;
        // The parameter named checkBox is stored in checkSwitch; both names refer to the same
        // RoundSwitch.
        this.checkSwitch = checkBox;
        this.dateChooser = dateChooser;
        this.dateText = dateText;
        this.descriptionEdit = descriptionEdit;
        this.endTimeChooser = endTimeChooser;
        this.endTimeText = endTimeText;
        this.placeEdit = placeEdit;
        this.removeButton = removeButton;
        this.roundCircleFive = roundCircleFive;
        this.startTimeChooser = startTimeChooser;
        this.startTimeText = startTimeText;
        this.label55 = label55;
        this.label56 = label56;
        this.label58 = label58;
        this.label59 = label59;
        this.label64 = label64;
        this.titleEdit = titleEdit;
        this.topRightButton = topRightButton;
        this.topText = topText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout held since construction.
        return rootView;
    }

    @NonNull
    public static EducationActivityExtraTodoAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityExtraTodoAddBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent; a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.education_activity_extra_todo_add, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind applies the same id checks whether the view was just inflated or was supplied by
        // the caller.
        return bind(root);
    }

    @NonNull
    public static EducationActivityExtraTodoAddBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; after a break it identifies the first view that
        // was not found.
        int id;
        // Each null result breaks out of this labeled block and jumps to the throw, skipping the
        // constructor; no lookup after the first failure is attempted.
        missingId: {
            id = R.id.back;
            // findViewById searches the whole subtree under rootView, including rootView itself.
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.checkBox;
            RoundSwitch checkSwitch = rootView.findViewById(id);
            if (checkSwitch == null) {
                break missingId;
            }

            id = R.id.dateChooser;
            RoundLinearLayout dateChooser = rootView.findViewById(id);
            if (dateChooser == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.descriptionEdit;
            RoundEditText descriptionEdit = rootView.findViewById(id);
            if (descriptionEdit == null) {
                break missingId;
            }

            id = R.id.endTimeChooser;
            RoundLinearLayout endTimeChooser = rootView.findViewById(id);
            if (endTimeChooser == null) {
                break missingId;
            }

            id = R.id.endTimeText;
            TextView endTimeText = rootView.findViewById(id);
            if (endTimeText == null) {
                break missingId;
            }

            id = R.id.placeEdit;
            RoundEditText placeEdit = rootView.findViewById(id);
            if (placeEdit == null) {
                break missingId;
            }

            id = R.id.remove;
            ImageView removeButton = rootView.findViewById(id);
            if (removeButton == null) {
                break missingId;
            }

            id = R.id.roundCircleView5;
            RoundCircleView roundCircleFive = rootView.findViewById(id);
            if (roundCircleFive == null) {
                break missingId;
            }

            id = R.id.startTimeChooser;
            RoundLinearLayout startTimeChooser = rootView.findViewById(id);
            if (startTimeChooser == null) {
                break missingId;
            }

            id = R.id.startTimeText;
            TextView startTimeText = rootView.findViewById(id);
            if (startTimeText == null) {
                break missingId;
            }

            id = R.id.textView55;
            TextView label55 = rootView.findViewById(id);
            if (label55 == null) {
                break missingId;
            }

            id = R.id.textView56;
            TextView label56 = rootView.findViewById(id);
            if (label56 == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView label58 = rootView.findViewById(id);
            if (label58 == null) {
                break missingId;
            }

            id = R.id.textView59;
            TextView label59 = rootView.findViewById(id);
            if (label59 == null) {
                break missingId;
            }

            id = R.id.textView64;
            TextView label64 = rootView.findViewById(id);
            if (label64 == null) {
                break missingId;
            }

            id = R.id.titleEdit;
            RoundEditText titleEdit = rootView.findViewById(id);
            if (titleEdit == null) {
                break missingId;
            }

            id = R.id.topRightButton;
            RoundTextView topRightButton = rootView.findViewById(id);
            if (topRightButton == null) {
                break missingId;
            }

            id = R.id.topText;
            TextView topText = rootView.findViewById(id);
            if (topText == null) {
                break missingId;
            }

            // Runs only when every lookup found a view; the arguments follow the constructor's
            // parameter order.
            return new EducationActivityExtraTodoAddBinding((ConstraintLayout) rootView, backButton,
                    checkSwitch, dateChooser, dateText, descriptionEdit, endTimeChooser, endTimeText,
                    placeEdit, removeButton, roundCircleFive, startTimeChooser, startTimeText, label55,
                    label56, label58, label59, label64, titleEdit, topRightButton, topText);
        }
        // Resolves the failing id to its resource name, for example one ending in id/topText if
        // only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws with the decoded prefix followed by that name, so no binding with a null field is
        // ever returned.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
