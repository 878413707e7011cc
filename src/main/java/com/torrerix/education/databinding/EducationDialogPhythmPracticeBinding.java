/*
 * Wraps the root of the education_dialog_phythm_practice layout and holds typed references to its
 * seven child views, so dialog code can reach them without repeating lookups. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * an existing root straight to bind. bind looks up every child by id in a fixed order and builds
 * the object only when all of them are found. Each public field is therefore non-null once an
 * instance exists; otherwise bind throws with the name of the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogPhythmPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asdText;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final RoundCircleView dismissView;

  @NonNull
  public final RoundTextView fastButton;

  @NonNull
  public final RoundTextView normalButton;

  @NonNull
  public final RoundTextView slowButton;

  @NonNull
  public final RoundTextView yesButton;

  private EducationDialogPhythmPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asdText, @NonNull RoundTextView containerView,
      @NonNull RoundCircleView dismissView, @NonNull RoundTextView fastButton,
      @NonNull RoundTextView normalButton, @NonNull RoundTextView slowButton,
      @NonNull RoundTextView yesButton) {
    this.rootView = rootView;
    this.asdText = asdText;
    this.containerView = containerView;
    this.dismissView = dismissView;
    this.fastButton = fastButton;
    this.normalButton = normalButton;
    this.slowButton = slowButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it returns the layout root itself rather
    // than the parent. Attaching is then done by hand. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.education_dialog_phythm_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogPhythmPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, if asd is found but container is not, id ends as R.id.container.
    missingId: {
      id = R.id.asd;
      TextView asdText = rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dismiss;
      RoundCircleView dismissView = rootView.findViewById(id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.fast;
      RoundTextView fastButton = rootView.findViewById(id);
      if (fastButton == null) {
        break missingId;
      }

      id = R.id.normal;
      RoundTextView normalButton = rootView.findViewById(id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.slow;
      RoundTextView slowButton = rootView.findViewById(id);
      if (slowButton == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order, not the field
      // order.
      return new EducationDialogPhythmPracticeBinding((ConstraintLayout) rootView, asdText,
          containerView, dismissView, fastButton, normalButton, slowButton, yesButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
