/*
 * View binding for the baby_view_baby_record_photo layout, holding the root ConstraintLayout plus
 * two image views and a list. The inflate overloads inflate the layout and hand the root to bind,
 * which looks up the three children and either returns a complete binding or throws naming the
 * missing id.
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

import unnamed.StringDecoder;

public final class BabyViewBabyRecordPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doneImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView workingImage;

  private BabyViewBabyRecordPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doneImage, @NonNull RecyclerView recyclerView,
      @NonNull ImageView workingImage) {
    this.rootView = rootView;
    this.doneImage = doneImage;
    this.recyclerView = recyclerView;
    this.workingImage = workingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyViewBabyRecordPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewBabyRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the returned root
    // is always the layout's own view.
    View root = inflater.inflate(R.layout.baby_view_baby_record_photo, parent, false);
    // A true flag needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewBabyRecordPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported.
    int id;
    // The lookups run as done, recycler, working; id keeps the last tried value, so a break leaves
    // the failing id in it.
    missingId: {
      id = R.id.done;
      ImageView doneImage = rootView.findViewById(id);
      if (doneImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.working;
      ImageView workingImage = rootView.findViewById(id);
      if (workingImage == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires rootView to be a
      // ConstraintLayout.
      return new BabyViewBabyRecordPhotoBinding((ConstraintLayout) rootView, doneImage,
          recyclerView, workingImage);
    }
    // The message ends with the full resource name of the first id that was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
