/*
 * Holds typed references to the views of the education_item_radio layout: its ConstraintLayout
 * root and a RoundTextView with id R.id.text. Both inflate overloads load the layout and hand the
 * root to bind, which finds the child by id and either builds the holder or throws a
 * NullPointerException whose message ends with the missing view's resource name.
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

public final class EducationItemRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView text;

  private EducationItemRadioBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, because attaching is done by hand
    // below. That means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemRadioBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text;
      RoundTextView text = rootView.findViewById(id);
      if (text == null) {
        // Breaking out skips the return, so control reaches the throw with id still holding
        // R.id.text.
        break missingId;
      }

      return new EducationItemRadioBinding((ConstraintLayout) rootView, text);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
