/*
 * Exposes the four ImageViews of the common_sdk_idiom_view_wx_image_animator layout, held under a
 * ConstraintLayout root, as final public fields. Callers get an instance from inflate, which
 * inflates the layout and passes its root on, or from bind with a root that is already inflated.
 * bind searches bt, corn_first, corn_second and wx_icon in that order. It either returns a holder
 * with all four or throws naming the first id it could not find.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkIdiomViewWxImageAnimatorBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot, the one method ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView cornFirstImage;

  @NonNull
  public final ImageView cornSecondImage;

  @NonNull
  public final ImageView wxIconImage;

  private CommonSdkIdiomViewWxImageAnimatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bt, @NonNull ImageView cornFirst, @NonNull ImageView cornSecond,
      @NonNull ImageView wxIcon) {
    this.rootView = rootView;
    this.buttonImage = bt;
    this.cornFirstImage = cornFirst;
    this.cornSecondImage = cornSecond;
    this.wxIconImage = wxIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomViewWxImageAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkIdiomViewWxImageAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachment is requested, so the returned view is the layout root
    // rather than parent; attachment happens with addView just after.
    View root = inflater.inflate(R.layout.common_sdk_idiom_view_wx_image_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomViewWxImageAnimatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bt;
      // findViewById checks rootView itself and then its descendants, so an id that appears twice
      // resolves to the first match found.
      ImageView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.corn_first;
      ImageView cornFirst = rootView.findViewById(id);
      if (cornFirst == null) {
        break missingId;
      }

      id = R.id.corn_second;
      ImageView cornSecond = rootView.findViewById(id);
      if (cornSecond == null) {
        break missingId;
      }

      id = R.id.wx_icon;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      return new CommonSdkIdiomViewWxImageAnimatorBinding((ConstraintLayout) rootView, bt,
          cornFirst, cornSecond, wxIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
