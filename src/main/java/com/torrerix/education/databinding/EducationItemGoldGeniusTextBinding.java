/*
 * Binds the gold-genius-text item layout, a ConstraintLayout root with an image and a text view,
 * to typed fields. Control always flows from either inflate overload into bind. bind resolves img
 * and then text by id and throws if either is absent, so callers never see a partly filled
 * binding.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGoldGeniusTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView text;

    private EducationItemGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView img, @NonNull TextView text) {
        this.rootView = rootView;
        this.img = img;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The layout is created detached, and with attachToParent true it is added to parent
        // afterward. The returned binding's root is the item itself in both cases.
        View root = inflater.inflate(R.layout.education_item_gold_genius_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemGoldGeniusTextBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new EducationItemGoldGeniusTextBinding((ConstraintLayout) rootView, img, text);
        }
        // getResourceName gives the package:type/entry form of the failed id. The exception
        // message is the result of StringDecoder.decode followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
