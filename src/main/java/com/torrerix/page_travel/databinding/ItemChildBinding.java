/*
 * View binding for the item_child layout. It holds the ConstraintLayout root, plus the name text,
 * money text, icon image and export button, each found by id once when bound. inflate builds the
 * row from the layout, and bind wraps a view that already exists.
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

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView exportButton;

  private ItemChildBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.nameText = rootView.findViewById(R.id.name_text);
    this.moneyText = rootView.findViewById(R.id.money_text);
    this.iconImage = rootView.findViewById(R.id.icon_image);
    this.exportButton = rootView.findViewById(R.id.export_button);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The root is added by addView only when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ItemChildBinding((ConstraintLayout) rootView);
  }
}
