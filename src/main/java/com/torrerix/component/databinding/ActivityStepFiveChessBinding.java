/*
 * Binds the activity_step_five_chess layout: one root ConstraintLayout plus fifteen child views,
 * among them a custom ChessBoardView, held in public final fields. Either inflate overload builds
 * the tree and passes it to bind. bind looks up every child in a fixed order and stops at the
 * first missing one, throwing a NullPointerException that carries that id's resource name. A
 * binding object exists only when every lookup succeeded, so none of its fields is null.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.ChessBoardView;

import unnamed.StringDecoder;

public final class ActivityStepFiveChessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView stepFiveChessBack;

    @NonNull
    public final ImageView stepFiveChessBackPeople;

    @NonNull
    public final ImageView stepFiveChessBackPeopleChess1;

    @NonNull
    public final ImageView stepFiveChessBackPeopleChess2;

    @NonNull
    public final TextView stepFiveChessBackPeopleColor1;

    @NonNull
    public final TextView stepFiveChessBackPeopleColor2;

    @NonNull
    public final TextView stepFiveChessBackPeopleText1;

    @NonNull
    public final TextView stepFiveChessBackPeopleText2;

    /**
     * Holds the view found under R.id.step_five_chess_borad; the field name and the id name
     * differ, so search for both when tracing the board.
     */
    @NonNull
    public final ChessBoardView stepFiveChessBoard;

    @NonNull
    public final ImageView stepFiveChessLose;

    @NonNull
    public final ImageView stepFiveChessNew;

    @NonNull
    public final ImageView stepFiveChessRegret;

    @NonNull
    public final TextView stepFiveChessTimer;

    @NonNull
    public final ImageView stepFiveChessTimerClock;

    @NonNull
    public final ImageView stepFiveChessTimerContainer;

    @NonNull
    public final TextView stepFiveChessTitle;

    /**
     * Arguments are matched by position only, and many share the type ImageView or TextView, so
     * swapping two of them here or in bind's call still compiles but stores views in the wrong
     * fields.
     */
    private ActivityStepFiveChessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView stepFiveChessBack, @NonNull ImageView stepFiveChessBackPeople,
            @NonNull ImageView stepFiveChessBackPeopleChess1,
            @NonNull ImageView stepFiveChessBackPeopleChess2,
            @NonNull TextView stepFiveChessBackPeopleColor1,
            @NonNull TextView stepFiveChessBackPeopleColor2,
            @NonNull TextView stepFiveChessBackPeopleText1,
            @NonNull TextView stepFiveChessBackPeopleText2,
            @NonNull ChessBoardView stepFiveChessBorad, @NonNull ImageView stepFiveChessLose,
            @NonNull ImageView stepFiveChessNew, @NonNull ImageView stepFiveChessRegret,
            @NonNull TextView stepFiveChessTimer, @NonNull ImageView stepFiveChessTimerClock,
            @NonNull ImageView stepFiveChessTimerContainer, @NonNull TextView stepFiveChessTitle) {
        this.rootView = rootView;
        this.stepFiveChessBack = stepFiveChessBack;
        this.stepFiveChessBackPeople = stepFiveChessBackPeople;
        this.stepFiveChessBackPeopleChess1 = stepFiveChessBackPeopleChess1;
        this.stepFiveChessBackPeopleChess2 = stepFiveChessBackPeopleChess2;
        this.stepFiveChessBackPeopleColor1 = stepFiveChessBackPeopleColor1;
        this.stepFiveChessBackPeopleColor2 = stepFiveChessBackPeopleColor2;
        this.stepFiveChessBackPeopleText1 = stepFiveChessBackPeopleText1;
        this.stepFiveChessBackPeopleText2 = stepFiveChessBackPeopleText2;
        // The parameter stepFiveChessBorad feeds the field stepFiveChessBoard; this is the only
        // assignment whose parameter and field names differ.
        this.stepFiveChessBoard = stepFiveChessBorad;
        this.stepFiveChessLose = stepFiveChessLose;
        this.stepFiveChessNew = stepFiveChessNew;
        this.stepFiveChessRegret = stepFiveChessRegret;
        this.stepFiveChessTimer = stepFiveChessTimer;
        this.stepFiveChessTimerClock = stepFiveChessTimerClock;
        this.stepFiveChessTimerContainer = stepFiveChessTimerContainer;
        this.stepFiveChessTitle = stepFiveChessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the whole inflated tree; unless inflate attached it, placing it in a parent or
        // window is the caller's job.
        return rootView;
    }

    @NonNull
    public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot apply parent-supplied layout parameters to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root for that parent
        // without adding it yet.
        View root = inflater.inflate(R.layout.activity_step_five_chess, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStepFiveChessBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the failed view.
        // For example, if step_five_chess_timer is absent, the first twelve lookups succeed, id
        // stays at R.id.step_five_chess_timer, and the break skips the last three lookups and the
        // constructor.
        missingId: {
            id = R.id.step_five_chess_back;
            // findViewById also checks rootView itself and searches all its descendants, not just
            // direct children.
            ImageView stepFiveChessBack = rootView.findViewById(id);
            if (stepFiveChessBack == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people;
            ImageView stepFiveChessBackPeople = rootView.findViewById(id);
            if (stepFiveChessBackPeople == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_chess1;
            ImageView stepFiveChessBackPeopleChess1 = rootView.findViewById(id);
            if (stepFiveChessBackPeopleChess1 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_chess2;
            ImageView stepFiveChessBackPeopleChess2 = rootView.findViewById(id);
            if (stepFiveChessBackPeopleChess2 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_color1;
            TextView stepFiveChessBackPeopleColor1 = rootView.findViewById(id);
            if (stepFiveChessBackPeopleColor1 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_color2;
            TextView stepFiveChessBackPeopleColor2 = rootView.findViewById(id);
            if (stepFiveChessBackPeopleColor2 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_text1;
            TextView stepFiveChessBackPeopleText1 = rootView.findViewById(id);
            if (stepFiveChessBackPeopleText1 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_text2;
            TextView stepFiveChessBackPeopleText2 = rootView.findViewById(id);
            if (stepFiveChessBackPeopleText2 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_borad;
            // findViewById's result is cast to ChessBoardView on assignment, so a view of another
            // class under this id throws ClassCastException rather than reaching the null check.
            ChessBoardView stepFiveChessBorad = rootView.findViewById(id);
            if (stepFiveChessBorad == null) {
                break missingId;
            }

            id = R.id.step_five_chess_lose;
            ImageView stepFiveChessLose = rootView.findViewById(id);
            if (stepFiveChessLose == null) {
                break missingId;
            }

            id = R.id.step_five_chess_new;
            ImageView stepFiveChessNew = rootView.findViewById(id);
            if (stepFiveChessNew == null) {
                break missingId;
            }

            id = R.id.step_five_chess_regret;
            ImageView stepFiveChessRegret = rootView.findViewById(id);
            if (stepFiveChessRegret == null) {
                break missingId;
            }

            id = R.id.step_five_chess_timer;
            TextView stepFiveChessTimer = rootView.findViewById(id);
            if (stepFiveChessTimer == null) {
                break missingId;
            }

            id = R.id.step_five_chess_timer_clock;
            ImageView stepFiveChessTimerClock = rootView.findViewById(id);
            if (stepFiveChessTimerClock == null) {
                break missingId;
            }

            id = R.id.step_five_chess_timer_container;
            ImageView stepFiveChessTimerContainer = rootView.findViewById(id);
            if (stepFiveChessTimerContainer == null) {
                break missingId;
            }

            id = R.id.step_five_chess_title;
            TextView stepFiveChessTitle = rootView.findViewById(id);
            if (stepFiveChessTitle == null) {
                break missingId;
            }

            // This order must match the constructor's parameter list one for one; the cast to
            // ConstraintLayout fails if the layout root is another type.
            return new ActivityStepFiveChessBinding((ConstraintLayout) rootView, stepFiveChessBack,
                    stepFiveChessBackPeople, stepFiveChessBackPeopleChess1,
                    stepFiveChessBackPeopleChess2, stepFiveChessBackPeopleColor1,
                    stepFiveChessBackPeopleColor2, stepFiveChessBackPeopleText1,
                    stepFiveChessBackPeopleText2, stepFiveChessBorad, stepFiveChessLose,
                    stepFiveChessNew, stepFiveChessRegret, stepFiveChessTimer,
                    stepFiveChessTimerClock, stepFiveChessTimerContainer, stepFiveChessTitle);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so the exception message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the decoded prefix with that resource name appended.
        throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
    }
}
