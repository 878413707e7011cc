/*
 * Connects the done-and-working photo layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up the edit button, the image with id emp and the
 * recycler, then wraps them together with the ConstraintLayout root. Callers take the root from
 * getRoot to show it, and use the public fields instead of calling findViewById again.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityBabyRecordPhotoDoneAndWorkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recycler;

  private BabyActivityBabyRecordPhotoDoneAndWorkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView edit, @NonNull ImageView emp, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.edit = edit;
    // The emptyView field holds the view whose layout id is emp.
    this.emptyView = emp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityBabyRecordPhotoDoneAndWorkingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityBabyRecordPhotoDoneAndWorkingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent. A non-null parent still supplies the layout params, and addView below
    // does the attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.baby_activity_baby_record_photo_done_and_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityBabyRecordPhotoDoneAndWorkingBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.edit;
      RoundTextView edit = (RoundTextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = (ImageView) rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new BabyActivityBabyRecordPhotoDoneAndWorkingBinding((ConstraintLayout) rootView, edit,
          emp, recycler);
    }
    // Reached only through a break. id holds the first lookup that returned null, checked in the
    // order edit, emp, recycler. The exception message ends with that id's resource name, e.g. the
    // name for recycler when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
