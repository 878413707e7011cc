/*
 * Wraps the view tree of the civil question screen in one object that exposes the root and
 * twenty-one child views as typed final fields. inflate inflates the layout, adds it to a parent
 * if asked, then hands the root to bind. bind looks up each id in a fixed order, casts it to the
 * expected widget type, and builds the binding only when every lookup succeeds. The first missing
 * id stops construction with a NullPointerException carrying that id's resource name, so a layout
 * edit that drops or renames an id shows up at bind time rather than as a null field later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityCivilBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout of the layout, reachable only through getRoot; it is a separate
   * field from the nested layout field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysis;

  /**
   * Bound from R.id.analysis_tv. Several fields have names that differ from their ids (the _tv and
   * _iv suffixes become Text and Icon), so when editing the layout, search by id rather than by
   * field name.
   */
  @NonNull
  public final TextView analysisText;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so bind does no cast and any widget type under this id is accepted.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView falseIcon;

  @NonNull
  public final TextView falseText;

  /**
   * A ConstraintLayout Group: visibility set on it applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group finishGroup;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final Group group;

  /**
   * Resolved from R.id.layout under the root passed to bind, separately from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView restart;

  @NonNull
  public final RoundTextView singleSelect;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trueIcon;

  @NonNull
  public final TextView trueText;

  /**
   * Takes the views in the same order bind resolves them. Adding a view means updating the field
   * list, this signature and the call at the end of bind together.
   */
  private EducationActivityCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysis, @NonNull TextView analysisText, @NonNull ImageView back,
      @NonNull View border, @NonNull ImageView falseIcon, @NonNull TextView falseText,
      @NonNull Group finishGroup, @NonNull ImageView finishIcon, @NonNull TextView finishText,
      @NonNull Group group, @NonNull ConstraintLayout layout, @NonNull TextView question,
      @NonNull TextView questionNumber, @NonNull RecyclerView recycler,
      @NonNull RoundTextView restart, @NonNull RoundTextView singleSelect,
      @NonNull ImageView sortIcon, @NonNull RoundTextView submit, @NonNull TextView title,
      @NonNull ImageView trueIcon, @NonNull TextView trueText) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.analysisText = analysisText;
    this.back = back;
    this.border = border;
    this.falseIcon = falseIcon;
    this.falseText = falseText;
    this.finishGroup = finishGroup;
    this.finishIcon = finishIcon;
    this.finishText = finishText;
    this.group = group;
    this.layout = layout;
    this.question = question;
    this.questionNumber = questionNumber;
    this.recycler = recycler;
    this.restart = restart;
    this.singleSelect = singleSelect;
    this.sortIcon = sortIcon;
    this.submit = submit;
    this.title = title;
    this.trueIcon = trueIcon;
    this.trueText = trueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's declared layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching happens through the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_activity_civil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCivilBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so that after a break the error path knows which one
    // was missing.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor call and landing
    // on the exception below.
    missingId: {
      id = R.id.analysis;
      TextView analysis = (TextView) rootView.findViewById(id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.analysis_tv;
      TextView analysisText = (TextView) rootView.findViewById(id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.border;
      // No cast here, matching the View-typed border field.
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.false_iv;
      ImageView falseIcon = (ImageView) rootView.findViewById(id);
      if (falseIcon == null) {
        break missingId;
      }

      id = R.id.false_tv;
      TextView falseText = (TextView) rootView.findViewById(id);
      if (falseText == null) {
        break missingId;
      }

      id = R.id.finish_group;
      // Group lookup by id works like any other view, because a Group is itself a view in the
      // tree.
      Group finishGroup = (Group) rootView.findViewById(id);
      if (finishGroup == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIcon = (ImageView) rootView.findViewById(id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishText = (TextView) rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = (TextView) rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.restart;
      RoundTextView restart = (RoundTextView) rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.single_select;
      RoundTextView singleSelect = (RoundTextView) rootView.findViewById(id);
      if (singleSelect == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIcon = (ImageView) rootView.findViewById(id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = (RoundTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.true_iv;
      ImageView trueIcon = (ImageView) rootView.findViewById(id);
      if (trueIcon == null) {
        break missingId;
      }

      id = R.id.true_tv;
      TextView trueText = (TextView) rootView.findViewById(id);
      if (trueText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast requires the layout's
      // outermost element to be a ConstraintLayout.
      return new EducationActivityCivilBinding((ConstraintLayout) rootView, analysis, analysisText,
          back, border, falseIcon, falseText, finishGroup, finishIcon, finishText, group, layout,
          question, questionNumber, recycler, restart, singleSelect, sortIcon, submit, title,
          trueIcon, trueText);
    }
    // If analysis and analysis_tv resolve but back is absent, id still equals R.id.back here, and
    // the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
