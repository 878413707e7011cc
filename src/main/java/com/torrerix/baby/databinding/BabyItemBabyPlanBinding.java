/*
 * Holds typed references to the views of the baby_item_baby_plan layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind resolves five children by id and returns the binding, or throws if any child is absent. The
 * fields are final and set only in the private constructor, so a binding stays tied to one view
 * tree. getRoot returns the ConstraintLayout root, for adding to a hierarchy or using as a list
 * item view.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringDecoder;

public final class BabyItemBabyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bgImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private BabyItemBabyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bgImage, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemBabyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, so the returned view
    // has no layout params until a caller adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemBabyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // parent. Passing parent still lets the root's layout params be built for it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.baby_item_baby_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemBabyPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.item_bg_iv;
      RoundImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BabyItemBabyPlanBinding((ConstraintLayout) rootView, bgImage, content, date, icon,
          title);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    // The message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
