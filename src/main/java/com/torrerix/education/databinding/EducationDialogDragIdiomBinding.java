/*
 * Binds the drag-idiom dialog layout to typed view references: inflate loads
 * education_dialog_drag_idiom and hands the resulting root to bind. bind looks up each required
 * child by id, wraps the four included idiom views in their own ComponentIncludeIdiomBinding, and
 * then builds one immutable holder. If any lookup fails, no binding is created and bind throws
 * instead. Callers keep the returned object and reach the views through its public final fields,
 * with getRoot giving the top container to attach to a dialog.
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
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Every field is set once in the private constructor, so a binding always points at the views of
 * the one hierarchy it was made from.
 */
public final class EducationDialogDragIdiomBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView close;

    /**
     * idiom1 to idiom4 are nested bindings rather than raw views, so callers reach the children of
     * each included idiom layout through that binding's own fields.
     */
    @NonNull
    public final ComponentIncludeIdiomBinding idiom1;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom2;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom3;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom4;

    @NonNull
    public final TextView idiomExample;

    @NonNull
    public final TextView idiomExampleTv;

    @NonNull
    public final TextView idiomExplain;

    @NonNull
    public final TextView idiomExplainTv;

    @NonNull
    public final TextView idiomFrom;

    @NonNull
    public final TextView idiomFromTv;

    @NonNull
    public final ConstraintLayout idiomLayout1;

    @NonNull
    public final TextView pinyin1;

    @NonNull
    public final TextView pinyin2;

    @NonNull
    public final TextView pinyin3;

    @NonNull
    public final TextView pinyin4;

    @NonNull
    public final RoundTextView tvSure;

    /**
     * Private so that instances come only from bind, after every view has been found. The
     * constructor does no checks of its own.
     */
    private EducationDialogDragIdiomBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView close, @NonNull ComponentIncludeIdiomBinding idiom1,
            @NonNull ComponentIncludeIdiomBinding idiom2,
            @NonNull ComponentIncludeIdiomBinding idiom3,
            @NonNull ComponentIncludeIdiomBinding idiom4, @NonNull TextView idiomExample,
            @NonNull TextView idiomExampleTv, @NonNull TextView idiomExplain,
            @NonNull TextView idiomExplainTv, @NonNull TextView idiomFrom,
            @NonNull TextView idiomFromTv, @NonNull ConstraintLayout idiomLayout1,
            @NonNull TextView pinyin1, @NonNull TextView pinyin2, @NonNull TextView pinyin3,
            @NonNull TextView pinyin4, @NonNull RoundTextView tvSure) {
        this.root = root;
        this.close = close;
        this.idiom1 = idiom1;
        this.idiom2 = idiom2;
        this.idiom3 = idiom3;
        this.idiom4 = idiom4;
        this.idiomExample = idiomExample;
        this.idiomExampleTv = idiomExampleTv;
        this.idiomExplain = idiomExplain;
        this.idiomExplainTv = idiomExplainTv;
        this.idiomFrom = idiomFrom;
        this.idiomFromTv = idiomFromTv;
        this.idiomLayout1 = idiomLayout1;
        this.pinyin1 = pinyin1;
        this.pinyin2 = pinyin2;
        this.pinyin3 = pinyin3;
        this.pinyin4 = pinyin4;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static EducationDialogDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static EducationDialogDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // attaching. The manual addView below then attaches the inflated root itself, so bind
        // receives that root and not the parent.
        View root = inflater.inflate(R.layout.education_dialog_drag_idiom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated root of this layout, since it is cast to ConstraintLayout at
     * the end, and each id is searched anywhere in its subtree.
     */
    @NonNull
    public static EducationDialogDragIdiomBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // not found.
        int id;
        // Leaving the labeled block early is the only way to reach the throw below. A normal pass
        // through the block always returns.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.idiom_1;
            View idiom1 = rootView.findViewById(id);
            if (idiom1 == null) {
                break missingId;
            }
            // The included view is bound right after its null check, so a missing nested child
            // inside idiom_1 fails in ComponentIncludeIdiomBinding.bind before the later ids here
            // are tried.
            ComponentIncludeIdiomBinding binding_idiom1 = ComponentIncludeIdiomBinding.bind(idiom1);

            id = R.id.idiom_2;
            View idiom2 = rootView.findViewById(id);
            if (idiom2 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding binding_idiom2 = ComponentIncludeIdiomBinding.bind(idiom2);

            id = R.id.idiom_3;
            View idiom3 = rootView.findViewById(id);
            if (idiom3 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding binding_idiom3 = ComponentIncludeIdiomBinding.bind(idiom3);

            id = R.id.idiom_4;
            View idiom4 = rootView.findViewById(id);
            if (idiom4 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding binding_idiom4 = ComponentIncludeIdiomBinding.bind(idiom4);

            id = R.id.idiom_example;
            TextView idiomExample = rootView.findViewById(id);
            if (idiomExample == null) {
                break missingId;
            }

            id = R.id.idiom_exampleTv;
            TextView idiomExampleTv = rootView.findViewById(id);
            if (idiomExampleTv == null) {
                break missingId;
            }

            id = R.id.idiom_explain;
            TextView idiomExplain = rootView.findViewById(id);
            if (idiomExplain == null) {
                break missingId;
            }

            id = R.id.idiom_explainTv;
            TextView idiomExplainTv = rootView.findViewById(id);
            if (idiomExplainTv == null) {
                break missingId;
            }

            id = R.id.idiom_from;
            TextView idiomFrom = rootView.findViewById(id);
            if (idiomFrom == null) {
                break missingId;
            }

            id = R.id.idiom_fromTv;
            TextView idiomFromTv = rootView.findViewById(id);
            if (idiomFromTv == null) {
                break missingId;
            }

            id = R.id.idiom_layout1;
            ConstraintLayout idiomLayout1 = rootView.findViewById(id);
            if (idiomLayout1 == null) {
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

            id = R.id.tvSure;
            RoundTextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. A root that is not a
            // ConstraintLayout fails here with a ClassCastException rather than the
            // NullPointerException below.
            return new EducationDialogDragIdiomBinding((ConstraintLayout) rootView, close,
                    binding_idiom1, binding_idiom2, binding_idiom3, binding_idiom4, idiomExample,
                    idiomExampleTv, idiomExplain, idiomExplainTv, idiomFrom, idiomFromTv,
                    idiomLayout1, pinyin1, pinyin2, pinyin3, pinyin4, tvSure);
        }
        // Turns the numeric id of the first missing view into its resource name, for example the
        // name for R.id.idiom_3 when the first two idioms were found.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing view, so the message names only that one even if later
        // ones are missing too.
        throw new NullPointerException(StringDecoder.bind("").concat(missingId));
    }
}
