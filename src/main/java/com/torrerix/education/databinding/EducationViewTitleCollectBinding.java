/*
 * Binds the education_view_title_collect layout, whose root must be a ConstraintLayout, to its
 * RecyclerView recycler and ViewPager2 viewpager: inflate builds the tree and hands it to bind,
 * which finds both children by id or throws.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewTitleCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager2 viewpager;

  private EducationViewTitleCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewTitleCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewTitleCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.education_view_title_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewTitleCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // recycler is looked up first, so if both views are missing the message names recycler.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view with this id that is not a ViewPager2 raises ClassCastException here, since the
      // generic result is cast on assignment.
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new EducationViewTitleCollectBinding((ConstraintLayout) rootView, recycler, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.decode's result with the missing resource's name appended.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
