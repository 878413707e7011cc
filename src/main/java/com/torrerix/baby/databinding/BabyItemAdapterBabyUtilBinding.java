/*
 * Binds the baby_item_adapter_baby_util layout, a FrameLayout root with TextViews count, danwei
 * and name and an ImageView image. inflate creates the tree and bind resolves the four children in
 * that order. The private constructor is reached only after all four are found; otherwise a
 * NullPointerException names the first missing one.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;

import unnamed.StringDecoder;

public final class BabyItemAdapterBabyUtilBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private BabyItemAdapterBabyUtilBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull TextView danwei, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.danwei = danwei;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemAdapterBabyUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemAdapterBabyUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so that addView is the one place attaching
    // happens, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.baby_item_adapter_baby_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemAdapterBabyUtilBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, the break carries the failing id out. For example,
    // with count and danwei present but image absent, the message names image and name is never
    // checked.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.danwei;
      TextView danwei = (TextView) rootView.findViewById(id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a FrameLayout, or a child of the wrong widget type, fails with
      // ClassCastException here or at its lookup.
      return new BabyItemAdapterBabyUtilBinding((FrameLayout) rootView, count, danwei, image, name);
    }
    // The resource name turns the numeric id back into a readable one for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
