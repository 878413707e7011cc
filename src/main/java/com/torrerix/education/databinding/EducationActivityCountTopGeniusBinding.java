/*
 * Gives typed access to the fifteen views of R.layout.education_activity_count_top_genius. They
 * include answer and question LinearLayouts, three numbered RoundTextView buttons, a bottom
 * button, a RoundEditText, several images and text views, and a timer. inflate builds the layout
 * unattached, adds it to a parent on request, and passes it to bind. bind looks up every id in a
 * fixed order. It returns a holder only when all fifteen exist, and otherwise throws with the
 * first missing id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityCountTopGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared alphabetically by their own names. The constructor and bind use the
   * layout's id order instead, so declaration order says nothing about lookup order.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final RoundTextView bottomButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final RoundEditText editText;

  @NonNull
  public final ImageView exeImage;

  @NonNull
  public final RoundTextView number1Button;

  @NonNull
  public final RoundTextView number2Button;

  @NonNull
  public final RoundTextView number3Button;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * topHeader is declared last but filled from the first lookup, R.id.fuckfuck. countText likewise
   * comes from R.id.textView57.
   */
  @NonNull
  public final TextView topHeader;

  /**
   * Parameters keep the layout ids' names and follow bind's lookup order. Many share a type (five
   * TextViews, three ImageViews, four RoundTextViews), so swapping two still compiles but binds
   * the wrong views. For example, number1Button and number2Button could silently trade places.
   */
  private EducationActivityCountTopGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuckfuck, @NonNull TextView textView57, @NonNull LinearLayout topGeniusAns,
      @NonNull RoundTextView topGeniusBtm, @NonNull ImageView topGeniusContainer,
      @NonNull ImageView topGeniusDoc, @NonNull RoundEditText topGeniusEdit,
      @NonNull ImageView topGeniusExe, @NonNull RoundTextView topGeniusNumber1,
      @NonNull RoundTextView topGeniusNumber2, @NonNull RoundTextView topGeniusNumber3,
      @NonNull LinearLayout topGeniusQuestion, @NonNull TextView topGeniusTimer,
      @NonNull TextView topGeniusTip, @NonNull TextView topGeniusTitle) {
    this.rootView = rootView;
    this.topHeader = fuckfuck;
    this.countText = textView57;
    this.answerLayout = topGeniusAns;
    this.bottomButton = topGeniusBtm;
    this.container = topGeniusContainer;
    this.docImage = topGeniusDoc;
    this.editText = topGeniusEdit;
    this.exeImage = topGeniusExe;
    this.number1Button = topGeniusNumber1;
    this.number2Button = topGeniusNumber2;
    this.number3Button = topGeniusNumber3;
    this.questionLayout = topGeniusQuestion;
    this.timer = topGeniusTimer;
    this.tip = topGeniusTip;
    this.title = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent. addView below attaches it
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_count_top_genius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    // Example: if top_genius_edit is missing, the six lookups from fuckfuck through top_genius_doc
    // succeed. id stays R.id.top_genius_edit, and the eight lookups after it never run.
    missingId: {
      id = R.id.fuckfuck;
      TextView fuckfuck = rootView.findViewById(id);
      if (fuckfuck == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.top_genius_ans;
      LinearLayout topGeniusAns = rootView.findViewById(id);
      if (topGeniusAns == null) {
        break missingId;
      }

      id = R.id.top_genius_btm;
      RoundTextView topGeniusBtm = rootView.findViewById(id);
      if (topGeniusBtm == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView topGeniusContainer = rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_doc;
      ImageView topGeniusDoc = rootView.findViewById(id);
      if (topGeniusDoc == null) {
        break missingId;
      }

      id = R.id.top_genius_edit;
      // RoundEditText comes from the component view package. A view of another class at this id
      // fails with ClassCastException on assignment rather than as null.
      RoundEditText topGeniusEdit = rootView.findViewById(id);
      if (topGeniusEdit == null) {
        break missingId;
      }

      id = R.id.top_genius_exe;
      ImageView topGeniusExe = rootView.findViewById(id);
      if (topGeniusExe == null) {
        break missingId;
      }

      // The three number buttons are resolved separately, and each must exist. Losing any one of
      // them from the layout makes bind throw even if the other two are present.
      id = R.id.top_genius_number1;
      RoundTextView topGeniusNumber1 = rootView.findViewById(id);
      if (topGeniusNumber1 == null) {
        break missingId;
      }

      id = R.id.top_genius_number2;
      RoundTextView topGeniusNumber2 = rootView.findViewById(id);
      if (topGeniusNumber2 == null) {
        break missingId;
      }

      id = R.id.top_genius_number3;
      RoundTextView topGeniusNumber3 = rootView.findViewById(id);
      if (topGeniusNumber3 == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      LinearLayout topGeniusQuestion = rootView.findViewById(id);
      if (topGeniusQuestion == null) {
        break missingId;
      }

      id = R.id.top_genius_timer;
      TextView topGeniusTimer = rootView.findViewById(id);
      if (topGeniusTimer == null) {
        break missingId;
      }

      id = R.id.top_genius_tip;
      TextView topGeniusTip = rootView.findViewById(id);
      if (topGeniusTip == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Arguments must stay in the
      // same order as the constructor parameters.
      return new EducationActivityCountTopGeniusBinding((ConstraintLayout) rootView, fuckfuck,
          textView57, topGeniusAns, topGeniusBtm, topGeniusContainer, topGeniusDoc, topGeniusEdit,
          topGeniusExe, topGeniusNumber1, topGeniusNumber2, topGeniusNumber3, topGeniusQuestion,
          topGeniusTimer, topGeniusTip, topGeniusTitle);
    }
    // This is reached only when a lookup returned null. getResourceName converts the failed
    // numeric id into its resource name, which is appended to the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
