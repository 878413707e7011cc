/*
 * View binding for the item_luggage_group layout. It holds the ConstraintLayout root, plus the
 * group title text and arrow image, both looked up by id once when bound. Each inflate path
 * finishes in bind.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;

public final class ItemLuggageGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final ImageView ivArrow;

  private ItemLuggageGroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvGroupTitle = rootView.findViewById(R.id.tv_group_title);
    this.ivArrow = rootView.findViewById(R.id.iv_arrow);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuggageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container, the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuggageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params.
    // addView attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_luggage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuggageGroupBinding bind(@NonNull View rootView) {
    // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
    return new ItemLuggageGroupBinding((ConstraintLayout) rootView);
  }
}
