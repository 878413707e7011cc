/*
 * Binds the baby_view_compute_relationship layout, whose root is a RoundConstraintLayout holding
 * one RoundImageView. bind looks up that single id and either returns a binding holding both views
 * or throws a NullPointerException carrying the id's resource name. The inflate overloads only
 * create the view and delegate to bind.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringDecoder;

public final class BabyViewComputeRelationshipBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundImageView computeIv;

  private BabyViewComputeRelationshipBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView computeIv) {
    this.root = rootView;
    this.computeIv = computeIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyViewComputeRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewComputeRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attaching is a separate addView that needs
    // parent non-null.
    View root = inflater.inflate(R.layout.baby_view_compute_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewComputeRelationshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports compute_iv.
      id = R.id.compute_iv;
      RoundImageView computeIv = rootView.findViewById(id);
      if (computeIv == null) {
        break missingId;
      }

      // getRoot returns RoundConstraintLayout, so this cast fails with ClassCastException for any
      // other root type.
      return new BabyViewComputeRelationshipBinding((RoundConstraintLayout) rootView, computeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
