/*
 * Binds the baby_item_baby_photo_model layout, a ConstraintLayout root with two ImageViews, del
 * and img. inflate creates the tree and bind finds del, then img. It returns the binding only when
 * both are present and otherwise throws a NullPointerException naming the first missing id.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;

import unnamed.StringDecoder;

public final class BabyItemBabyPhotoModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView img;

  private BabyItemBabyPhotoModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView del,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.del = del;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemBabyPhotoModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemBabyPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params; addView
    // then attaches it only when attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.baby_item_baby_photo_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemBabyPhotoModelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the break carries the failing id out. Missing del stops
    // the search with R.id.del, and img is never checked.
    missingId: {
      id = R.id.del;
      ImageView del = (ImageView) rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here.
      return new BabyItemBabyPhotoModelBinding((ConstraintLayout) rootView, del, img);
    }
    // The missing view's resource name is joined onto the text from StringDecoder.decode to form
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
