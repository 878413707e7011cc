/*
 * Wraps the common_sdk_step_item_wheel layout: a root ConstraintLayout holding one ImageView with
 * id item_wheel. The inflate overloads create the layout, optionally add it to a parent, and
 * finish in bind. bind resolves the child and turns a missing id into an exception that carries
 * the resource name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepItemWheelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView itemWheel;

    private CommonSdkStepItemWheelBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView itemWheel) {
        this.rootLayout = rootView;
        this.itemWheel = itemWheel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonSdkStepItemWheelBinding bind(@NonNull View rootView) {
        int id;
        // The lookup's only exit from this block is the return. A null result drops through to the
        // throw, with id left at R.id.item_wheel for the message.
        missingId:
        {
            id = R.id.item_wheel;
            // The cast throws ClassCastException if a view with this id exists but is not an
            // ImageView. That is a different failure from the NullPointerException thrown below
            // for a missing view.
            ImageView itemWheel = (ImageView) rootView.findViewById(id);
            if (itemWheel != null) {
                return new CommonSdkStepItemWheelBinding((ConstraintLayout) rootView,itemWheel);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself. Attaching happens through addView, so
        // a true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.common_sdk_step_item_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
