/*
 * Binds five child views of the education_dialog_idiom_delete layout and its ConstraintLayout root
 * to typed final fields. Both inflate methods end in bind, which finds each view by id in a fixed
 * order and throws, naming the id, at the first one that is absent. Several field names differ
 * from their ids: cancelCircle comes from cancelCir, closeIcon from ivClose, and tip from tvTip.
 * Code that searches by id therefore has to use the id names, not the field names.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogIdiomDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other layouts here, cancel is a RoundTextView in this one, so its declared type
   * must match what this layout contains.
   */
  @NonNull
  public final RoundTextView cancel;

  /**
   * Filled from the view with id R.id.cancelCir.
   */
  @NonNull
  public final RoundCircleView cancelCircle;

  /**
   * Filled from the view with id R.id.ivClose; it is the only ImageView field in this binding.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final TextView tip;

  private EducationDialogIdiomDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundCircleView cancelCir, @NonNull ImageView ivClose,
      @NonNull RoundTextView sure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelCircle = cancelCir;
    this.closeIcon = ivClose;
    this.sure = sure;
    this.tip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, addView below attaches the root,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.education_dialog_idiom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogIdiomDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelCir;
      RoundCircleView cancelCir = rootView.findViewById(id);
      if (cancelCir == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // An R.id.ivClose view that is not an ImageView fails here with ClassCastException.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters (cancel, cancelCir, ivClose,
      // sure, tvTip), because each one is stored under its renamed field.
      return new EducationDialogIdiomDeleteBinding((ConstraintLayout) rootView, cancel, cancelCir,
          ivClose, sure, tvTip);
    }
    // id holds the first lookup that failed; for example, a missing R.id.sure is reported by its
    // resource name even if R.id.tvTip is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
