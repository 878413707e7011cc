/*
 * Binds the four child views of the education_view_guest_seated layout, three views and a
 * RecyclerView, under a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * resolves each id in turn and either returns the populated binding or throws, naming the first
 * absent id.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewGuestSeatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final TextView asdText;

  @NonNull
  public final ImageView empImage;

  @NonNull
  public final RecyclerView recycler;

  private EducationViewGuestSeatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull TextView asdText, @NonNull ImageView empImage,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.asdText = asdText;
    this.empImage = empImage;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGuestSeatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGuestSeatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens in the next step, so that
    // the view passed to bind is the inflated root and not the parent, which inflating with
    // attachToRoot true would return.
    View root = inflater.inflate(R.layout.education_view_guest_seated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGuestSeatedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in the order add, asd, emp, recycler; if add and recycler are both missing,
    // the error names add because its check breaks out first.
    missingId: {
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.asd;
      TextView asdText = rootView.findViewById(id);
      if (asdText == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView empImage = rootView.findViewById(id);
      if (empImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not itself a ConstraintLayout.
      return new EducationViewGuestSeatedBinding((ConstraintLayout) rootView, addButton, asdText,
          empImage, recycler);
    }
    // Turns the int id left by the failed check into its resource name, so the thrown message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
