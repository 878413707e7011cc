/*
 * Binds the education_dialog_leaning_bottle_add_or_del layout, holding a RoundTextView container
 * and a RecyclerView. bind looks up both by id, container first, and returns a binding only when
 * both exist. Otherwise it throws a NullPointerException naming the missing id. The inflate
 * overloads inflate the layout detached, add it to a parent on request, and then delegate to bind.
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

public final class EducationDialogLeaningBottleAddOrDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView container;

  /**
   * Only stored here; bind sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  private EducationDialogLeaningBottleAddOrDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.container = container;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogLeaningBottleAddOrDelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogLeaningBottleAddOrDelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.education_dialog_leaning_bottle_add_or_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogLeaningBottleAddOrDelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // If container is missing, id stays R.id.container and the recycler lookup never runs.
    missingId: {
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

      return new EducationDialogLeaningBottleAddOrDelBinding((ConstraintLayout) rootView, container,
          recycler);
    }
    // The resource name of the first missing id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
