/*
 * Binds the baby_item_children_store layout: a RoundCircleView background, an ImageView icon and a
 * RoundTextView text, all under a ConstraintLayout root. The inflate overloads and bind share one
 * path that ends in bind. bind looks the three ids up in order and only then calls the private
 * constructor. A layout change that drops one of these ids or changes its view type breaks binding
 * at run time.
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
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyItemChildrenStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView text;

  private BabyItemChildrenStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView background, @NonNull ImageView icon, @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemChildrenStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemChildrenStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.baby_item_children_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemChildrenStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      RoundCircleView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      RoundTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new BabyItemChildrenStoreBinding((ConstraintLayout) rootView, background, icon, text);
    }
    // id is the last id tried, so the message names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
