/*
 * Holds typed references to the views of the education_idiom_last_activity layout so callers use
 * fields instead of id lookups. Both inflate overloads end in bind, which searches for each id in
 * a fixed order and only then calls the private constructor, so an object exists only once every
 * view has been found. The root view is stored twice, as the private root and as the public
 * background field. Every field is final and set exactly once, and a missing id stops binding with
 * a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationIdiomLastActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object here and in background, so the two always refer
   * to one view.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Not found by id but taken from the root itself, so it is the outermost view of the layout
   * rather than a child.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final RoundConstraintLayout inLayout;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final LinearLayout thirdLine;

  @NonNull
  public final LinearLayout fourthLine;

  @NonNull
  public final LinearLayout layout14;

  @NonNull
  public final RoundTextView noButton;

  @NonNull
  public final TextView exampleLabel;

  @NonNull
  public final TextView meaningLabel;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFirstAlt;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSecondAlt;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textThirdAlt;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFourthAlt;

  @NonNull
  public final TextView themeLabel;

  @NonNull
  public final RoundTextView yesButton;

  @NonNull
  public final TextView grammarLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private EducationIdiomLastActivityBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundConstraintLayout background,
      @NonNull RoundConstraintLayout inLayout,
      @NonNull TextView exampleText, @NonNull LinearLayout secondLine,
      @NonNull LinearLayout thirdLine, @NonNull LinearLayout fourthLine,
      @NonNull LinearLayout layout14, @NonNull RoundTextView noButton,
      @NonNull TextView exampleLabel, @NonNull TextView meaningLabel, @NonNull TextView textFirst,
      @NonNull TextView textFirstAlt, @NonNull TextView textSecond, @NonNull TextView textSecondAlt,
      @NonNull TextView textThird, @NonNull TextView textThirdAlt, @NonNull TextView textFourth,
      @NonNull TextView textFourthAlt, @NonNull TextView themeLabel, @NonNull RoundTextView yesButton,
      @NonNull TextView grammarLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.inLayout = inLayout;
    this.exampleText = exampleText;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.fourthLine = fourthLine;
    this.layout14 = layout14;
    this.noButton = noButton;
    this.exampleLabel = exampleLabel;
    this.meaningLabel = meaningLabel;
    this.textFirst = textFirst;
    this.textFirstAlt = textFirstAlt;
    this.textSecond = textSecond;
    this.textSecondAlt = textSecondAlt;
    this.textThird = textThird;
    this.textThirdAlt = textThirdAlt;
    this.textFourth = textFourth;
    this.textFourthAlt = textFourthAlt;
    this.themeLabel = themeLabel;
    this.yesButton = yesButton;
    this.grammarLabel = grammarLabel;
  }

  /**
   * Narrows the View returned by the ViewBinding interface to RoundConstraintLayout, so callers
   * get the root's real type without a cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root is left detached and the inflater drops the
   * layout params on its outermost XML element.
   */
  @NonNull
  public static EducationIdiomLastActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomLastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent; a non-null parent still lends its layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.education_idiom_last_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomLastActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id before searching, so after a break id holds the first one that
    // failed; for example, if back is found but in is not, id ends as R.id.in and none of the
    // later ids are searched.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, so a view anywhere in the inflated
      // tree satisfies the lookup.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so bind throws ClassCastException for a root
      // that is not a RoundConstraintLayout, before any later id is checked.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      id = R.id.in;
      RoundConstraintLayout inLayout = rootView.findViewById(id);
      if (inLayout == null) {
        break missingId;
      }

      id = R.id.liju;
      TextView exampleText = rootView.findViewById(id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout secondLine = rootView.findViewById(id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout thirdLine = rootView.findViewById(id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout fourthLine = rootView.findViewById(id);
      if (fourthLine == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout layout14 = rootView.findViewById(id);
      if (layout14 == null) {
        break missingId;
      }

      id = R.id.no;
      RoundTextView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.shili;
      TextView exampleLabel = rootView.findViewById(id);
      if (exampleLabel == null) {
        break missingId;
      }

      id = R.id.shiyi;
      TextView meaningLabel = rootView.findViewById(id);
      if (meaningLabel == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView textFirstAlt = rootView.findViewById(id);
      if (textFirstAlt == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView textSecondAlt = rootView.findViewById(id);
      if (textSecondAlt == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView textThirdAlt = rootView.findViewById(id);
      if (textThirdAlt == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView textFourthAlt = rootView.findViewById(id);
      if (textFourthAlt == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView themeLabel = rootView.findViewById(id);
      if (themeLabel == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.yufa;
      TextView grammarLabel = rootView.findViewById(id);
      if (grammarLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root goes in both the first and third
      // positions, as rootView and background.
      return new EducationIdiomLastActivityBinding(background, backButton, background,
          inLayout, exampleText, secondLine, thirdLine, fourthLine, layout14, noButton,
          exampleLabel, meaningLabel, textFirst, textFirstAlt, textSecond, textSecondAlt,
          textThird, textThirdAlt, textFourth, textFourthAlt, themeLabel, yesButton, grammarLabel);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/name form so
    // the error names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from the line above.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
