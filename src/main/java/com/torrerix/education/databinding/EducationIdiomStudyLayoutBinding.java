/*
 * Holds typed references to the views of the education_idiom_study_layout layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which finds each id in a fixed order, stops at
 * the first one absent, and otherwise passes the found views to the private constructor. Both
 * background fields are found by their own ids, bg and bg0, not taken from the root. Fields are
 * final and set once during bind.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationIdiomStudyLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout the layout inflates to; getRoot returns it, and it is the only field not found
   * by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout background;

  /**
   * Found by id bg0, while background comes from bg; the two are separate lookups.
   */
  @NonNull
  public final RoundConstraintLayout backgroundAlt;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final TextView daixuexiLabel;

  @NonNull
  public final TextView everydayLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundConstraintLayout round4Container;

  @NonNull
  public final RoundConstraintLayout containerThree;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final RoundTextView studyButton;

  @NonNull
  public final TextView text58Label;

  @NonNull
  public final TextView textView45Label;

  @NonNull
  public final TextView textView46Label;

  @NonNull
  public final TextView textView47Label;

  @NonNull
  public final TextView themeLabel;

  @NonNull
  public final TextView xugongguLabel;

  /**
   * Private; bind is the only caller and passes only views that passed the null checks.
   */
  private EducationIdiomStudyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull RoundConstraintLayout backgroundAlt,
      @NonNull TextView changeLabel, @NonNull TextView daixuexiLabel,
      @NonNull TextView everydayLabel, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RoundConstraintLayout round4Container,
      @NonNull RoundConstraintLayout containerThree, @NonNull TextView sizeLabel,
      @NonNull RoundTextView studyButton, @NonNull TextView text58Label,
      @NonNull TextView textView45Label, @NonNull TextView textView46Label,
      @NonNull TextView textView47Label, @NonNull TextView themeLabel,
      @NonNull TextView xugongguLabel) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundAlt = backgroundAlt;
    this.changeLabel = changeLabel;
    this.daixuexiLabel = daixuexiLabel;
    this.everydayLabel = everydayLabel;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.round4Container = round4Container;
    this.containerThree = containerThree;
    this.sizeLabel = sizeLabel;
    this.studyButton = studyButton;
    this.text58Label = text58Label;
    this.textView45Label = textView45Label;
    this.textView46Label = textView46Label;
    this.textView47Label = textView47Label;
    this.themeLabel = themeLabel;
    this.xugongguLabel = xugongguLabel;
  }

  /**
   * Returns the FrameLayout root, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the returned root detached for the caller
   * to place.
   */
  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the returned view is always the layout root; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.education_idiom_study_layout, parent, false);
    // Requires parent to be non-null when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each search, so a break carries out the id that failed; if bg and
    // bg0 are found but change is not, the thrown message names change and no later id is
    // searched.
    missingId: {
      id = R.id.bg;
      RoundConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bg0;
      RoundConstraintLayout backgroundAlt = rootView.findViewById(id);
      if (backgroundAlt == null) {
        break missingId;
      }

      id = R.id.change;
      TextView changeLabel = rootView.findViewById(id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.daixuexi;
      TextView daixuexiLabel = rootView.findViewById(id);
      if (daixuexiLabel == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everydayLabel = rootView.findViewById(id);
      if (everydayLabel == null) {
        break missingId;
      }

      id = R.id.imageView22;
      // The declared type of each local fixes the view class expected for that id; a view of
      // another class under the id fails at this assignment with ClassCastException.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.round4;
      RoundConstraintLayout round4Container = rootView.findViewById(id);
      if (round4Container == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout containerThree = rootView.findViewById(id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeLabel = rootView.findViewById(id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView studyButton = rootView.findViewById(id);
      if (studyButton == null) {
        break missingId;
      }

      id = R.id.text58;
      TextView text58Label = rootView.findViewById(id);
      if (text58Label == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45Label = rootView.findViewById(id);
      if (textView45Label == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46Label = rootView.findViewById(id);
      if (textView46Label == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47Label = rootView.findViewById(id);
      if (textView47Label == null) {
        break missingId;
      }

      // R.id.theme is one shared constant, also searched by the other bindings, so each layout can
      // tag its own view with that name.
      id = R.id.theme;
      TextView themeLabel = rootView.findViewById(id);
      if (themeLabel == null) {
        break missingId;
      }

      id = R.id.xugonggu;
      TextView xugongguLabel = rootView.findViewById(id);
      if (xugongguLabel == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing id is reported before a
      // root of the wrong class would raise ClassCastException.
      return new EducationIdiomStudyLayoutBinding((FrameLayout) rootView, background,
          backgroundAlt, changeLabel, daixuexiLabel, everydayLabel, imageView, progressBar,
          round4Container, containerThree, sizeLabel, studyButton, text58Label, textView45Label,
          textView46Label, textView47Label, themeLabel, xugongguLabel);
    }
    // Reached only through a break; the numeric id is turned into its package:type/name resource
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that resource name at the end of its message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
