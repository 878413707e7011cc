/*
 * Holds typed references to every view of the idiom-detail layout, found once by id, including
 * four included idiom layouts, each wrapped in its own ComponentIncludeIdiomBinding. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which looks views up one at a time and builds the object
 * through the private constructor only after every lookup succeeds. A missing id stops the lookup
 * and throws a NullPointerException naming that id's resource, so any returned binding has every
 * field non-null.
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

import com.torrerix.component.databinding.ComponentIncludeIdiomBinding;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Implementing ViewBinding exposes the layout root through getRoot; that root must be a
 * ConstraintLayout, since bind casts it.
 */
public final class EducationActivityColumIdiomDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included idiom_1 layout; that layout's inner views are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final ComponentIncludeIdiomBinding idiom1;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom2;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom3;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom4;

    /**
     * A plain container view in the layout, distinct from the four included idiom bindings.
     */
    @NonNull
    public final ConstraintLayout idiomLayout1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView pinyin1;

    @NonNull
    public final TextView pinyin2;

    @NonNull
    public final TextView pinyin3;

    @NonNull
    public final TextView pinyin4;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final TextView tvCorrectTip;

    @NonNull
    public final TextView tvDiscriminate;

    @NonNull
    public final TextView tvDiscriminateTip;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvExampleTip;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvExplainTip;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvFromTip;

    @NonNull
    public final TextView tvRiddle;

    @NonNull
    public final TextView tvRiddleTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUse;

    @NonNull
    public final TextView tvUseTip;

    /**
     * Private, so instances come only from bind, which calls this only after every view has been
     * found; it stores the arguments without checking them.
     */
    private EducationActivityColumIdiomDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComponentIncludeIdiomBinding idiom1,
            @NonNull ComponentIncludeIdiomBinding idiom2,
            @NonNull ComponentIncludeIdiomBinding idiom3,
            @NonNull ComponentIncludeIdiomBinding idiom4,
            @NonNull ConstraintLayout idiomLayout1, @NonNull ImageView ivBack,
            @NonNull TextView pinyin1, @NonNull TextView pinyin2, @NonNull TextView pinyin3,
            @NonNull TextView pinyin4, @NonNull TextView tvBack, @NonNull TextView tvCorrect,
            @NonNull TextView tvCorrectTip, @NonNull TextView tvDiscriminate,
            @NonNull TextView tvDiscriminateTip, @NonNull TextView tvExample,
            @NonNull TextView tvExampleTip, @NonNull TextView tvExplain,
            @NonNull TextView tvExplainTip, @NonNull TextView tvFrom, @NonNull TextView tvFromTip,
            @NonNull TextView tvRiddle, @NonNull TextView tvRiddleTip,
            @NonNull TextView tvTitle, @NonNull TextView tvUse, @NonNull TextView tvUseTip) {
        this.rootView = rootView;
        this.idiom1 = idiom1;
        this.idiom2 = idiom2;
        this.idiom3 = idiom3;
        this.idiom4 = idiom4;
        this.idiomLayout1 = idiomLayout1;
        this.ivBack = ivBack;
        this.pinyin1 = pinyin1;
        this.pinyin2 = pinyin2;
        this.pinyin3 = pinyin3;
        this.pinyin4 = pinyin4;
        this.tvBack = tvBack;
        this.tvCorrect = tvCorrect;
        this.tvCorrectTip = tvCorrectTip;
        this.tvDiscriminate = tvDiscriminate;
        this.tvDiscriminateTip = tvDiscriminateTip;
        this.tvExample = tvExample;
        this.tvExampleTip = tvExampleTip;
        this.tvExplain = tvExplain;
        this.tvExplainTip = tvExplainTip;
        this.tvFrom = tvFrom;
        this.tvFromTip = tvFromTip;
        this.tvRiddle = tvRiddle;
        this.tvRiddleTip = tvRiddleTip;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
        this.tvUseTip = tvUseTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes are not resolved against a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its layout parameters be applied while attachment is left to the
        // next step; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.education_activity_colum_idiom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated or not, the root goes through the same lookup and validation.
        return bind(root);
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so after a break it names the first view
        // that was not found.
        int id;
        // Any break out of this labelled block skips the return and lands on the throw below.
        missingId: {
            id = R.id.idiom_1;
            View idiom1;
            // Each include is checked in a nested if because its child binding must be built from
            // the found view before the next lookup; a null include falls through every enclosing
            // if to the throw with id still set.
            idiom1 = rootView.findViewById(id);
            if (idiom1 != null) {
                // Looking up the views inside the include is left to
                // ComponentIncludeIdiomBinding.bind, so this class holds only its result.
                ComponentIncludeIdiomBinding binding_idiom1 = ComponentIncludeIdiomBinding.bind(idiom1);
                id = R.id.idiom_2;
                View idiom2;
                idiom2 = rootView.findViewById(id);
                if (idiom2 != null) {
                    ComponentIncludeIdiomBinding binding_idiom2 = ComponentIncludeIdiomBinding.bind(idiom2);
                    id = R.id.idiom_3;
                    View idiom3;
                    idiom3 = rootView.findViewById(id);
                    if (idiom3 != null) {
                        ComponentIncludeIdiomBinding binding_idiom3 = ComponentIncludeIdiomBinding.bind(idiom3);
                        id = R.id.idiom_4;
                        View idiom4;
                        idiom4 = rootView.findViewById(id);
                        if (idiom4 != null) {
                            ComponentIncludeIdiomBinding binding_idiom4 = ComponentIncludeIdiomBinding.bind(idiom4);
                            // After the four includes, the remaining views are checked in a flat
                            // sequence, each exiting through break missingId on the first null.
                            id = R.id.idiom_layout1;
                            ConstraintLayout idiomLayout1 = rootView.findViewById(id);
                            if (idiomLayout1 == null) {
                                break missingId;
                            }

                            id = R.id.ivBack;
                            ImageView ivBack = rootView.findViewById(id);
                            if (ivBack == null) {
                                break missingId;
                            }

                            id = R.id.pinyin_1;
                            TextView pinyin1 = rootView.findViewById(id);
                            if (pinyin1 == null) {
                                break missingId;
                            }

                            id = R.id.pinyin_2;
                            TextView pinyin2 = rootView.findViewById(id);
                            if (pinyin2 == null) {
                                break missingId;
                            }

                            id = R.id.pinyin_3;
                            TextView pinyin3 = rootView.findViewById(id);
                            if (pinyin3 == null) {
                                break missingId;
                            }

                            id = R.id.pinyin_4;
                            TextView pinyin4 = rootView.findViewById(id);
                            if (pinyin4 == null) {
                                break missingId;
                            }

                            id = R.id.tvBack;
                            TextView tvBack = rootView.findViewById(id);
                            if (tvBack == null) {
                                break missingId;
                            }

                            id = R.id.tvCorrect;
                            TextView tvCorrect = rootView.findViewById(id);
                            if (tvCorrect == null) {
                                break missingId;
                            }

                            id = R.id.tvCorrectTip;
                            TextView tvCorrectTip = rootView.findViewById(id);
                            if (tvCorrectTip == null) {
                                break missingId;
                            }

                            id = R.id.tvDiscriminate;
                            TextView tvDiscriminate = rootView.findViewById(id);
                            if (tvDiscriminate == null) {
                                break missingId;
                            }

                            id = R.id.tvDiscriminateTip;
                            TextView tvDiscriminateTip = rootView.findViewById(id);
                            if (tvDiscriminateTip == null) {
                                break missingId;
                            }

                            id = R.id.tvExample;
                            TextView tvExample = rootView.findViewById(id);
                            if (tvExample == null) {
                                break missingId;
                            }

                            id = R.id.tvExampleTip;
                            TextView tvExampleTip = rootView.findViewById(id);
                            if (tvExampleTip == null) {
                                break missingId;
                            }

                            id = R.id.tvExplain;
                            TextView tvExplain = rootView.findViewById(id);
                            if (tvExplain == null) {
                                break missingId;
                            }

                            id = R.id.tvExplainTip;
                            TextView tvExplainTip = rootView.findViewById(id);
                            if (tvExplainTip == null) {
                                break missingId;
                            }

                            id = R.id.tvFrom;
                            TextView tvFrom = rootView.findViewById(id);
                            if (tvFrom == null) {
                                break missingId;
                            }

                            id = R.id.tvFromTip;
                            TextView tvFromTip = rootView.findViewById(id);
                            if (tvFromTip == null) {
                                break missingId;
                            }

                            id = R.id.tvRiddle;
                            TextView tvRiddle = rootView.findViewById(id);
                            if (tvRiddle == null) {
                                break missingId;
                            }

                            id = R.id.tvRiddleTip;
                            TextView tvRiddleTip = rootView.findViewById(id);
                            if (tvRiddleTip == null) {
                                break missingId;
                            }

                            id = R.id.tvTitle;
                            TextView tvTitle = rootView.findViewById(id);
                            if (tvTitle == null) {
                                break missingId;
                            }

                            id = R.id.tvUse;
                            TextView tvUse = rootView.findViewById(id);
                            if (tvUse == null) {
                                break missingId;
                            }

                            id = R.id.tvUseTip;
                            TextView tvUseTip = rootView.findViewById(id);
                            if (tvUseTip == null) {
                                break missingId;
                            }

                            // Reached only when all 27 lookups succeeded; the cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return new EducationActivityColumIdiomDetailBinding((ConstraintLayout) rootView,
                                    binding_idiom1, binding_idiom2, binding_idiom3, binding_idiom4, idiomLayout1,
                                    ivBack, pinyin1, pinyin2, pinyin3, pinyin4, tvBack, tvCorrect, tvCorrectTip,
                                    tvDiscriminate, tvDiscriminateTip, tvExample, tvExampleTip, tvExplain,
                                    tvExplainTip, tvFrom, tvFromTip, tvRiddle, tvRiddleTip, tvTitle, tvUse,
                                    tvUseTip);
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the first missing view into its resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with that resource name, so a layout lacking a view fails
        // here instead of handing back a binding with a null field.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
