/*
 * Binds the education_activity_guests_seated_seats layout: add and search buttons, a back image,
 * an edit field, an image and a RecyclerView under a ConstraintLayout root. inflate builds the
 * tree and calls bind, which fetches the six children by id in a fixed order. The binding is built
 * only when each child is found; the first absent id ends the search and is named in the thrown
 * exception.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGuestsSeatedSeatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditText edit;

  /**
   * Looked up by R.id.emp, not by a name matching this field, so a missing view reports emp in the
   * error.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView search;

  private EducationActivityGuestsSeatedSeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull RoundEditText edit,
      @NonNull ImageView emptyView, @NonNull RecyclerView recycler, @NonNull RoundTextView search) {
    this.root = rootView;
    this.add = add;
    this.back = back;
    this.edit = edit;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so the binding's
    // root is the inflated view even when attached.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedSeatsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies exactly the view
    // that was null.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      RoundTextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new EducationActivityGuestsSeatedSeatsBinding((ConstraintLayout) rootView, add, back,
          edit, emptyView, recycler, search);
    }
    // Only reached via break; the message joins a fixed prefix with the resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
