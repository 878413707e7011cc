/*
 * Binds a ConstraintLayout item layout that holds an ImageView and a TextView label. inflate
 * builds the view tree with no parent attachment and then delegates to bind. bind looks up img and
 * then label. It throws on the first one that is absent, and otherwise stores both in the holder
 * alongside the root.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemLeaningBottleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  private EducationItemLeaningBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView label) {
    this.rootView = rootView;
    this.img = img;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemLeaningBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLeaningBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only guides layout params, and
    // attaching is done by addView if requested.
    View root = inflater.inflate(R.layout.education_item_leaning_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLeaningBottleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: a break keeps the id of the view that was not
    // found. For example, a missing label leaves id equal to R.id.label.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a ConstraintLayout for the cast.
      return new EducationItemLeaningBottleBinding((ConstraintLayout) rootView, img, label);
    }
    // getResourceName maps the failing id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
