/*
 * Wraps the component_item_horizontal_style1_img layout, a ConstraintLayout root containing one
 * TopCropImageView with id iv. It is reached either through inflate, which passes the new tree to
 * bind, or through bind directly on an existing view.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.TopCropImageView;

import unnamed.StringDecoder;

public final class ComponentItemHorizontalStyle1ImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TopCropImageView image;

  private ComponentItemHorizontalStyle1ImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView image) {
    this.rootLayout = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout params from the layout
    // are not applied and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_item_horizontal_style1_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemHorizontalStyle1ImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      TopCropImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ComponentItemHorizontalStyle1ImgBinding((ConstraintLayout) rootView, image);
    }
    // Reached only when findViewById returned null; getResourceName turns id into a full name such
    // as com.torrerix.component:id/iv for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
