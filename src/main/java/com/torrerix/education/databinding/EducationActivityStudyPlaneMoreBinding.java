/*
 * Binds the views of the education_activity_study_plane_more layout, whose ConstraintLayout root
 * holds a back image, an empty-state image and text, a plan RecyclerView and a toolbar. inflate
 * creates the layout and passes its root to bind, or callers can use bind on a view they already
 * have. bind looks up each child by id and either returns a binding with every field non-null or
 * throws, naming the first id it could not find.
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

public final class EducationActivityStudyPlaneMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView planRecycler;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView emptyText;

  private EducationActivityStudyPlaneMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView empty, @NonNull RecyclerView planRv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvEmpty) {
    this.rootLayout = rootView;
    this.backImage = back;
    this.emptyImage = empty;
    this.planRecycler = planRv;
    this.toolbar = toolbar;
    this.emptyText = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always gets the ConstraintLayout. The parent still supplies layout params, and the view
    // is added to it separately below.
    View root = inflater.inflate(R.layout.education_activity_study_plane_more, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityStudyPlaneMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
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

      id = R.id.planRv;
      RecyclerView planRv = rootView.findViewById(id);
      if (planRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new EducationActivityStudyPlaneMoreBinding((ConstraintLayout) rootView, back, empty,
          planRv, toolbar, tvEmpty);
    }
    // The exception message is the decoded prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
