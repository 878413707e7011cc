/*
 * Holds typed, final references to the views of the education_idiom_card_layout layout. inflate
 * inflates that layout and passes its root to bind. bind uses the root itself as bgLayout and
 * looks up the other fourteen views by id in order. It throws a NullPointerException naming the
 * first id it cannot find. The private constructor only stores what bind found, so each instance
 * refers to one complete view tree.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationIdiomCardLayoutBinding implements ViewBinding {
    /**
     * Same object as bgLayout, since bind passes the one root view to the constructor for both.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Not looked up by id, so it can never cause the missing-view error. It is whatever view bind
     * was given, cast to RoundConstraintLayout.
     */
    @NonNull
    public final RoundConstraintLayout bgLayout;

    @NonNull
    public final RoundConstraintLayout inLayout;

    @NonNull
    public final LinearLayout line2Layout;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final TextView refreshText;

    @NonNull
    public final TextView shiliText;

    @NonNull
    public final TextView shiyiText;

    @NonNull
    public final TextView text1View;

    @NonNull
    public final TextView text11View;

    @NonNull
    public final TextView text2View;

    @NonNull
    public final TextView text22View;

    @NonNull
    public final TextView text3View;

    @NonNull
    public final TextView text33View;

    @NonNull
    public final TextView text4View;

    @NonNull
    public final TextView text44View;

    /**
     * Only stores the references; bind has already rejected every null lookup before calling it.
     */
    private EducationIdiomCardLayoutBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundConstraintLayout bgLayout, @NonNull RoundConstraintLayout inLayout,
            @NonNull LinearLayout line2Layout, @NonNull LinearLayout linearLayout14,
            @NonNull TextView refreshText, @NonNull TextView shiliText, @NonNull TextView shiyiText,
            @NonNull TextView text1View, @NonNull TextView text11View, @NonNull TextView text2View,
            @NonNull TextView text22View, @NonNull TextView text3View, @NonNull TextView text33View,
            @NonNull TextView text4View, @NonNull TextView text44View) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.inLayout = inLayout;
        this.line2Layout = line2Layout;
        this.linearLayout14 = linearLayout14;
        this.refreshText = refreshText;
        this.shiliText = shiliText;
        this.shiyiText = shiyiText;
        this.text1View = text1View;
        this.text11View = text11View;
        this.text2View = text2View;
        this.text22View = text22View;
        this.text3View = text3View;
        this.text33View = text33View;
        this.text4View = text4View;
        this.text44View = text44View;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        // Returns the view bind received, which is also bgLayout.
        return rootView;
    }

    @NonNull
    public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params until a container assigns them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationIdiomCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params for the root. Attaching is
        // left to the addView call below.
        View root = inflater.inflate(R.layout.education_idiom_card_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException. Attaching happens before bind, so a bind failure leaves the view
        // in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationIdiomCardLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        missingId: {
            // A root that is not a RoundConstraintLayout throws ClassCastException here, before
            // any id is checked.
            RoundConstraintLayout bgLayout = (RoundConstraintLayout) rootView;

            // Each lookup sets id first, so a null result breaks out with id still naming it. For
            // example, if in, line2 and linearLayout14 are found but refresh is not, id is
            // R.id.refresh at the break, and shili and every later view are never looked up.
            id = R.id.in;
            RoundConstraintLayout inLayout = (RoundConstraintLayout) rootView.findViewById(id);
            if (inLayout == null) {
                break missingId;
            }

            id = R.id.line2;
            LinearLayout line2Layout = (LinearLayout) rootView.findViewById(id);
            if (line2Layout == null) {
                break missingId;
            }

            id = R.id.linearLayout14;
            LinearLayout linearLayout14 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout14 == null) {
                break missingId;
            }

            id = R.id.refresh;
            TextView refreshText = (TextView) rootView.findViewById(id);
            if (refreshText == null) {
                break missingId;
            }

            id = R.id.shili;
            TextView shiliText = (TextView) rootView.findViewById(id);
            if (shiliText == null) {
                break missingId;
            }

            id = R.id.shiyi;
            TextView shiyiText = (TextView) rootView.findViewById(id);
            if (shiyiText == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1View = (TextView) rootView.findViewById(id);
            if (text1View == null) {
                break missingId;
            }

            id = R.id.text11;
            TextView text11View = (TextView) rootView.findViewById(id);
            if (text11View == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2View = (TextView) rootView.findViewById(id);
            if (text2View == null) {
                break missingId;
            }

            id = R.id.text22;
            TextView text22View = (TextView) rootView.findViewById(id);
            if (text22View == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3View = (TextView) rootView.findViewById(id);
            if (text3View == null) {
                break missingId;
            }

            id = R.id.text33;
            TextView text33View = (TextView) rootView.findViewById(id);
            if (text33View == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4View = (TextView) rootView.findViewById(id);
            if (text4View == null) {
                break missingId;
            }

            id = R.id.text44;
            TextView text44View = (TextView) rootView.findViewById(id);
            if (text44View == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. Passing rootView for both the root
            // and bgLayout makes getRoot() and bgLayout the same view.
            return new EducationIdiomCardLayoutBinding((RoundConstraintLayout) rootView, bgLayout,
                    inLayout, line2Layout, linearLayout14, refreshText, shiliText, shiyiText,
                    text1View, text11View, text2View, text22View, text3View, text33View, text4View,
                    text44View);
        }
        // Only reached after a break, so id is the first id whose lookup returned null.
        // getResourceName gives its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string from StringDecoder.decode followed by that name, identifying
        // the view the layout lacks.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
