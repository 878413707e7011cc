/*
 * Binds the education_activity_search_idiom layout to six typed fields: a back image, a
 * RecyclerView, an EditText search field, a TextView next to it and an ImageView/TextView pair
 * named null_iv and null_tv. inflate creates the views and delegates to bind. bind verifies all
 * six ids in a fixed order before building the binding. The fields are final and refer to views of
 * that single inflated tree.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivitySearchIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idiomBack;

  @NonNull
  public final RecyclerView idiomRecycler;

  @NonNull
  public final EditText idiomSearch;

  @NonNull
  public final TextView idiomSearchBt;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  private EducationActivitySearchIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idiomBack, @NonNull RecyclerView idiomRecycler,
      @NonNull EditText idiomSearch, @NonNull TextView idiomSearchBt, @NonNull ImageView nullIv,
      @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.idiomBack = idiomBack;
    this.idiomRecycler = idiomRecycler;
    this.idiomSearch = idiomSearch;
    this.idiomSearchBt = idiomSearchBt;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding with addView means attachToParent true needs a real
    // parent. The parent is otherwise used only for layout parameters.
    View root = inflater.inflate(R.layout.education_activity_search_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivitySearchIdiomBinding bind(@NonNull View rootView) {
    int id;
    // The ids here mix underscores and camel case, for example idiom_searchBt and null_iv. Each
    // field name is derived from its id while the lookup uses the id exactly as written in the
    // layout.
    missingId: {
      id = R.id.idiom_back;
      ImageView idiomBack = rootView.findViewById(id);
      if (idiomBack == null) {
        break missingId;
      }

      id = R.id.idiom_recycler;
      RecyclerView idiomRecycler = rootView.findViewById(id);
      if (idiomRecycler == null) {
        break missingId;
      }

      id = R.id.idiom_search;
      // The search field must be an EditText in the layout, since a mismatched class fails on this
      // assignment with ClassCastException instead of reaching the missing-id path.
      EditText idiomSearch = rootView.findViewById(id);
      if (idiomSearch == null) {
        break missingId;
      }

      id = R.id.idiom_searchBt;
      TextView idiomSearchBt = rootView.findViewById(id);
      if (idiomSearchBt == null) {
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

      // All six lookups have succeeded at this point, so every public field of the new binding is
      // non-null.
      return new EducationActivitySearchIdiomBinding((ConstraintLayout) rootView, idiomBack,
          idiomRecycler, idiomSearch, idiomSearchBt, nullIv, nullTv);
    }
    // If, say, null_tv is absent, the first five lookups pass and the sixth breaks out. The thrown
    // message then ends with the resource name of null_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
