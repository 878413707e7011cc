/*
 * Binds the component_view_banner_turn layout: a ConstraintLayout root with a Banner between two
 * ImageViews with ids back and up. inflate builds the views and passes the root to bind. bind
 * resolves the three ids in the order back, banner, up, and either returns the holder or throws
 * naming the first one not found.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class ComponentViewBannerTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView upImage;

  private ComponentViewBannerTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull Banner banner, @NonNull ImageView upImage) {
    this.rootLayout = rootView;
    this.backImage = backImage;
    this.banner = banner;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentViewBannerTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewBannerTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the explicit addView below decides attachment;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_view_banner_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewBannerTurnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.banner;
      // findViewById returns the view as Banner through its generic return type, so a view with
      // this id but of another type would throw ClassCastException here.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upImage = rootView.findViewById(id);
      if (upImage == null) {
        break missingId;
      }

      return new ComponentViewBannerTurnBinding((ConstraintLayout) rootView, backImage, banner,
          upImage);
    }
    // getResourceName expands the id into a full name, such as com.torrerix.component:id/banner,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
