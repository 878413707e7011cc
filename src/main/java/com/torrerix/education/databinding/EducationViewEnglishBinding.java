/*
 * Binds the three image views of the education_view_english layout to typed fields. inflate
 * creates the layout and delegates to bind, which finds each view by id and throws if one is
 * missing. The constructor is private, so every instance comes from bind with all three views
 * present.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundImageView fillBlankRoot;

  @NonNull
  public final RoundImageView footEnglishRoot;

  @NonNull
  public final RoundImageView translateRoot;

  private EducationViewEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView fillBlankRoot, @NonNull RoundImageView footEnglishRoot,
      @NonNull RoundImageView translateRoot) {
    this.root = rootView;
    this.fillBlankRoot = fillBlankRoot;
    this.footEnglishRoot = footEnglishRoot;
    this.translateRoot = translateRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams, while
    // the separate addView keeps the layout root, not the parent, as the bound view.
    View root = inflater.inflate(R.layout.education_view_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEnglishBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Lookups run in the order fillBlankRoot, footEnglishRoot, translateRoot. The first missing
    // one breaks out with its id kept for the error below.
    missingId: {
      id = R.id.fillBlankRoot;
      RoundImageView fillBlankRoot = rootView.findViewById(id);
      if (fillBlankRoot == null) {
        break missingId;
      }

      id = R.id.footEnglishRoot;
      RoundImageView footEnglishRoot = rootView.findViewById(id);
      if (footEnglishRoot == null) {
        break missingId;
      }

      id = R.id.translateRoot;
      RoundImageView translateRoot = rootView.findViewById(id);
      if (translateRoot == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; another type throws a
      // ClassCastException here.
      return new EducationViewEnglishBinding((ConstraintLayout) rootView, fillBlankRoot,
          footEnglishRoot, translateRoot);
    }
    // The missing id's resource name is appended to the exception message, so a failed bind
    // reports which view was absent instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
