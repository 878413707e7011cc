/*
 * Binds a layout whose ConstraintLayout root holds a single RecyclerView, exposing that list as a
 * final field. inflate creates the view tree and bind resolves the list by id, throwing if the
 * layout lacks it.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationFragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recycler;

  private EducationFragmentRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false yields the root view with the parent's layout params; it
    // is added to parent below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.education_fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labeled block holds a single check, but it keeps id set to R.id.recycler
    // so the failure path can report it.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new EducationFragmentRecyclerBinding((ConstraintLayout) rootView, recycler);
    }
    // Reached only when the RecyclerView is absent; its resource name is appended to the decoded
    // prefix and thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
