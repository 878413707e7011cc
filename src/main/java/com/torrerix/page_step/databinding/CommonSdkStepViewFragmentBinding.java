/*
 * Wraps the common_sdk_step_view_fragment layout. It holds the root ConstraintLayout, an inner
 * ConstraintLayout, an ImageView, three TextViews and a RoundTextView. The inflate overloads
 * create the layout, optionally add it to a parent and end in bind. bind resolves the six children
 * one after another in a fixed order and throws at the first id it cannot find. The constructor
 * receives them in that same order.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepViewFragmentBinding implements ViewBinding {

    /**
     * This root field is private and reachable only through getRoot. The public field layout is a
     * separate lookup made by id.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found with R.id.layout through findViewById, which also checks the root's own id. If the
     * root carried that id, this would be the same object as rootLayout.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView manIv;

    @NonNull
    public final TextView stepCount;

    @NonNull
    public final TextView stepCountTv;

    @NonNull
    public final RoundTextView stepPermission;

    @NonNull
    public final TextView unit;

    private CommonSdkStepViewFragmentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout layout, @NonNull ImageView manIv,
                                             @NonNull TextView stepCount, @NonNull TextView stepCountTv,
                                             @NonNull RoundTextView stepPermission, @NonNull TextView unit) {
        this.rootLayout = rootView;
        this.layout = layout;
        this.manIv = manIv;
        this.stepCount = stepCount;
        this.stepCountTv = stepCountTv;
        this.stepPermission = stepPermission;
        this.unit = unit;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonSdkStepViewFragmentBinding bind(@NonNull View rootView) {
        // The nested ifs stop at the first null. For example, if layout and man_iv are found but
        // step_count is not, id ends as R.id.step_count and the message names it. step_count_tv,
        // step_permission and unit are then never searched.
        int id;
        missingId:
        {
            id = R.id.layout;
            ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
            if (layout != null) {
                id = R.id.man_iv;
                ImageView manIv = (ImageView) rootView.findViewById(id);
                if (manIv != null) {
                    id = R.id.step_count;
                    TextView stepCount = (TextView) rootView.findViewById(id);
                    if (stepCount != null) {
                        id = R.id.step_count_tv;
                        TextView stepCountTv = (TextView) rootView.findViewById(id);
                        if (stepCountTv != null) {
                            id = R.id.step_permission;
                            // A view with this id that is not a RoundTextView makes this cast
                            // throw ClassCastException before the null check runs.
                            RoundTextView stepPermission = (RoundTextView) rootView.findViewById(id);
                            if (stepPermission != null) {
                                id = R.id.unit;
                                TextView unit = (TextView) rootView.findViewById(id);
                                if (unit != null) {
                                    // The root is cast to ConstraintLayout only after all six
                                    // children are found. A root of another type therefore fails
                                    // here with ClassCastException.
                                    return new CommonSdkStepViewFragmentBinding((ConstraintLayout) rootView,layout,
                                            manIv,stepCount,stepCountTv,stepPermission,unit);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For an id unknown to the resources, getResourceName would itself throw
        // Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static CommonSdkStepViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so a true attachToParent requires a non-null
        // parent for the addView call below.
        View root = inflater.inflate(R.layout.common_sdk_step_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
