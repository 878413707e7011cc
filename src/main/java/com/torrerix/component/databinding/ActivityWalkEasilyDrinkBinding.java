/*
 * Binds the activity_walk_easily_drink layout: ten child views, including a RecyclerView, a
 * LinearLayout and two RoundTextViews, under a root ConstraintLayout. The inflate overloads build
 * the tree and call bind. bind looks each child up by a short id such as back, date or week and
 * checks it in turn. The first null ends the lookups with a NullPointerException naming that id;
 * otherwise every field is filled and non-null.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ActivityWalkEasilyDrinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.back; several fields in this class carry a walkEasilyDrink prefix that
     * their layout ids (back, date, recycler, up, week) lack.
     */
    @NonNull
    public final ImageView walkEasilyDrinkBack;

    @NonNull
    public final TextView walkEasilyDrinkDate;

    @NonNull
    public final RecyclerView walkEasilyDrinkRecycler;

    @NonNull
    public final ImageView walkEasilyDrinkUp;

    @NonNull
    public final ImageView walkActBack;

    @NonNull
    public final RoundTextView walkActContainer;

    /**
     * Shares its type with walkActContainer, so a swap between the two in a call or assignment
     * would compile without error.
     */
    @NonNull
    public final RoundTextView walkActContainer2;

    @NonNull
    public final TextView walkActTitle;

    @NonNull
    public final TextView walkDrinkHave;

    @NonNull
    public final LinearLayout walkEasilyDrinkWeek;

    /**
     * Parameters use the short id names and are copied into the prefixed fields in the body below,
     * so each position here must line up with bind's argument list.
     */
    private ActivityWalkEasilyDrinkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull TextView date, @NonNull RecyclerView recycler,
            @NonNull ImageView up, @NonNull ImageView walkActBack,
            @NonNull RoundTextView walkActContainer, @NonNull RoundTextView walkActContainer2,
            @NonNull TextView walkActTitle, @NonNull TextView walkDrinkHave,
            @NonNull LinearLayout week) {
        this.rootView = rootView;
        this.walkEasilyDrinkBack = back;
        this.walkEasilyDrinkDate = date;
        this.walkEasilyDrinkRecycler = recycler;
        this.walkEasilyDrinkUp = up;
        this.walkActBack = walkActBack;
        this.walkActContainer = walkActContainer;
        this.walkActContainer2 = walkActContainer2;
        this.walkActTitle = walkActTitle;
        this.walkDrinkHave = walkDrinkHave;
        this.walkEasilyDrinkWeek = week;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalkEasilyDrinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalkEasilyDrinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout parameters; attachment is a separate step below.
        View root = inflater.inflate(R.layout.activity_walk_easily_drink, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; a true attachToParent with the single-argument overload
            // is impossible, since that overload always passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalkEasilyDrinkBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the failing view's id.
        // For instance, if walk_drink_have is missing, the first eight lookups succeed and the
        // week lookup never runs.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.recycler;
            // The lookup result is cast to RecyclerView on assignment, so another view class under
            // R.id.recycler throws ClassCastException before the null check.
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.up;
            ImageView up = rootView.findViewById(id);
            if (up == null) {
                break missingId;
            }

            id = R.id.walk_act_back;
            ImageView walkActBack = rootView.findViewById(id);
            if (walkActBack == null) {
                break missingId;
            }

            id = R.id.walk_act_container;
            RoundTextView walkActContainer = rootView.findViewById(id);
            if (walkActContainer == null) {
                break missingId;
            }

            id = R.id.walk_act_container2;
            RoundTextView walkActContainer2 = rootView.findViewById(id);
            if (walkActContainer2 == null) {
                break missingId;
            }

            id = R.id.walk_act_title;
            TextView walkActTitle = rootView.findViewById(id);
            if (walkActTitle == null) {
                break missingId;
            }

            id = R.id.walk_drink_have;
            TextView walkDrinkHave = rootView.findViewById(id);
            if (walkDrinkHave == null) {
                break missingId;
            }

            id = R.id.week;
            // week is the only LinearLayout bound here; like every lookup, it must appear
            // somewhere under rootView, not necessarily as a direct child.
            LinearLayout week = rootView.findViewById(id);
            if (week == null) {
                break missingId;
            }

            // Positional order matches the constructor: back, date, recycler, up, then the walkAct
            // views, walkDrinkHave and week.
            return new ActivityWalkEasilyDrinkBinding((ConstraintLayout) rootView, back, date,
                    recycler, up, walkActBack, walkActContainer, walkActContainer2, walkActTitle,
                    walkDrinkHave, week);
        }
        // Resolves the failing id to a package:id/entry string, which becomes the tail of the
        // exception message after the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
    }
}
