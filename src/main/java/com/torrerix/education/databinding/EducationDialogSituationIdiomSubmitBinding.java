/*
 * Binds the education_dialog_situation_idiom_submit layout to seven typed children: three
 * RoundTextView buttons, a RoundConstraintLayout container, an icon image, a NoteFallingView and a
 * text view. The root is a plain ConstraintLayout. inflate inflates the layout unattached,
 * optionally adds it to the parent, and passes the root to bind. bind finds each child by id in a
 * fixed order and constructs the binding only if all are present; otherwise it throws with the
 * first missing id's resource name.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

import unnamed.StringDecoder;

public final class EducationDialogSituationIdiomSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout containerLayout;

  @NonNull
  public final RoundTextView firstButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NoteFallingView noteFallingView;

  @NonNull
  public final RoundTextView secondButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundTextView thirdButton;

  /**
   * Takes the three buttons first, then containerLayout, iconImage, noteFallingView and textView.
   * This is the same order bind looks them up in, and the call in bind must keep it.
   */
  private EducationDialogSituationIdiomSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView firstButton, @NonNull RoundTextView secondButton,
      @NonNull RoundTextView thirdButton, @NonNull RoundConstraintLayout containerLayout,
      @NonNull ImageView iconImage, @NonNull NoteFallingView noteFallingView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.noteFallingView = noteFallingView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.education_dialog_situation_idiom_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogSituationIdiomSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn11, btn21, btn22, container, icon, nodeView, text. A break leaves id set to
    // the first one not found, and a later missing id is not reported.
    missingId: {
      id = R.id.btn11;
      RoundTextView firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn21;
      RoundTextView secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.btn22;
      RoundTextView thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      // Here container holds a RoundConstraintLayout, so it must be that type in this layout.
      id = R.id.container;
      RoundConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nodeView;
      // The generic findViewById result is cast at this assignment. A view of another class under
      // nodeView throws ClassCastException before the null check runs.
      NoteFallingView noteFallingView = rootView.findViewById(id);
      if (noteFallingView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. Arguments must follow the constructor's
      // parameter order.
      return new EducationDialogSituationIdiomSubmitBinding((ConstraintLayout) rootView,
          firstButton, secondButton, thirdButton, containerLayout, iconImage, noteFallingView,
          textView);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
