/*
 * Binds a collection screen layout: a ConstraintLayout root holding two RecyclerViews, an
 * ImageView and TextView for an empty state, and a constraint Group over some of these views. The
 * inflate overloads create the tree from the layout resource and pass it to bind, which resolves
 * all five children by id in turn. Only a layout containing every one of them produces a binding;
 * the first absent id is reported in a thrown NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationFragmentTitleColltectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDetail;

  private EducationFragmentTitleColltectBinding(@NonNull ConstraintLayout root,
      @NonNull Group group, @NonNull ImageView nullIv, @NonNull TextView nullTv,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerDetail) {
    this.root = root;
    this.group = group;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.recycler = recycler;
    this.recyclerDetail = recyclerDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, so the returned view is this layout's root;
    // it is attached afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.education_fragment_title_colltect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentTitleColltectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run group, null_iv, null_tv, recycler, recycler_detail, each storing its id first;
    // the Group is found by id like any view, so the first null of the five leaves its id in place
    // and ends the block.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = rootView.findViewById(id);
      if (recyclerDetail == null) {
        break missingId;
      }

      // All five children were found, so construction cannot see a null; the root cast still
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EducationFragmentTitleColltectBinding((ConstraintLayout) rootView, group, nullIv,
          nullTv, recycler, recyclerDetail);
    }
    // For example, if recycler_detail is absent, id is R.id.recycler_detail here and its full
    // resource name is appended to the decoded prefix in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
