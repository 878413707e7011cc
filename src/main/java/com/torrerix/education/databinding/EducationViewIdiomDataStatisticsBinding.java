/*
 * Inflates the idiom data statistics layout and binds twenty-five of its child views, plus the
 * ConstraintLayout root, into final fields. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order inside a labeled block. The first lookup that returns null
 * breaks out of the block, and the code after the block throws with that view's resource name.
 * Only a complete set of lookups reaches the private constructor, so a returned binding never
 * holds a null view.
 */
package com.torrerix.education.databinding;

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
import com.torrerix.education.R;
import com.torrerix.education.view.DataLineView;

import unnamed.StringDecoder;

/**
 * 成语数据统计视图
 */
public final class EducationViewIdiomDataStatisticsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, unlike the child views, which callers read
     * directly as public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DataLineView dataView;

    @NonNull
    public final ConstraintLayout dataViewContainer;

    @NonNull
    public final ConstraintLayout dayStatContainer;

    @NonNull
    public final ImageView ivIdiom;

    @NonNull
    public final ImageView ivLong1;

    @NonNull
    public final ImageView ivLong2;

    @NonNull
    public final ImageView ivLong3;

    @NonNull
    public final ImageView ivLong4;

    @NonNull
    public final ImageView ivLong5;

    @NonNull
    public final ImageView ivPoem;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final ConstraintLayout timeContainer;

    @NonNull
    public final TextView timeTitle;

    @NonNull
    public final TextView tvIdiom;

    @NonNull
    public final TextView tvIdiomCountTip;

    @NonNull
    public final TextView tvIdiomTip;

    @NonNull
    public final TextView tvLearnTimeTip;

    @NonNull
    public final TextView tvPoem;

    @NonNull
    public final TextView tvPoemCountTip;

    @NonNull
    public final TextView tvPoemTip;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTip;

    @NonNull
    public final RoundTextView viewIdiom;

    @NonNull
    public final RoundTextView viewPoem;

    @NonNull
    public final RoundTextView viewTime;

    /**
     * Private, so bind is the only way to build an instance; the parameters come in the same order
     * as the lookups in bind and are stored without further checks.
     */
    private EducationViewIdiomDataStatisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull DataLineView dataView, @NonNull ConstraintLayout dataViewContainer,
            @NonNull ConstraintLayout dayStatContainer, @NonNull ImageView ivIdiom, @NonNull ImageView ivLong1,
            @NonNull ImageView ivLong2, @NonNull ImageView ivLong3, @NonNull ImageView ivLong4,
            @NonNull ImageView ivLong5, @NonNull ImageView ivPoem, @NonNull ImageView ivTime,
            @NonNull ConstraintLayout timeContainer, @NonNull TextView timeTitle, @NonNull TextView tvIdiom,
            @NonNull TextView tvIdiomCountTip, @NonNull TextView tvIdiomTip, @NonNull TextView tvLearnTimeTip,
            @NonNull TextView tvPoem, @NonNull TextView tvPoemCountTip, @NonNull TextView tvPoemTip,
            @NonNull TextView tvTime, @NonNull TextView tvTimeTip, @NonNull RoundTextView viewIdiom,
            @NonNull RoundTextView viewPoem, @NonNull RoundTextView viewTime) {
        this.rootView = rootView;
        this.dataView = dataView;
        this.dataViewContainer = dataViewContainer;
        this.dayStatContainer = dayStatContainer;
        this.ivIdiom = ivIdiom;
        this.ivLong1 = ivLong1;
        this.ivLong2 = ivLong2;
        this.ivLong3 = ivLong3;
        this.ivLong4 = ivLong4;
        this.ivLong5 = ivLong5;
        this.ivPoem = ivPoem;
        this.ivTime = ivTime;
        this.timeContainer = timeContainer;
        this.timeTitle = timeTitle;
        this.tvIdiom = tvIdiom;
        this.tvIdiomCountTip = tvIdiomCountTip;
        this.tvIdiomTip = tvIdiomTip;
        this.tvLearnTimeTip = tvLearnTimeTip;
        this.tvPoem = tvPoem;
        this.tvPoemCountTip = tvPoemCountTip;
        this.tvPoemTip = tvPoemTip;
        this.tvTime = tvTime;
        this.tvTimeTip = tvTimeTip;
        this.viewIdiom = viewIdiom;
        this.viewPoem = viewPoem;
        this.viewTime = viewTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationViewIdiomDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view: with a null parent the root gets no parent-derived layout
        // params, and attachToParent is false, so nothing is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewIdiomDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.education_view_idiom_data_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewIdiomDataStatisticsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the throw below can name that view.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in this order is reported; for example, if both ivLong2 and tvPoem are absent,
            // id is left at R.id.ivLong2.
            id = R.id.dataView;
            DataLineView dataView = rootView.findViewById(id);
            if (dataView == null) {
                break missingId;
            }

            // Each step assigns id before the lookup and breaks on null; assigning first is what
            // lets the failure path name the right view, so a new view added here must follow the
            // same pattern.
            id = R.id.dataViewContainer;
            ConstraintLayout dataViewContainer = rootView.findViewById(id);
            if (dataViewContainer == null) {
                break missingId;
            }

            id = R.id.dayStatContainer;
            ConstraintLayout dayStatContainer = rootView.findViewById(id);
            if (dayStatContainer == null) {
                break missingId;
            }

            id = R.id.ivIdiom;
            ImageView ivIdiom = rootView.findViewById(id);
            if (ivIdiom == null) {
                break missingId;
            }

            // The five ivLong views are looked up one by one, each with its own id and check, so
            // each can be reported separately if absent.
            id = R.id.ivLong1;
            ImageView ivLong1 = rootView.findViewById(id);
            if (ivLong1 == null) {
                break missingId;
            }

            id = R.id.ivLong2;
            ImageView ivLong2 = rootView.findViewById(id);
            if (ivLong2 == null) {
                break missingId;
            }

            id = R.id.ivLong3;
            ImageView ivLong3 = rootView.findViewById(id);
            if (ivLong3 == null) {
                break missingId;
            }

            id = R.id.ivLong4;
            ImageView ivLong4 = rootView.findViewById(id);
            if (ivLong4 == null) {
                break missingId;
            }

            id = R.id.ivLong5;
            ImageView ivLong5 = rootView.findViewById(id);
            if (ivLong5 == null) {
                break missingId;
            }

            id = R.id.ivPoem;
            ImageView ivPoem = rootView.findViewById(id);
            if (ivPoem == null) {
                break missingId;
            }

            id = R.id.ivTime;
            ImageView ivTime = rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.timeContainer;
            ConstraintLayout timeContainer = rootView.findViewById(id);
            if (timeContainer == null) {
                break missingId;
            }

            id = R.id.timeTitle;
            TextView timeTitle = rootView.findViewById(id);
            if (timeTitle == null) {
                break missingId;
            }

            id = R.id.tvIdiom;
            TextView tvIdiom = rootView.findViewById(id);
            if (tvIdiom == null) {
                break missingId;
            }

            id = R.id.tvIdiomCountTip;
            TextView tvIdiomCountTip = rootView.findViewById(id);
            if (tvIdiomCountTip == null) {
                break missingId;
            }

            id = R.id.tvIdiomTip;
            TextView tvIdiomTip = rootView.findViewById(id);
            if (tvIdiomTip == null) {
                break missingId;
            }

            id = R.id.tvLearnTimeTip;
            TextView tvLearnTimeTip = rootView.findViewById(id);
            if (tvLearnTimeTip == null) {
                break missingId;
            }

            id = R.id.tvPoem;
            TextView tvPoem = rootView.findViewById(id);
            if (tvPoem == null) {
                break missingId;
            }

            id = R.id.tvPoemCountTip;
            TextView tvPoemCountTip = rootView.findViewById(id);
            if (tvPoemCountTip == null) {
                break missingId;
            }

            id = R.id.tvPoemTip;
            TextView tvPoemTip = rootView.findViewById(id);
            if (tvPoemTip == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeTip;
            TextView tvTimeTip = rootView.findViewById(id);
            if (tvTimeTip == null) {
                break missingId;
            }

            // findViewById infers its type from the variable, so a view with this id but a class
            // other than RoundTextView fails with ClassCastException rather than taking the null
            // path.
            id = R.id.viewIdiom;
            RoundTextView viewIdiom = rootView.findViewById(id);
            if (viewIdiom == null) {
                break missingId;
            }

            id = R.id.viewPoem;
            RoundTextView viewPoem = rootView.findViewById(id);
            if (viewPoem == null) {
                break missingId;
            }

            id = R.id.viewTime;
            RoundTextView viewTime = rootView.findViewById(id);
            if (viewTime == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the layout root to be a
            // ConstraintLayout, otherwise a ClassCastException is thrown instead of the
            // NullPointerException below.
            return new EducationViewIdiomDataStatisticsBinding((ConstraintLayout) rootView, dataView, dataViewContainer,
                    dayStatContainer, ivIdiom, ivLong1, ivLong2, ivLong3, ivLong4, ivLong5, ivPoem, ivTime, timeContainer,
                    timeTitle, tvIdiom, tvIdiomCountTip, tvIdiomTip, tvLearnTimeTip, tvPoem, tvPoemCountTip, tvPoemTip,
                    tvTime, tvTimeTip, viewIdiom, viewPoem, viewTime);
        }
        // Reached only through a break; getResourceName turns the stored id into its full
        // package:type/entry name and would itself throw Resources.NotFoundException for an
        // unknown id.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the decoded text with that resource name appended, so the exception shows
        // which view the layout lacks.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }
}
