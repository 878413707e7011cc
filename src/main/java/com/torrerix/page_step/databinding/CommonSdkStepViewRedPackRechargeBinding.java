/*
 * Wraps the common_sdk_step_view_red_pack_recharge layout. It exposes the root ConstraintLayout, a
 * ChargeImageView, two ImageViews and two TextViews. The inflate overloads create the layout
 * detached, optionally add it to a parent, and hand it to bind. bind looks up the five children in
 * a fixed order: charge_iv, guide_iv, recharge_count, recharge_iv, recharge_state. It fails at the
 * first missing one, and the constructor takes them in that same order.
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

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.ChargeImageView;

import unnamed.StringDecoder;

public final class CommonSdkStepViewRedPackRechargeBinding implements ViewBinding {

    /**
     * This field is returned by getRoot and is the cast form of the view given to bind. All of the
     * public fields are descendants that were found from it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as ChargeImageView, so bind needs the view with id charge_iv to be that class or a
     * subclass of it.
     */
    @NonNull
    public final ChargeImageView chargeIv;

    @NonNull
    public final ImageView guideIv;

    @NonNull
    public final TextView rechargeCount;

    @NonNull
    public final ImageView rechargeIv;

    @NonNull
    public final TextView rechargeState;

    private CommonSdkStepViewRedPackRechargeBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ChargeImageView chargeIv, @NonNull ImageView guideIv,
                                                    @NonNull TextView rechargeCount,
                                                    @NonNull ImageView rechargeIv,
                                                    @NonNull TextView rechargeState) {
        this.rootLayout = rootView;
        this.chargeIv = chargeIv;
        this.guideIv = guideIv;
        this.rechargeCount = rechargeCount;
        this.rechargeIv = rechargeIv;
        this.rechargeState = rechargeState;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonSdkStepViewRedPackRechargeBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so on failure id names the first absent view. For
        // example, if recharge_count is absent, the exception names recharge_count, and
        // recharge_iv and recharge_state are not searched.
        int id;
        missingId:
        {
            id = R.id.charge_iv;
            // The cast throws ClassCastException if the view with this id is a plain ImageView or
            // any other type that is not a ChargeImageView.
            ChargeImageView chargeIv = (ChargeImageView) rootView.findViewById(id);
            if (chargeIv != null) {
                id = R.id.guide_iv;
                ImageView guideIv = (ImageView) rootView.findViewById(id);
                if (guideIv != null) {
                    id = R.id.recharge_count;
                    TextView rechargeCount = (TextView) rootView.findViewById(id);
                    if (rechargeCount != null) {
                        id = R.id.recharge_iv;
                        ImageView rechargeIv = (ImageView) rootView.findViewById(id);
                        if (rechargeIv != null) {
                            id = R.id.recharge_state;
                            TextView rechargeState = (TextView) rootView.findViewById(id);
                            if (rechargeState != null) {
                                // Reached only when all five lookups returned non-null. The root
                                // must also be a ConstraintLayout, or this cast throws.
                                return new CommonSdkStepViewRedPackRechargeBinding((ConstraintLayout) rootView,
                                        chargeIv,guideIv,rechargeCount,rechargeIv,rechargeState);
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name, so the exception names the missing view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static CommonSdkStepViewRedPackRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkStepViewRedPackRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView means a true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.common_sdk_step_view_red_pack_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
