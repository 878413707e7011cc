/*
 * Binds the education_dialog_accrued_sign layout, whose ConstraintLayout root holds a single
 * RoundTextView exposed as text. Both inflate overloads inflate the layout without attaching and
 * hand the root to bind, which throws naming the id when the view is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogAccruedSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView text;

  private EducationDialogAccruedSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogAccruedSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogAccruedSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not parent; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.education_dialog_accrued_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogAccruedSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is called text but the layout id is tv, so the two names must stay in step
      // through this line.
      id = R.id.tv;
      RoundTextView text = (RoundTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new EducationDialogAccruedSignBinding((ConstraintLayout) rootView, text);
    }
    // Reached only through the break, when the lookup returned null; the message ends with the
    // full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
