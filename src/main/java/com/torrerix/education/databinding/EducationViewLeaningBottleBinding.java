/*
 * Wraps the education_view_leaning_bottle layout, a ConstraintLayout holding three RoundTextViews
 * (add, container and delete), the emp image and a RecyclerView. Callers use inflate, which builds
 * the tree and calls bind, or call bind directly on an existing view. bind resolves all five
 * children before constructing the binding, so the public fields are never null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewLeaningBottleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * All three RoundTextView fields must be that exact class in the layout, because the typed
   * assignment in bind casts each result.
   */
  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  private EducationViewLeaningBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView container, @NonNull RoundTextView delete,
      @NonNull ImageView emp, @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.add = add;
    this.container = container;
    this.delete = delete;
    this.emp = emp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewLeaningBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLeaningBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView runs after inflation, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.education_view_leaning_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLeaningBottleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to that view for the
    // error report after the block.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      // This is the same R.id.recycler constant that EducationViewLeanTimeCountBinding uses. Since
      // each lookup searches only under its own rootView, the two layouts do not find each other's
      // views.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new EducationViewLeaningBottleBinding((ConstraintLayout) rootView, add, container,
          delete, emp, recycler);
    }
    // If emp were absent, id would still equal R.id.emp here and the exception message would end
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
