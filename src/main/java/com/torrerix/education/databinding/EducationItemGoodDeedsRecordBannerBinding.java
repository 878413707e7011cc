/*
 * Binds the good-deeds record banner item, a ConstraintLayout root with one round image, to a
 * typed field. The inflate overloads route into bind, which confirms the image exists before the
 * private constructor runs.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemGoodDeedsRecordBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView img;

    private EducationItemGoodDeedsRecordBannerBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull RoundImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemGoodDeedsRecordBannerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // There is no parent, so the inflated root carries no parent-generated LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemGoodDeedsRecordBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, then added to parent only on request. A true flag with
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.education_item_good_deeds_record_banner, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemGoodDeedsRecordBannerBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing it is reported by its resource name.
        int id;
        // With a single child, the break target is reached only when img is absent, so id always
        // equals R.id.img at the throw.
        missingId: {
            id = R.id.img;
            RoundImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // This cast requires a ConstraintLayout root; the lookup above succeeds whatever the
            // root type is.
            return new EducationItemGoodDeedsRecordBannerBinding((ConstraintLayout) rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
