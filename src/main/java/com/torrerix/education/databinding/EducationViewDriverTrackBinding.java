/*
 * Binds the education_view_driver_track layout, the largest here, with fifteen typed child views.
 * inflate creates the hierarchy and forwards its root to bind. bind then resolves each id in a
 * fixed order and, only when all fifteen are found, passes them with the root to the private
 * constructor. The first id that cannot be found stops the lookups and is reported by resource
 * name in a NullPointerException. Every field is final and non-null once an instance exists, so
 * callers need no null checks on any of them.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.CustomLineChartView;

import unnamed.StringDecoder;

public final class EducationViewDriverTrackBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView addScore;

    /**
     * The only field of a type from this module's own view package; it is looked up second, right
     * after addScore.
     */
    @NonNull
    public final CustomLineChartView chartView;

    @NonNull
    public final RoundConstraintLayout historyLayout;

    @NonNull
    public final TextView historyNull;

    @NonNull
    public final TextView historyTitle;

    /**
     * R.id.recycler is a single constant also used by other layouts. Since findViewById searches
     * only this root's hierarchy, sharing the name causes no clash between bindings.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * Bound as a RoundTextView, so whatever its name suggests, it is reached through that type's
     * API and not as an EditText.
     */
    @NonNull
    public final RoundTextView scoreEt;

    @NonNull
    public final RoundConstraintLayout scoreLayout;

    @NonNull
    public final TextView scoreNull;

    @NonNull
    public final TextView scoreTitle;

    /**
     * The three select fields each come from their own id and are checked separately, in the order
     * selectBg, selectSub1, selectSub2.
     */
    @NonNull
    public final RoundTextView selectBg;

    @NonNull
    public final RoundTextView selectSub1;

    @NonNull
    public final RoundTextView selectSub2;

    @NonNull
    public final TextView sub1Title;

    @NonNull
    public final TextView sub4Title;

    /**
     * Private so that only bind, after all fifteen lookups succeed, can create an instance.
     * Arguments follow the same order as the lookups.
     */
    private EducationViewDriverTrackBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView addScore, @NonNull CustomLineChartView chartView,
            @NonNull RoundConstraintLayout historyLayout, @NonNull TextView historyNull,
            @NonNull TextView historyTitle, @NonNull RecyclerView recycler,
            @NonNull RoundTextView scoreEt, @NonNull RoundConstraintLayout scoreLayout,
            @NonNull TextView scoreNull, @NonNull TextView scoreTitle,
            @NonNull RoundTextView selectBg, @NonNull RoundTextView selectSub1,
            @NonNull RoundTextView selectSub2, @NonNull TextView sub1Title,
            @NonNull TextView sub4Title) {
        this.rootView = rootView;
        this.addScore = addScore;
        this.chartView = chartView;
        this.historyLayout = historyLayout;
        this.historyNull = historyNull;
        this.historyTitle = historyTitle;
        this.recycler = recycler;
        this.scoreEt = scoreEt;
        this.scoreLayout = scoreLayout;
        this.scoreNull = scoreNull;
        this.scoreTitle = scoreTitle;
        this.selectBg = selectBg;
        this.selectSub1 = selectSub1;
        this.selectSub2 = selectSub2;
        this.sub1Title = sub1Title;
        this.sub4Title = sub4Title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewDriverTrackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment; the caller must add the root to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewDriverTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent,
        // while a non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.education_view_driver_track, parent, false);
        // Attaching here calls addView on parent, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewDriverTrackBinding bind(@NonNull View rootView) {
        // Reassigned before each of the fifteen lookups, so after a break it holds exactly the id
        // that returned null.
        int id;
        // Order matters only for error reporting. If, say, score_title and sub4_title are both
        // absent, the message names score_title, because lookups stop at the first failure.
        missingId: {
            id = R.id.add_score;
            // Matches rootView itself or any descendant. With a duplicated id, the first view in
            // traversal order is the one bound.
            RoundTextView addScore = rootView.findViewById(id);
            if (addScore == null) {
                break missingId;
            }

            id = R.id.chart_view;
            CustomLineChartView chartView = rootView.findViewById(id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.history_layout;
            RoundConstraintLayout historyLayout = rootView.findViewById(id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.history_null;
            TextView historyNull = rootView.findViewById(id);
            if (historyNull == null) {
                break missingId;
            }

            id = R.id.history_title;
            TextView historyTitle = rootView.findViewById(id);
            if (historyTitle == null) {
                break missingId;
            }

            // Looked up sixth. A missing recycler also means none of the later nine ids are
            // checked.
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.score_et;
            RoundTextView scoreEt = rootView.findViewById(id);
            if (scoreEt == null) {
                break missingId;
            }

            id = R.id.score_layout;
            RoundConstraintLayout scoreLayout = rootView.findViewById(id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.score_null;
            TextView scoreNull = rootView.findViewById(id);
            if (scoreNull == null) {
                break missingId;
            }

            id = R.id.score_title;
            TextView scoreTitle = rootView.findViewById(id);
            if (scoreTitle == null) {
                break missingId;
            }

            id = R.id.select_bg;
            RoundTextView selectBg = rootView.findViewById(id);
            if (selectBg == null) {
                break missingId;
            }

            id = R.id.select_sub1;
            RoundTextView selectSub1 = rootView.findViewById(id);
            if (selectSub1 == null) {
                break missingId;
            }

            id = R.id.select_sub2;
            RoundTextView selectSub2 = rootView.findViewById(id);
            if (selectSub2 == null) {
                break missingId;
            }

            id = R.id.sub1_title;
            TextView sub1Title = rootView.findViewById(id);
            if (sub1Title == null) {
                break missingId;
            }

            id = R.id.sub4_title;
            TextView sub4Title = rootView.findViewById(id);
            if (sub4Title == null) {
                break missingId;
            }

            // Reached only when the block has not been left by a break, so every local passed here
            // is non-null.
            return new EducationViewDriverTrackBinding((ConstraintLayout) rootView, addScore,
                    chartView, historyLayout, historyNull, historyTitle, recycler, scoreEt,
                    scoreLayout, scoreNull, scoreTitle, selectBg, selectSub1, selectSub2, sub1Title,
                    sub4Title);
        }
        // getResourceName gives the package:type/name form of the id that failed, which is more
        // useful in a crash report than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message from the StringDecoder.bind result and the resource name. The
        // exception propagates to whoever called bind or inflate.
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
