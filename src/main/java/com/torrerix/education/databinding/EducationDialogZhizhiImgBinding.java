/*
 * Holds typed references to the dialog layout's root ConstraintLayout, its three RoundTextViews
 * (cancel, container, yes) and its RecyclerView, so callers reach them without repeated id
 * lookups. Both inflate overloads end in bind, which looks up each child once and builds the
 * immutable binding. A layout lacking any of the four ids makes bind throw rather than return a
 * partial binding.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogZhizhiImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView yes;

  private EducationDialogZhizhiImgBinding(@NonNull ConstraintLayout root,
      @NonNull RoundTextView cancel, @NonNull RoundTextView container,
      @NonNull RecyclerView recycler, @NonNull RoundTextView yes) {
    this.root = root;
    this.cancel = cancel;
    this.container = container;
    this.recycler = recycler;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogZhizhiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogZhizhiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it while attach stays false, so the
    // returned view is the inflated root itself rather than the parent; attaching happens by hand
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_zhizhi_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogZhizhiImgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break the code below can name the first
    // missing view; lookups run cancel, container, recycler, yes, and findViewById searches
    // rootView and its descendants.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new EducationDialogZhizhiImgBinding((ConstraintLayout) rootView, cancel, container,
          recycler, yes);
    }
    // Reached only through a break: the resource name of the missing id is appended to the decoded
    // prefix and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
