/*
 * Binds a layout whose root view is itself the ImageView. There are no child lookups, so rootView
 * and img end up referring to the same object. inflate builds and optionally attaches the view,
 * and bind only checks for null and casts.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemJixiangRed3Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private EducationItemJixiangRed3Binding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.education_item_jixiang_red3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding bind(@NonNull View rootView) {
    // A null root throws NullPointerException at once. The message is built without any resource
    // name, since no id lookup happens.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // The root is cast instead of searched, so a root that is not an ImageView throws
    // ClassCastException. The same cast is repeated for both constructor arguments.
    ImageView img = (ImageView) rootView;
    return new EducationItemJixiangRed3Binding((ImageView) rootView, img);
  }
}
