/*
 * Binds the views of the baby_activity_luckybb_add layout into one object of final fields, so
 * callers reach each child without repeated lookups. Both inflate overloads build the layout and
 * hand its root to bind. bind resolves nine child ids in a fixed order. It either returns a fully
 * populated binding or throws on the first id that is absent. getRoot returns the same
 * ConstraintLayout that bind received, so the fields and the root always belong to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityLuckybbAddBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the given root to this type, so a
   * layout whose root is not a ConstraintLayout fails with ClassCastException, but only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor and is non-null, because bind calls the
   * constructor only after every lookup has found a view.
   */
  @NonNull
  public final RecyclerView addPhotoRv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView edDate;

  @NonNull
  public final RoundEditTextOld edRemark;

  @NonNull
  public final RoundEditTextOld edTitle;

  @NonNull
  public final ConstraintLayout operateBottom;

  @NonNull
  public final RoundTextView sure;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBack;

  private BabyActivityLuckybbAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addPhotoRv, @NonNull ImageView back, @NonNull RoundTextView edDate,
      @NonNull RoundEditTextOld edRemark, @NonNull RoundEditTextOld edTitle,
      @NonNull ConstraintLayout operateBottom, @NonNull RoundTextView sure,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.addPhotoRv = addPhotoRv;
    this.back = back;
    this.edDate = edDate;
    this.edRemark = edRemark;
    this.edTitle = edTitle;
    this.operateBottom = operateBottom;
    this.sure = sure;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityLuckybbAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the XML
    // root's layout sizes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityLuckybbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies matching LayoutParams, and the inflater returns the layout root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.baby_activity_luckybb_add, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityLuckybbAddBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so only a run
    // that passes all nine checks reaches the return inside it.
    missingId: {
      id = R.id.addPhotoRv;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this id exists but has another type.
      RecyclerView addPhotoRv = (RecyclerView) rootView.findViewById(id);
      if (addPhotoRv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edDate;
      RoundTextView edDate = (RoundTextView) rootView.findViewById(id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.edRemark;
      RoundEditTextOld edRemark = (RoundEditTextOld) rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.edTitle;
      RoundEditTextOld edTitle = (RoundEditTextOld) rootView.findViewById(id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.operateBottom;
      ConstraintLayout operateBottom = (ConstraintLayout) rootView.findViewById(id);
      if (operateBottom == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = (RoundTextView) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The order of the lookups above decides which id is reported. For example, if both edDate
      // and sure are missing, the block breaks with id equal to R.id.edDate.
      return new BabyActivityLuckybbAddBinding((ConstraintLayout) rootView, addPhotoRv, back,
          edDate, edRemark, edTitle, operateBottom, sure, toolbar, tvBack);
    }
    // getResourceName turns the id left by the break into its full name, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so a missing tvBack gives a message ending
    // in its id/tvBack name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
