/*
 * Binds the baby_activity_sleep_record_add layout's five children (back icon, button, container
 * text, emp image and list) into final fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the five ids in order and builds the binding only when all are
 * found, and otherwise throws on the first absent one.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivitySleepRecordAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast to ConstraintLayout in bind happens only after all five lookups
   * pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView btn;

  /**
   * Declared as a RoundTextView despite its name, so the cast in bind fails if the container id
   * belongs to any other view type.
   */
  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  private BabyActivitySleepRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView btn, @NonNull RoundTextView container,
      @NonNull ImageView emp, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.container = container;
    this.emp = emp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivitySleepRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root has no LayoutParams from a container until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivitySleepRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; the parent, when given, only shapes
    // LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.baby_activity_sleep_record_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivitySleepRecordAddBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      RoundTextView btn = (RoundTextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = (ImageView) rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Lookup order decides the reported id; for example, if emp and recycler are both missing,
      // emp is reported.
      return new BabyActivitySleepRecordAddBinding((ConstraintLayout) rootView, back, btn,
          container, emp, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full name of the missing id, such as package:id/btn.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
