/*
 * Binds a layout with six required child views and a ConstraintLayout root into final fields.
 * inflate builds the tree from the layout resource and always finishes through bind. bind looks up
 * each child by id in a fixed order and throws on the first one that is absent, so construction
 * only happens once every reference is known to be non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView select;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private EducationBoCaiEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull RoundTextView confirm, @NonNull TextView edit,
      @NonNull LinearLayout linear, @NonNull RecyclerView recycler, @NonNull ImageView select) {
    this.root = rootView;
    this.bottom = bottom;
    this.confirm = confirm;
    this.edit = edit;
    this.linear = linear;
    this.recycler = recycler;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationBoCaiEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters, and the caller must add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_bo_cai_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiEditActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Lookups run in the order bottom, confirm, edit, linear, recycler, select. If edit is
    // missing, id still holds R.id.edit at the throw, and linear, recycler and select are not
    // checked.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = (RoundTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit;
      // edit is typed as TextView, so the layout's view under this id must be a TextView or a
      // subclass, or the cast throws ClassCastException.
      TextView edit = (TextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = (ImageView) rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all six lookups succeeded.
      return new EducationBoCaiEditActivityBinding((ConstraintLayout) rootView, bottom, confirm,
          edit, linear, recycler, select);
    }
    // Turns the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
