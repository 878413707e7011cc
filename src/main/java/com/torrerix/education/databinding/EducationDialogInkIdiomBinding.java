/*
 * Maps the views of the education_dialog_ink_idiom layout to typed fields, so a dialog can reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on a root that is already inflated. bind looks up each child by id in a fixed order and builds
 * the object only when all five are found. It wraps the three repeated item views in their own
 * EducationInkImgIdiomItemBinding objects.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogInkIdiomBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root view to
   * ConstraintLayout, so a layout with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView inkDiaContainer;

  @NonNull
  public final ImageView inkDiaImg;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkDiaNext1;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkDiaNext2;

  @NonNull
  public final EducationInkImgIdiomItemBinding inkDiaRestart;

  private EducationDialogInkIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView inkDiaContainer, @NonNull ImageView inkDiaImg,
      @NonNull EducationInkImgIdiomItemBinding inkDiaNext1,
      @NonNull EducationInkImgIdiomItemBinding inkDiaNext2,
      @NonNull EducationInkImgIdiomItemBinding inkDiaRestart) {
    this.root = rootView;
    this.inkDiaContainer = inkDiaContainer;
    this.inkDiaImg = inkDiaImg;
    this.inkDiaNext1 = inkDiaNext1;
    this.inkDiaNext2 = inkDiaNext2;
    this.inkDiaRestart = inkDiaRestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogInkIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogInkIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so inflate
    // returns the inflated root rather than the parent. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_ink_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogInkIdiomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that was not
    // found. For example, if ink_dia_img is absent, id equals R.id.ink_dia_img and the last three
    // ids are never searched.
    missingId: {
      id = R.id.ink_dia_container;
      RoundTextView inkDiaContainer = rootView.findViewById(id);
      if (inkDiaContainer == null) {
        break missingId;
      }

      id = R.id.ink_dia_img;
      ImageView inkDiaImg = rootView.findViewById(id);
      if (inkDiaImg == null) {
        break missingId;
      }

      id = R.id.ink_dia_next1;
      View inkDiaNext1 = rootView.findViewById(id);
      if (inkDiaNext1 == null) {
        break missingId;
      }
      // The found view is the root of an included item layout, so it is wrapped in that layout's
      // own binding rather than stored as a plain View.
      EducationInkImgIdiomItemBinding binding_inkDiaNext1 = EducationInkImgIdiomItemBinding.bind(inkDiaNext1);

      id = R.id.ink_dia_next2;
      View inkDiaNext2 = rootView.findViewById(id);
      if (inkDiaNext2 == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkDiaNext2 = EducationInkImgIdiomItemBinding.bind(inkDiaNext2);

      id = R.id.ink_dia_restart;
      View inkDiaRestart = rootView.findViewById(id);
      if (inkDiaRestart == null) {
        break missingId;
      }
      EducationInkImgIdiomItemBinding binding_inkDiaRestart = EducationInkImgIdiomItemBinding.bind(inkDiaRestart);

      return new EducationDialogInkIdiomBinding((ConstraintLayout) rootView, inkDiaContainer,
          inkDiaImg, binding_inkDiaNext1, binding_inkDiaNext2, binding_inkDiaRestart);
    }
    // Turns the numeric id into its package:type/name resource name, so the exception message
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
