/*
 * Binds the exam option item layout to its container, option label and picture views. inflate
 * turns the layout into views and calls bind. bind finds container, option and pic in that order
 * and stops at the first one missing, naming it in a NullPointerException. The outer view is kept
 * as the ConstraintLayout returned by getRoot, separate from the inner RoundConstraintLayout
 * exposed as container.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemExamOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView option;

  @NonNull
  public final ImageView pic;

  private EducationItemExamOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView option,
      @NonNull ImageView pic) {
    this.root = rootView;
    this.container = container;
    this.option = option;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemExamOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemExamOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. The view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_exam_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemExamOptionBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The lookup order decides which id is reported: with both option and pic absent, the message
    // names option, because that lookup breaks out first.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.option;
      RoundTextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. The container field is a separate descendant
      // found by id, not the root itself.
      return new EducationItemExamOptionBinding((ConstraintLayout) rootView, container, option,
          pic);
    }
    // This runs only on a break. The resource name of the last id tried becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
