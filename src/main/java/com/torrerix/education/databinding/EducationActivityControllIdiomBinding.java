/*
 * Gives typed access to the back image, RecyclerView, tip text and title of the layout
 * R.layout.education_activity_controll_idiom. inflate builds that layout unattached, adds it to a
 * parent if requested, and passes it to bind. bind looks up the four ids in order. It returns a
 * holder whose fields are all non-null, or it throws with the name of the first id it could not
 * find.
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

public final class EducationActivityControllIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so only bind creates instances, which means no field can be null.
   * The parameter back is stored as backImage.
   */
  private EducationActivityControllIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycler, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = back;
    this.recycler = recycler;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityControllIdiomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityControllIdiomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent. parent.addView below
    // then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.education_activity_controll_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityControllIdiomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    // Example: if R.id.tip is absent, back and recycler are found first. The block exits with id
    // equal to R.id.tip, and title is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findViewById is generic: a non-RecyclerView under this id throws ClassCastException here
      // instead of yielding null.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws when the root is not a ConstraintLayout.
      return new EducationActivityControllIdiomBinding((ConstraintLayout) rootView, back, recycler,
          tip, title);
    }
    // This runs only after a failed lookup. The missing id's resource name is appended to the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
