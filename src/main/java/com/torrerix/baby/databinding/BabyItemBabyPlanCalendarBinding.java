/*
 * Binds the baby_item_baby_plan_calendar layout. inflate creates the layout and passes its root to
 * bind, which finds an image child and a text child by id. bind then wraps them with the root in
 * an immutable holder. A missing child stops binding with a NullPointerException naming that id.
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

import unnamed.StringDecoder;

public final class BabyItemBabyPlanCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private BabyItemBabyPlanCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemBabyPlanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemBabyPlanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is done separately so the returned
    // view is the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.baby_item_baby_plan_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemBabyPlanCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // If a lookup returns null, the break skips the remaining lookups and the return, and control
    // falls through to the throw below.
    missingId: {
      id = R.id.item_iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A bound view of another type fails
      // here rather than at lookup.
      return new BabyItemBabyPlanCalendarBinding((ConstraintLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
