/*
 * Wraps one answer-option layout: a ConstraintLayout root holding a LinearLayout plus an ImageView
 * and TextView for the option's picture and text. inflate builds the view tree from the layout
 * resource and passes it to bind, which resolves the three children by id and fails fast if one is
 * absent. The returned binding keeps final references, so callers can reuse it without further
 * lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationFragmentDriverExercisePageOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout option1Layout;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView optionText;

  private EducationFragmentDriverExercisePageOptionBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout option1Layout, @NonNull ImageView optionImage,
      @NonNull TextView optionText) {
    this.root = root;
    this.option1Layout = option1Layout;
    this.optionImage = optionImage;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationFragmentDriverExercisePageOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentDriverExercisePageOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params while attach stays false, so the returned view is
    // the option root and not the parent; attaching, when requested, is done manually with a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_fragment_driver_exercise_page_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentDriverExercisePageOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction in one step; id is set before
    // each lookup, so it always names the view that came back null, checked in the order
    // option1_layout, option_image, option_text.
    missingId: {
      id = R.id.option1_layout;
      LinearLayout option1Layout = rootView.findViewById(id);
      if (option1Layout == null) {
        break missingId;
      }

      id = R.id.option_image;
      ImageView optionImage = rootView.findViewById(id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      // Built only once all three lookups succeed; the root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException.
      return new EducationFragmentDriverExercisePageOptionBinding((ConstraintLayout) rootView,
          option1Layout, optionImage, optionText);
    }
    // The missing id is turned into its full resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
