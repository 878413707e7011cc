/*
 * Binds the children-name dialog layout's views to typed fields: cancel and confirm controls, a
 * date field with its icon and label, a round inner layout, a name entry with its label, and a
 * title. inflate builds the tree from R.layout.baby_dialog_children_name and passes its root to
 * bind. bind looks up the nine ids in a fixed order and calls the private constructor only when
 * every view exists. A missing view ends in a NullPointerException naming it, so a returned
 * binding never holds a null field.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyDialogChildrenNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancelTv;

  @NonNull
  public final RoundTextView certainTv;

  @NonNull
  public final RoundTextView dateEt;

  @NonNull
  public final ImageView dateView;

  /**
   * Named date_tv, unlike the other fields; code that reads this label must use that exact name.
   */
  @NonNull
  public final TextView date_tv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  /**
   * cancel, certain and dateEt are all RoundTextView, and dateTv, nameTv and title are all
   * TextView, so this order must match the argument order in bind or views are swapped silently.
   */
  private BabyDialogChildrenNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancel, @NonNull RoundTextView certain,
      @NonNull RoundTextView dateEt, @NonNull ImageView dateIv, @NonNull TextView dateTv,
      @NonNull RoundConstraintLayout layout, @NonNull RoundEditText nameEt,
      @NonNull TextView nameTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancel;
    this.certainTv = certain;
    this.dateEt = dateEt;
    // The date_iv view is stored as dateView.
    this.dateView = dateIv;
    this.date_tv = dateTv;
    this.layout = layout;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.titleTv = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogChildrenNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogChildrenNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root instead of the parent because attachToRoot is false;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.baby_dialog_children_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogChildrenNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup; a null result jumps past the constructor with id
    // naming that view, e.g. R.id.name_et when the name entry is missing but the six views before
    // it were found.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certainTv = rootView.findViewById(id);
      if (certainTv == null) {
        break missingId;
      }

      id = R.id.date_et;
      RoundTextView dateEt = rootView.findViewById(id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.date_iv;
      ImageView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView date_tv = rootView.findViewById(id);
      if (date_tv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name_et;
      RoundEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null; the cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new BabyDialogChildrenNameBinding((ConstraintLayout) rootView, cancelTv, certainTv,
          dateEt, dateView, date_tv, layout, nameEt, nameTv, titleTv);
    }
    // Turns the failed id into its full resource name so the error shows which view the layout
    // lacks.
    String resourceName = rootView.getResources().getResourceName(id);
    // The missing view's name is appended to a decoded prefix to form the exception message.
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
