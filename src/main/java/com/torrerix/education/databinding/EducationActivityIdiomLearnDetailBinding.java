/*
 * Binds the idiom learning detail screen's layout to typed fields. The fields cover the back icon,
 * the example, explanation and source texts, four pinyin labels with four included idiom
 * sub-layouts, two groups and four round buttons. Callers either inflate the layout through
 * inflate or wrap an existing tree through bind, and both paths end in bind. bind resolves every
 * id in a fixed order before it builds the object. After that, each public field is final and
 * non-null, so screen code can read the views directly without any lookups or null checks of its
 * own.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Instances exist only through bind, because the constructor is private, so holding one means
 * every listed view was found in the tree.
 */
public final class EducationActivityIdiomLearnDetailBinding implements ViewBinding {
  /**
   * The root view of the whole tree; it is exposed only through getRoot, so callers cannot swap it
   * out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility changes to every view it references, so one
   * call can show or hide a set of views together.
   */
  @NonNull
  public final Group detailGp;

  /**
   * idiom1 to idiom4 are bindings for included sub-layouts rather than plain views; each is built
   * from the view found at idiom_1 to idiom_4.
   */
  @NonNull
  public final EducationIncludeIdiomBinding idiom1;

  @NonNull
  public final EducationIncludeIdiomBinding idiom2;

  @NonNull
  public final EducationIncludeIdiomBinding idiom3;

  @NonNull
  public final EducationIncludeIdiomBinding idiom4;

  @NonNull
  public final ImageView idiomBack;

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
  public final RoundConstraintLayout idiomLayout;

  @NonNull
  public final ConstraintLayout idiomLayout1;

  /**
   * A second Group, kept separate from detailGp so the two view sets can be toggled on their own.
   */
  @NonNull
  public final Group operateGp;

  /**
   * pinyin1 to pinyin4 are plain TextViews, found in the same numbered order as idiom1 to idiom4.
   */
  @NonNull
  public final TextView pinyin1;

  @NonNull
  public final TextView pinyin2;

  @NonNull
  public final TextView pinyin3;

  @NonNull
  public final TextView pinyin4;

  /**
   * The four round buttons are resolved last in bind, so a layout missing both a button and an
   * earlier view reports the earlier view.
   */
  @NonNull
  public final RoundTextView tvHaveLearned;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final RoundTextView tvNotKnow;

  @NonNull
  public final RoundTextView tvShowDetail;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private EducationActivityIdiomLearnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group detailGp, @NonNull EducationIncludeIdiomBinding idiom1,
      @NonNull EducationIncludeIdiomBinding idiom2, @NonNull EducationIncludeIdiomBinding idiom3,
      @NonNull EducationIncludeIdiomBinding idiom4, @NonNull ImageView idiomBack,
      @NonNull TextView idiomExample, @NonNull TextView idiomExampleTv,
      @NonNull TextView idiomExplain, @NonNull TextView idiomExplainTv, @NonNull TextView idiomFrom,
      @NonNull TextView idiomFromTv, @NonNull RoundConstraintLayout idiomLayout,
      @NonNull ConstraintLayout idiomLayout1, @NonNull Group operateGp, @NonNull TextView pinyin1,
      @NonNull TextView pinyin2, @NonNull TextView pinyin3, @NonNull TextView pinyin4,
      @NonNull RoundTextView tvHaveLearned, @NonNull RoundTextView tvNext,
      @NonNull RoundTextView tvNotKnow, @NonNull RoundTextView tvShowDetail) {
    this.rootView = rootView;
    this.detailGp = detailGp;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomBack = idiomBack;
    this.idiomExample = idiomExample;
    this.idiomExampleTv = idiomExampleTv;
    this.idiomExplain = idiomExplain;
    this.idiomExplainTv = idiomExplainTv;
    this.idiomFrom = idiomFrom;
    this.idiomFromTv = idiomFromTv;
    this.idiomLayout = idiomLayout;
    this.idiomLayout1 = idiomLayout1;
    this.operateGp = operateGp;
    this.pinyin1 = pinyin1;
    this.pinyin2 = pinyin2;
    this.pinyin3 = pinyin3;
    this.pinyin4 = pinyin4;
    this.tvHaveLearned = tvHaveLearned;
    this.tvNext = tvNext;
    this.tvNotKnow = tvNotKnow;
    this.tvShowDetail = tvShowDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static EducationActivityIdiomLearnDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomLearnDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but not attached by the inflater, so parent can supply
    // layout params while the attach step stays explicit.
    View root = inflater.inflate(R.layout.education_activity_idiom_learn_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every id check, so the inflate path and the wrap-an-existing-view path fail in
    // the same way.
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomLearnDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw at the end, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.detailGp;
      Group detailGp = rootView.findViewById(id);
      if (detailGp == null) {
        break missingId;
      }

      id = R.id.idiom_1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // The included view is wrapped right away, before the next id is looked up, so idiom1 to
      // idiom4 are bound in numeric order.
      EducationIncludeIdiomBinding binding_idiom1 = EducationIncludeIdiomBinding.bind(idiom1);

      id = R.id.idiom_2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom2 = EducationIncludeIdiomBinding.bind(idiom2);

      id = R.id.idiom_3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom3 = EducationIncludeIdiomBinding.bind(idiom3);

      id = R.id.idiom_4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationIncludeIdiomBinding binding_idiom4 = EducationIncludeIdiomBinding.bind(idiom4);

      id = R.id.idiom_back;
      // The checks stop at the first miss; for example, if both idiom_back and pinyin_1 are
      // absent, only idiom_back is reported.
      ImageView idiomBack = rootView.findViewById(id);
      if (idiomBack == null) {
        break missingId;
      }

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

      id = R.id.idiom_layout;
      RoundConstraintLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.idiom_layout1;
      ConstraintLayout idiomLayout1 = rootView.findViewById(id);
      if (idiomLayout1 == null) {
        break missingId;
      }

      id = R.id.operateGp;
      Group operateGp = rootView.findViewById(id);
      if (operateGp == null) {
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

      id = R.id.tvHaveLearned;
      RoundTextView tvHaveLearned = rootView.findViewById(id);
      if (tvHaveLearned == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNotKnow;
      RoundTextView tvNotKnow = rootView.findViewById(id);
      if (tvNotKnow == null) {
        break missingId;
      }

      id = R.id.tvShowDetail;
      RoundTextView tvShowDetail = rootView.findViewById(id);
      if (tvShowDetail == null) {
        break missingId;
      }

      // This is reached only when all twenty-three lookups succeed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new EducationActivityIdiomLearnDetailBinding((ConstraintLayout) rootView, detailGp,
          binding_idiom1, binding_idiom2, binding_idiom3, binding_idiom4, idiomBack, idiomExample,
          idiomExampleTv, idiomExplain, idiomExplainTv, idiomFrom, idiomFromTv, idiomLayout,
          idiomLayout1, operateGp, pinyin1, pinyin2, pinyin3, pinyin4, tvHaveLearned, tvNext,
          tvNotKnow, tvShowDetail);
    }
    // The failing id is converted to its qualified resource name, of the form package:id/entry, so
    // the error names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends with that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
