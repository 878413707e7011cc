/*
 * Gives typed access to the views of the idiom-list layout. The inflate methods build the view
 * tree from R.layout.education_activity_colum_idiom_list and can add it to a parent. They then
 * pass the root to bind. bind finds the back image, the RecyclerView and the title by id. It
 * either returns a holder with all three set or throws, naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityColumIdiomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView idiomList;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, which has checked that every
   * argument is non-null.
   */
  private EducationActivityColumIdiomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvIdioms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backImage = ivBack;
    this.idiomList = rvIdioms;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityColumIdiomListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityColumIdiomListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the new root rather than the parent,
    // while parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_activity_colum_idiom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityColumIdiomListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    // Example: if rvIdioms is absent, ivBack has already been found, id still holds R.id.rvIdioms,
    // and the tvTitle lookup never runs.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvIdioms;
      RecyclerView rvIdioms = rootView.findViewById(id);
      if (rvIdioms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new EducationActivityColumIdiomListBinding((ConstraintLayout) rootView, ivBack,
          rvIdioms, tvTitle);
    }
    // This is reached only after a failed lookup. getResourceName turns the numeric id into its
    // resource name, which is appended to the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
