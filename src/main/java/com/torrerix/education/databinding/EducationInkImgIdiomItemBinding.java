/*
 * Binds the education_ink_img_idiom_item layout, a ConstraintLayout root with a RoundImageView and
 * a TextView, to a holder of final view fields. It is used on its own through inflate, and
 * EducationInkImgViewBinding.bind also calls bind on four included copies of this layout. bind
 * checks both ids under the given root, throws on the first one absent, and constructs the
 * instance only when both exist.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationInkImgIdiomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView inkImgItemContainer;

  @NonNull
  public final TextView inkImgItemText;

  private EducationInkImgIdiomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView inkImgItemContainer, @NonNull TextView inkImgItemText) {
    this.rootView = rootView;
    this.inkImgItemContainer = inkImgItemContainer;
    this.inkImgItemText = inkImgItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, must reach bind, so attaching is done separately.
    View root = inflater.inflate(R.layout.education_ink_img_idiom_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationInkImgIdiomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ink_img_item_container;
      // The assignment casts to RoundImageView; a view with this id of another class throws
      // ClassCastException.
      RoundImageView inkImgItemContainer = rootView.findViewById(id);
      if (inkImgItemContainer == null) {
        break missingId;
      }

      id = R.id.ink_img_item_text;
      TextView inkImgItemText = rootView.findViewById(id);
      if (inkImgItemText == null) {
        break missingId;
      }

      // When reached from EducationInkImgViewBinding, rootView is the included layout's root, and
      // that root too must be a ConstraintLayout for this cast.
      return new EducationInkImgIdiomItemBinding((ConstraintLayout) rootView, inkImgItemContainer,
          inkImgItemText);
    }
    // The reported name is an id of this item layout, such as ink_img_item_text, even when the
    // call came from the enclosing binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
