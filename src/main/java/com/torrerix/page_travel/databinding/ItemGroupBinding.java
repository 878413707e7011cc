/*
 * View binding for the item_group layout. It holds the ConstraintLayout root, plus the time text,
 * money text and arrow image, each found by id once when bound. Both inflate overloads end in
 * bind.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView arrowImage;

  private ItemGroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.timeText = rootView.findViewById(R.id.time_text);
    this.moneyText = rootView.findViewById(R.id.money_text);
    this.arrowImage = rootView.findViewById(R.id.arrow_image);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without automatic attaching. addView runs only for
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ItemGroupBinding((ConstraintLayout) rootView);
  }
}
