/*
 * Wraps the common_sdk_step_view_wheel layout: a root ConstraintLayout that holds one RecyclerView
 * with id wheel_recycler. The inflate overloads create the layout, optionally add it to a parent,
 * and finish in bind. bind resolves the RecyclerView and throws, naming the id, if it is not
 * present.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepViewWheelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only the view is bound here. No adapter or layout manager is set by this class, so whoever
     * uses the binding must supply them.
     */
    @NonNull
    public final RecyclerView wheelRecycler;

    private CommonSdkStepViewWheelBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RecyclerView wheelRecycler) {
        this.rootLayout = rootView;
        this.wheelRecycler = wheelRecycler;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonSdkStepViewWheelBinding bind(@NonNull View rootView) {
        int id;
        // The return is the only exit from the block. A null lookup falls through to the throw,
        // with id still equal to R.id.wheel_recycler.
        missingId:
        {
            id = R.id.wheel_recycler;
            // If a view with this id exists but is not a RecyclerView, the cast throws
            // ClassCastException.
            RecyclerView wheelRecycler = (RecyclerView) rootView.findViewById(id);
            if (wheelRecycler != null) {
                return new CommonSdkStepViewWheelBinding((ConstraintLayout) rootView,wheelRecycler);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static CommonSdkStepViewWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepViewWheelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view. A true attachToParent therefore needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.common_sdk_step_view_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
