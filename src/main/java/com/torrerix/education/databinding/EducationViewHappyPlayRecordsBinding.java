/*
 * Binds the RecyclerView and the tip text view of the education_view_happy_play_records layout to
 * typed fields under a ConstraintLayout root. Either inflate overload ends in bind, which requires
 * both ids to resolve and otherwise throws, naming the missing one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewHappyPlayRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tip;

  private EducationViewHappyPlayRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tip) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached, and its XML layout_
    // attributes are not applied because no container exists to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_happy_play_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewHappyPlayRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // recycler is checked before tip, so when neither exists the reported name is recycler's.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Both views were found; the cast still requires the root to be a ConstraintLayout.
      return new EducationViewHappyPlayRecordsBinding((ConstraintLayout) rootView, recycler, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever id the last break left in id.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
