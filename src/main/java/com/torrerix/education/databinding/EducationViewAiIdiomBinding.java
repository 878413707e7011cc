/*
 * Binds the education_view_ai_idiom layout to two ImageView fields, btn and img, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind, which
 * checks both ids in order and throws if either is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewAiIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView img;

  private EducationViewAiIdiomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull ImageView img) {
    this.root = rootView;
    this.btn = btn;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewAiIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAiIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.education_view_ai_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAiIdiomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Reached only when both views were found, and the root itself must be a ConstraintLayout or
      // this cast throws.
      return new EducationViewAiIdiomBinding((ConstraintLayout) rootView, btn, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever id was tried last, for example btn when
    // btn is absent even if img is too.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
