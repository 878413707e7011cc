/*
 * Binds the guests list item layout to typed fields: a check box, a cancel image, a round text
 * container, name, number and relation texts, and a SlideLayout. Either inflate overload builds
 * the item and passes it to bind. bind tries the seven child ids in declaration order, stops at
 * the first one not found, and throws with that id's resource name. Only a complete lookup reaches
 * the private constructor, so every public field of a returned binding is non-null and lies under
 * the same root view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class EducationItemGuestsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox box;

    @NonNull
    public final ImageView cancle;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView relation;

    @NonNull
    public final SlideLayout slideLayout;

    /**
     * Private, so instances come only from bind. The argument order matches the field order and
     * the lookup order.
     */
    private EducationItemGuestsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox box,
                                       @NonNull ImageView cancle,
                                       @NonNull RoundTextView container, @NonNull TextView name,
                                       @NonNull TextView number, @NonNull TextView relation,
                                       @NonNull SlideLayout slideLayout) {
        this.rootView = rootView;
        this.box = box;
        this.cancle = cancle;
        this.container = container;
        this.name = name;
        this.number = number;
        this.relation = relation;
        this.slideLayout = slideLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemGuestsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The view is inflated without attaching, so root is the item layout rather than parent.
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.education_item_guests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemGuestsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The lookup order is box, cancle, container, name, number, relation, slideLayout. The
        // reported child is the earliest missing one in this order; for example, with container
        // and relation both gone, the message names container.
        missingId: {
            id = R.id.box;
            CheckBox box = rootView.findViewById(id);
            if (box == null) {
                break missingId;
            }

            id = R.id.cancle;
            ImageView cancle = rootView.findViewById(id);
            if (cancle == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.relation;
            TextView relation = rootView.findViewById(id);
            if (relation == null) {
                break missingId;
            }

            id = R.id.slideLayout;
            SlideLayout slideLayout = rootView.findViewById(id);
            if (slideLayout == null) {
                break missingId;
            }

            return new EducationItemGuestsBinding((ConstraintLayout) rootView, box, cancle,
                    container, name, number, relation, slideLayout);
        }
        // id holds the value from the last assignment before the break, so it always matches the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
