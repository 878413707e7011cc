/*
 * Wraps the common_sdk_view_tab_payouts_fragment layout. It exposes the root ConstraintLayout and
 * seven children, including a RedPacketFlyView, a RoundConstraintLayout and a RoundTextView. The
 * inflate overloads create the layout detached, optionally add it to a parent, and then call bind.
 * bind resolves the seven children in a fixed order and throws at the first id that is absent. The
 * constructor receives them in the same order as the lookups.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkViewTabPayoutsFragmentBinding implements ViewBinding {

    /**
     * This root field is private and returned only by getRoot. It is distinct from the public
     * layout field, which is a RoundConstraintLayout looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView addTips;

    @NonNull
    public final RoundTextView crashOut;

    @NonNull
    public final ImageView customer;

    @NonNull
    public final RedPacketFlyView flyView;

    /**
     * Found with R.id.layout. findViewById also matches the root's own id, so if the root carried
     * this id, the cast to RoundConstraintLayout would apply to the root itself.
     */
    @NonNull
    public final RoundConstraintLayout layout;

    @NonNull
    public final TextView money;

    @NonNull
    public final ImageView redPackIv;

    private CommonSdkViewTabPayoutsFragmentBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull TextView addTips, @NonNull RoundTextView crashOut,
                                                   @NonNull ImageView customer, @NonNull RedPacketFlyView flyView,
                                                   @NonNull RoundConstraintLayout layout,
                                                   @NonNull TextView money, @NonNull ImageView redPackIv) {
        this.rootLayout = rootView;
        this.addTips = addTips;
        this.crashOut = crashOut;
        this.customer = customer;
        this.flyView = flyView;
        this.layout = layout;
        this.money = money;
        this.redPackIv = redPackIv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommonSdkViewTabPayoutsFragmentBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception names the first missing view. For
        // example, if add_tips, crash_out and customer are found but flyView is absent, id is
        // R.id.flyView, and layout, money and redPack_iv are never searched.
        int id;
        missingId:
        {
            id = R.id.add_tips;
            TextView addTips = (TextView) rootView.findViewById(id);
            if (addTips != null) {
                id = R.id.crash_out;
                RoundTextView crashOut = (RoundTextView) rootView.findViewById(id);
                if (crashOut != null) {
                    id = R.id.customer;
                    ImageView customer = (ImageView) rootView.findViewById(id);
                    if (customer != null) {
                        id = R.id.flyView;
                        // If the view with id flyView is not a RedPacketFlyView, the cast throws
                        // ClassCastException instead of reaching the null check.
                        RedPacketFlyView flyView = (RedPacketFlyView) rootView.findViewById(id);
                        if (flyView != null) {
                            id = R.id.layout;
                            RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
                            if (layout != null) {
                                id = R.id.money;
                                TextView money = (TextView) rootView.findViewById(id);
                                if (money != null) {
                                    id = R.id.redPack_iv;
                                    ImageView redPackIv = (ImageView) rootView.findViewById(id);
                                    if (redPackIv != null) {
                                        // Reached only when all seven lookups succeed. The root
                                        // must also be a ConstraintLayout, or this cast throws.
                                        return new CommonSdkViewTabPayoutsFragmentBinding((ConstraintLayout) rootView,
                                                addTips,crashOut,customer,flyView,layout,money,redPackIv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the id that failed back to its resource name, so the exception
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static CommonSdkViewTabPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkViewTabPayoutsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach false lets the inflater use the parent's layout params
        // without adding the view. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.common_sdk_view_tab_payouts_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
