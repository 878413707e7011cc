/*
 * Binds the guests-seated-event item layout to typed fields: a round text container, an edit round
 * text, date, fact, size and theme texts, a delete image and a SlideLayout. Both inflate overloads
 * funnel into bind. bind checks the eight ids in field order, breaks out at the first missing one,
 * and throws with its resource name. The private constructor runs only after all eight lookups
 * succeed, so a returned binding never has a null field.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGuestsSeatedEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * container and edit share the RoundTextView type but are found by different ids. If those ids
     * were swapped in the layout, each field would bind to the other view without any error.
     */
    @NonNull
    public final RoundTextView container;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final RoundTextView edit;

    @NonNull
    public final TextView fact;

    @NonNull
    public final TextView size;

    @NonNull
    public final SlideLayout slideLayout;

    @NonNull
    public final TextView theme;

    /**
     * Private; bind passes the nine views in the order of its lookups, with rootView cast to
     * ConstraintLayout first.
     */
    private EducationItemGuestsSeatedEventBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull RoundTextView container,
                                                  @NonNull TextView date, @NonNull ImageView delete,
                                                  @NonNull RoundTextView edit,
                                                  @NonNull TextView fact, @NonNull TextView size,
                                                  @NonNull SlideLayout slideLayout,
                                                  @NonNull TextView theme) {
        this.rootView = rootView;
        this.container = container;
        this.date = date;
        this.delete = delete;
        this.edit = edit;
        this.fact = fact;
        this.size = size;
        this.slideLayout = slideLayout;
        this.theme = theme;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the result is a detached root without
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Attachment is never left to the inflater, so root is always the item layout. parent only
        // supplies layout params here, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.education_item_guests_seated_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemGuestsSeatedEventBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each success reassigns id before the next lookup. For example, when delete is missing,
        // id already holds R.id.delete and date was the last view found.
        missingId: {
            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            RoundTextView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.fact;
            TextView fact = rootView.findViewById(id);
            if (fact == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = rootView.findViewById(id);
            if (size == null) {
                break missingId;
            }

            id = R.id.slideLayout;
            SlideLayout slideLayout = rootView.findViewById(id);
            if (slideLayout == null) {
                break missingId;
            }

            id = R.id.theme;
            TextView theme = rootView.findViewById(id);
            if (theme == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new EducationItemGuestsSeatedEventBinding((ConstraintLayout) rootView, container,
                    date, delete, edit, fact, size, slideLayout, theme);
        }
        // Runs only after a break out of the labelled block, and turns the failed id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
