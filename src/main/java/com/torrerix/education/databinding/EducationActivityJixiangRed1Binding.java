/*
 * Binds the education_activity_jixiang_red1 layout, a ConstraintLayout root with a back image, a
 * RecyclerView and a title. Both inflate methods create the view and pass it to bind. bind finds
 * the three children by id and builds the binding only when all of them exist, otherwise it
 * throws.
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

public final class EducationActivityJixiangRed1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private EducationActivityJixiangRed1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityJixiangRed1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJixiangRed1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, and parent is still used for layout params.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.education_activity_jixiang_red1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJixiangRed1Binding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to the missing view's id before breaking out. If back and
    // title are both absent, back is checked first and is the one named.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and a root of any other class throws a
      // ClassCastException here.
      return new EducationActivityJixiangRed1Binding((ConstraintLayout) rootView, back, recycler,
          title);
    }
    // getResourceName turns the numeric id into its full name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
