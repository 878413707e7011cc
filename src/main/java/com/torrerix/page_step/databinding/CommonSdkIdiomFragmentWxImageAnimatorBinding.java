/*
 * Binds a layout holding a single WxImageAnimatorView under a ConstraintLayout root. inflate
 * builds the layout and calls bind, which finds the animator view or throws a NullPointerException
 * that names its id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.WxImageAnimatorView;

import unnamed.StringDecoder;

public final class CommonSdkIdiomFragmentWxImageAnimatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.view, not an id matching this field's name.
   */
  @NonNull
  public final WxImageAnimatorView animatorView;

  private CommonSdkIdiomFragmentWxImageAnimatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull WxImageAnimatorView animatorView) {
    this.rootView = rootView;
    this.animatorView = animatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxImageAnimatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it
   * after inflation.
   */
  @NonNull
  public static CommonSdkIdiomFragmentWxImageAnimatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_idiom_fragment_wx_image_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkIdiomFragmentWxImageAnimatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set, so the error below can name it.
    missingId: {
      id = R.id.view;
      WxImageAnimatorView animatorView = rootView.findViewById(id);
      if (animatorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonSdkIdiomFragmentWxImageAnimatorBinding((ConstraintLayout) rootView,
          animatorView);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
