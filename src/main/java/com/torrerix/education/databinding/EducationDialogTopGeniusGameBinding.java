/*
 * Binds education_dialog_top_genius_game and exposes seven views under a ConstraintLayout root:
 * four TextViews, two RoundTextViews and one ImageView. Either inflate overload inflates the tree
 * and passes the root to bind. bind checks the ids in a fixed order and returns a binding only
 * when every view is found. Otherwise it throws a NullPointerException carrying the resource name
 * of the first id that is missing.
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

import unnamed.StringDecoder;

public final class EducationDialogTopGeniusGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id R.id.fuck; the field name and the id differ, so a layout change to that id
   * must be matched here.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topGeniusDialogBack;

  /**
   * Declared as RoundTextView, like topGeniusDialogRestart, so code using it gets RoundTextView
   * methods rather than those of a layout container.
   */
  @NonNull
  public final RoundTextView topGeniusDialogContainer;

  @NonNull
  public final ImageView topGeniusDialogImg;

  @NonNull
  public final RoundTextView topGeniusDialogRestart;

  @NonNull
  public final TextView topGeniusDialogTime;

  private EducationDialogTopGeniusGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull TextView titleText,
      @NonNull TextView topGeniusDialogBack, @NonNull RoundTextView topGeniusDialogContainer,
      @NonNull ImageView topGeniusDialogImg, @NonNull RoundTextView topGeniusDialogRestart,
      @NonNull TextView topGeniusDialogTime) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.titleText = titleText;
    this.topGeniusDialogBack = topGeniusDialogBack;
    this.topGeniusDialogContainer = topGeniusDialogContainer;
    this.topGeniusDialogImg = topGeniusDialogImg;
    this.topGeniusDialogRestart = topGeniusDialogRestart;
    this.topGeniusDialogTime = topGeniusDialogTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater size the root's layout
    // params from the parent. The addView below attaches the root only on request, so bind always
    // receives the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_top_genius_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogTopGeniusGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // headerText is checked first, so when it is missing the exception names its id even if
      // later views are absent too.
      id = R.id.fuck;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_back;
      TextView topGeniusDialogBack = rootView.findViewById(id);
      if (topGeniusDialogBack == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      RoundTextView topGeniusDialogContainer = rootView.findViewById(id);
      if (topGeniusDialogContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView topGeniusDialogImg = rootView.findViewById(id);
      if (topGeniusDialogImg == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView topGeniusDialogRestart = rootView.findViewById(id);
      if (topGeniusDialogRestart == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_time;
      TextView topGeniusDialogTime = rootView.findViewById(id);
      if (topGeniusDialogTime == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; a root of another type throws
      // ClassCastException after all seven lookups succeed.
      return new EducationDialogTopGeniusGameBinding((ConstraintLayout) rootView, headerText,
          titleText, topGeniusDialogBack, topGeniusDialogContainer, topGeniusDialogImg,
          topGeniusDialogRestart, topGeniusDialogTime);
    }
    // getResourceName turns the int id into a readable package:id/name string, which is appended
    // to the StringDecoder prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
