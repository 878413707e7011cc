/*
 * Holds typed references to the views of the education_idiom_study_second layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each id in a fixed order,
 * stops at the first one absent, and otherwise hands all found views to the private constructor.
 * Each field's type is the class its lookup expects, so a view of another class under that id
 * fails binding. Fields are final and set once.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationIdiomStudySecondBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; it is cast in bind rather than found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView everydayLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView randomButton;

  @NonNull
  public final RoundConstraintLayout containerThree;

  @NonNull
  public final RoundConstraintLayout containerFive;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final RoundTextView studyButton;

  @NonNull
  public final TextView targetLabel;

  /**
   * Typed as RoundTextView, so the view under id textView48 must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView textView48Button;

  @NonNull
  public final TextView textView49Label;

  @NonNull
  public final TextView themeLabel;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private EducationIdiomStudySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundConstraintLayout background,
      @NonNull TextView changeLabel, @NonNull TextView endTimeLabel,
      @NonNull TextView everydayLabel, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RoundTextView randomButton,
      @NonNull RoundConstraintLayout containerThree, @NonNull RoundConstraintLayout containerFive,
      @NonNull TextView sizeLabel, @NonNull RoundTextView studyButton, @NonNull TextView targetLabel,
      @NonNull RoundTextView textView48Button, @NonNull TextView textView49Label,
      @NonNull TextView themeLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.changeLabel = changeLabel;
    this.endTimeLabel = endTimeLabel;
    this.everydayLabel = everydayLabel;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.randomButton = randomButton;
    this.containerThree = containerThree;
    this.containerFive = containerFive;
    this.sizeLabel = sizeLabel;
    this.studyButton = studyButton;
    this.targetLabel = targetLabel;
    this.textView48Button = textView48Button;
    this.textView49Label = textView49Label;
    this.themeLabel = themeLabel;
  }

  /**
   * Returns the root narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller gets a detached root to add where
   * needed.
   */
  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the layout's own root is returned; a non-null parent is
    // used only for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.education_idiom_study_second, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is stored before its search, so on a break id is the first that failed; with back,
    // bg and change present but end_time absent, id ends as R.id.end_time.
    missingId: {
      // R.id.back is the same constant the last-activity binding searches; ids are app-wide, so
      // each layout's view under that name is found independently.
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.change;
      TextView changeLabel = rootView.findViewById(id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTimeLabel = rootView.findViewById(id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everydayLabel = rootView.findViewById(id);
      if (everydayLabel == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Field randomButton is bound from id radom; the layout must keep that exact id for this
      // lookup to succeed.
      id = R.id.radom;
      RoundTextView randomButton = rootView.findViewById(id);
      if (randomButton == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout containerThree = rootView.findViewById(id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout5;
      RoundConstraintLayout containerFive = rootView.findViewById(id);
      if (containerFive == null) {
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

      id = R.id.target;
      TextView targetLabel = rootView.findViewById(id);
      if (targetLabel == null) {
        break missingId;
      }

      id = R.id.textView48;
      RoundTextView textView48Button = rootView.findViewById(id);
      if (textView48Button == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49Label = rootView.findViewById(id);
      if (textView49Label == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView themeLabel = rootView.findViewById(id);
      if (themeLabel == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the root cast happens last, so a missing id is
      // always reported ahead of a wrong root class.
      return new EducationIdiomStudySecondBinding((ConstraintLayout) rootView, backButton,
          background, changeLabel, endTimeLabel, everydayLabel, imageView, progressBar, randomButton,
          containerThree, containerFive, sizeLabel, studyButton, targetLabel, textView48Button,
          textView49Label, themeLabel);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a crash log names the missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
