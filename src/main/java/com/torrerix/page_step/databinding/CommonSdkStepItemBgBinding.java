/*
 * Wraps the common_sdk_step_item_bg layout and exposes its root ConstraintLayout together with the
 * ImageView whose id is item_bg. Both inflate overloads create the layout detached and, if asked,
 * add it to the parent. They then pass the root to bind, which looks up the child view and throws
 * if it is absent.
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

public final class CommonSdkStepItemBgBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView itemBg;

    private CommonSdkStepItemBgBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView itemBg) {
        this.rootLayout = rootView;
        this.itemBg = itemBg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonSdkStepItemBgBinding bind(@NonNull View rootView) {
        int id;
        // The block is left only through the return. If the lookup yields null, control falls out
        // of the block, and id still holds R.id.item_bg, so the message below names that view.
        missingId:
        {
            id = R.id.item_bg;
            ImageView itemBg = (ImageView) rootView.findViewById(id);
            if (itemBg != null) {
                return new CommonSdkStepItemBgBinding((ConstraintLayout) rootView,itemBg);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static CommonSdkStepItemBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepItemBgBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view. When attachToParent is true, parent must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.common_sdk_step_item_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
