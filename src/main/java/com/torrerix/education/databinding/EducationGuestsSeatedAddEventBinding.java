/*
 * Holds typed, final references to the views of the education_guests_seated_add_event layout, so
 * callers can reach them without repeated lookups. Either inflate overload inflates that layout
 * and passes its root to bind. bind looks up each view by id in a fixed order and casts it to its
 * field type, then hands all of them to the private constructor. If any id is absent, bind throws
 * a NullPointerException naming that id's resource instead of returning a partly filled object.
 * Every field is set once, so a binding stays tied to the one view tree it was built from.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * The constructor is private, so every instance comes from bind and holds 24 child views that were
 * each checked for null before being stored.
 */
public final class EducationGuestsSeatedAddEventBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout whose root has another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundEditText asdEdit;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clickIcon;

    @NonNull
    public final RoundTextView dateButton;

    @NonNull
    public final RoundTextView doneButton;

    @NonNull
    public final RoundTextView eattingButton;

    @NonNull
    public final RoundEditText extraEdit;

    @NonNull
    public final TextView extraSizeText;

    @NonNull
    public final RoundLinearLayout linerLayout;

    @NonNull
    public final RoundEditText locationEdit;

    @NonNull
    public final TextView locationSizeText;

    @NonNull
    public final RoundTextView marriageButton;

    @NonNull
    public final RoundTextView meetingButton;

    @NonNull
    public final RoundEditText nameEdit;

    @NonNull
    public final TextView nameSizeText;

    @NonNull
    public final RoundTextView otherButton;

    @NonNull
    public final RoundTextView studyButton;

    /**
     * The six text views are found by ids text1 to text6, and bind checks them in that numeric
     * order.
     */
    @NonNull
    public final TextView text1View;

    @NonNull
    public final TextView text2View;

    @NonNull
    public final TextView text3View;

    @NonNull
    public final TextView text4View;

    @NonNull
    public final TextView text5View;

    @NonNull
    public final TextView text6View;

    @NonNull
    public final RoundTextView themeButton;

    /**
     * Only stores the references and does no checks of its own, so it relies on bind having
     * rejected every null lookup first.
     */
    private EducationGuestsSeatedAddEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundEditText asdEdit, @NonNull ImageView backButton,
            @NonNull ImageView clickIcon, @NonNull RoundTextView dateButton,
            @NonNull RoundTextView doneButton, @NonNull RoundTextView eattingButton,
            @NonNull RoundEditText extraEdit, @NonNull TextView extraSizeText,
            @NonNull RoundLinearLayout linerLayout, @NonNull RoundEditText locationEdit,
            @NonNull TextView locationSizeText, @NonNull RoundTextView marriageButton,
            @NonNull RoundTextView meetingButton, @NonNull RoundEditText nameEdit,
            @NonNull TextView nameSizeText, @NonNull RoundTextView otherButton,
            @NonNull RoundTextView studyButton, @NonNull TextView text1View,
            @NonNull TextView text2View, @NonNull TextView text3View, @NonNull TextView text4View,
            @NonNull TextView text5View, @NonNull TextView text6View,
            @NonNull RoundTextView themeButton) {
        this.rootView = rootView;
        this.asdEdit = asdEdit;
        this.backButton = backButton;
        this.clickIcon = clickIcon;
        this.dateButton = dateButton;
        this.doneButton = doneButton;
        this.eattingButton = eattingButton;
        this.extraEdit = extraEdit;
        this.extraSizeText = extraSizeText;
        this.linerLayout = linerLayout;
        this.locationEdit = locationEdit;
        this.locationSizeText = locationSizeText;
        this.marriageButton = marriageButton;
        this.meetingButton = meetingButton;
        this.nameEdit = nameEdit;
        this.nameSizeText = nameSizeText;
        this.otherButton = otherButton;
        this.studyButton = studyButton;
        this.text1View = text1View;
        this.text2View = text2View;
        this.text3View = text3View;
        this.text4View = text4View;
        this.text5View = text5View;
        this.text6View = text6View;
        this.themeButton = themeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, which is the view a caller adds to
        // a window or container.
        return rootView;
    }

    @NonNull
    public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so the root's
        // layout_ attributes from the XML are not applied until a container later assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater build the root's layout params from its XML attributes.
        // Passing false keeps the inflater from attaching the view, so attaching is left to the
        // addView call below.
        View root = inflater.inflate(R.layout.education_guests_seated_add_event, parent, false);
        // When attachToParent is true, parent must not be null, or parent.addView throws
        // NullPointerException. The view is attached before bind runs, so if bind then throws, the
        // view stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all 24 ids. findViewById searches rootView and its
     * descendants, and each result is cast to its field type, so a view with a matching id but
     * another class throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static EducationGuestsSeatedAddEventBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // id is assigned before each lookup, so when a null result breaks out of this block it
        // still holds the failing id. For example, if asd is found but back is not, id equals
        // R.id.back at the break, the message names back, and no later view is looked up.
        missingId: {
            id = R.id.asd;
            RoundEditText asdEdit = (RoundEditText) rootView.findViewById(id);
            if (asdEdit == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView backButton = (ImageView) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.click;
            ImageView clickIcon = (ImageView) rootView.findViewById(id);
            if (clickIcon == null) {
                break missingId;
            }

            id = R.id.date;
            RoundTextView dateButton = (RoundTextView) rootView.findViewById(id);
            if (dateButton == null) {
                break missingId;
            }

            id = R.id.done;
            RoundTextView doneButton = (RoundTextView) rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.eatting;
            RoundTextView eattingButton = (RoundTextView) rootView.findViewById(id);
            if (eattingButton == null) {
                break missingId;
            }

            id = R.id.extra;
            RoundEditText extraEdit = (RoundEditText) rootView.findViewById(id);
            if (extraEdit == null) {
                break missingId;
            }

            id = R.id.extra_size;
            TextView extraSizeText = (TextView) rootView.findViewById(id);
            if (extraSizeText == null) {
                break missingId;
            }

            id = R.id.liner;
            RoundLinearLayout linerLayout = (RoundLinearLayout) rootView.findViewById(id);
            if (linerLayout == null) {
                break missingId;
            }

            id = R.id.location;
            RoundEditText locationEdit = (RoundEditText) rootView.findViewById(id);
            if (locationEdit == null) {
                break missingId;
            }

            id = R.id.location_size;
            TextView locationSizeText = (TextView) rootView.findViewById(id);
            if (locationSizeText == null) {
                break missingId;
            }

            id = R.id.marrige;
            RoundTextView marriageButton = (RoundTextView) rootView.findViewById(id);
            if (marriageButton == null) {
                break missingId;
            }

            id = R.id.meeting;
            RoundTextView meetingButton = (RoundTextView) rootView.findViewById(id);
            if (meetingButton == null) {
                break missingId;
            }

            id = R.id.name;
            RoundEditText nameEdit = (RoundEditText) rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.name_size;
            TextView nameSizeText = (TextView) rootView.findViewById(id);
            if (nameSizeText == null) {
                break missingId;
            }

            id = R.id.other;
            RoundTextView otherButton = (RoundTextView) rootView.findViewById(id);
            if (otherButton == null) {
                break missingId;
            }

            id = R.id.study;
            RoundTextView studyButton = (RoundTextView) rootView.findViewById(id);
            if (studyButton == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1View = (TextView) rootView.findViewById(id);
            if (text1View == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2View = (TextView) rootView.findViewById(id);
            if (text2View == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3View = (TextView) rootView.findViewById(id);
            if (text3View == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4View = (TextView) rootView.findViewById(id);
            if (text4View == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5View = (TextView) rootView.findViewById(id);
            if (text5View == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6View = (TextView) rootView.findViewById(id);
            if (text6View == null) {
                break missingId;
            }

            id = R.id.theme;
            RoundTextView themeButton = (RoundTextView) rootView.findViewById(id);
            if (themeButton == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null. rootView is cast here, so a root
            // that is not a ConstraintLayout throws ClassCastException even when every child was
            // found.
            return new EducationGuestsSeatedAddEventBinding((ConstraintLayout) rootView, asdEdit,
                    backButton, clickIcon, dateButton, doneButton, eattingButton, extraEdit,
                    extraSizeText, linerLayout, locationEdit, locationSizeText, marriageButton,
                    meetingButton, nameEdit, nameSizeText, otherButton, studyButton, text1View,
                    text2View, text3View, text4View, text5View, text6View, themeButton);
        }
        // Only reached after a break, so id is the first id whose lookup returned null.
        // getResourceName turns that int into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string from StringDecoder.decode followed by that resource name, so
        // the exception shows which view the inflated layout lacks.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
