/*
 * Binds the education_activity_guests_seated_guest layout: an add button, a back image, an image
 * named empty and a RecyclerView, all under a ConstraintLayout root. Both inflate overloads end in
 * bind, which resolves the four ids in order. It either returns a binding holding all of them or
 * throws naming the first id it could not find. The binding holds no state of its own beyond these
 * fixed references.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGuestsSeatedGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView recycler;

  private EducationActivityGuestsSeatedGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull ImageView empty,
      @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.add = add;
    this.back = back;
    this.empty = empty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_guests_seated_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedGuestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order add, back, empty, recycler, so a tree lacking both back and
    // recycler reports back.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view with this id that is not a RecyclerView throws ClassCastException here instead of
      // reaching the break.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new EducationActivityGuestsSeatedGuestBinding((ConstraintLayout) rootView, add, back,
          empty, recycler);
    }
    // Only the first missing id is reported, because bind stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
