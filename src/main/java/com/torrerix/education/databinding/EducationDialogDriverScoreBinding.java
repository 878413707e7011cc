/*
 * Binds the driver score dialog layout, which holds editable score, sub and time rows, action
 * buttons and a close icon. inflate produces the root from education_dialog_driver_score and
 * passes it to bind. bind resolves the eleven children one at a time in a fixed order and, once
 * all are present, builds an immutable holder around them and the ConstraintLayout root. The first
 * id that cannot be found aborts binding with a NullPointerException that carries that id's
 * resource name, so callers never see a partly filled binding.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogDriverScoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundTextView add;

    @NonNull
    public final RoundTextView cancel;

    @NonNull
    public final RoundCircleView cancelBg;

    @NonNull
    public final ImageView close;

    /**
     * Only scoreEt is typed as RoundEditText. subEt and timeEt are bound as RoundTextView, so
     * callers read them through the text view API rather than an edit field.
     */
    @NonNull
    public final RoundEditText scoreEt;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final RoundTextView subEt;

    @NonNull
    public final TextView subTv;

    @NonNull
    public final RoundTextView timeEt;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after every argument has been checked as non-null.
     */
    private EducationDialogDriverScoreBinding(@NonNull ConstraintLayout root,
            @NonNull RoundTextView add, @NonNull RoundTextView cancel,
            @NonNull RoundCircleView cancelBg, @NonNull ImageView close,
            @NonNull RoundEditText scoreEt, @NonNull TextView scoreTv, @NonNull RoundTextView subEt,
            @NonNull TextView subTv, @NonNull RoundTextView timeEt, @NonNull TextView timeTv,
            @NonNull TextView title) {
        this.root = root;
        this.add = add;
        this.cancel = cancel;
        this.cancelBg = cancelBg;
        this.close = close;
        this.scoreEt = scoreEt;
        this.scoreTv = scoreTv;
        this.subEt = subEt;
        this.subTv = subTv;
        this.timeEt = timeEt;
        this.timeTv = timeTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EducationDialogDriverScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogDriverScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView means bind always receives
        // the inflated root itself. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.education_dialog_driver_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogDriverScoreBinding bind(@NonNull View rootView) {
        int id;
        // Each check breaks out of this block on null, and id keeps the last id tried, so the
        // handler after the block knows which view was absent.
        missingId: {
            id = R.id.add;
            RoundTextView add = rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.cancel;
            RoundTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancel_bg;
            RoundCircleView cancelBg = rootView.findViewById(id);
            if (cancelBg == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.score_et;
            RoundEditText scoreEt = rootView.findViewById(id);
            if (scoreEt == null) {
                break missingId;
            }

            id = R.id.score_tv;
            TextView scoreTv = rootView.findViewById(id);
            if (scoreTv == null) {
                break missingId;
            }

            id = R.id.sub_et;
            RoundTextView subEt = rootView.findViewById(id);
            if (subEt == null) {
                break missingId;
            }

            id = R.id.sub_tv;
            TextView subTv = rootView.findViewById(id);
            if (subTv == null) {
                break missingId;
            }

            id = R.id.time_et;
            RoundTextView timeEt = rootView.findViewById(id);
            if (timeEt == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // title is the last lookup. When execution passes this check, every field of the
            // binding has a view.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout, which getRoot then returns
            // typed.
            return new EducationDialogDriverScoreBinding((ConstraintLayout) rootView, add, cancel,
                    cancelBg, close, scoreEt, scoreTv, subEt, subTv, timeEt, timeTv, title);
        }
        // getResourceName turns, for instance, R.id.time_tv into its full resource name, so the
        // error names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
