/*
 * Holds typed references to the views of the education_activity_table_add_guests layout: a back
 * image, a RoundTextView done button, an empty-state image, a RecyclerView and a size text, under
 * a ConstraintLayout root. Both inflate overloads end in bind, which checks the five ids in a
 * fixed order. It either returns a binding with all fields set or throws at the first view it
 * cannot find.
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

public final class EducationActivityTableAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView doneButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sizeText;

  private EducationActivityTableAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView done, @NonNull ImageView emp,
      @NonNull RecyclerView recycler, @NonNull TextView size) {
    this.rootLayout = rootView;
    this.backImage = back;
    this.doneButton = done;
    this.emptyImage = emp;
    this.recycler = recycler;
    this.sizeText = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root, not the parent;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.education_activity_table_add_guests, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityTableAddGuestsBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the code after the labeled block can report which view
    // was absent.
    int id;
    // Any null lookup breaks out of this block and skips the return, leading to the exception
    // below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // Casting the root requires education_activity_table_add_guests to have a ConstraintLayout
      // at its top.
      return new EducationActivityTableAddGuestsBinding((ConstraintLayout) rootView, back, done,
          emp, recycler, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded prefix plus the resource name of the id that failed.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
