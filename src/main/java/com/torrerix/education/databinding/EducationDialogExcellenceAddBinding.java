/*
 * Ties the education_dialog_excellence_add layout to one object holding its root ConstraintLayout
 * and sixteen child views found by id. Both inflate methods end in bind, and bind also accepts a
 * view that is already inflated. bind looks up every child in a fixed order and builds the object
 * only when all are found, so no view field is ever null. If any lookup fails, bind throws
 * NullPointerException whose message ends with the resource name of the first missing id.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * The constructor is private, so bind is the only way to get an instance, and the final fields
 * keep the same views for the object's life.
 */
public final class EducationDialogExcellenceAddBinding implements ViewBinding {

  /**
   * This is the view handed to bind, cast to ConstraintLayout, so the layout's root element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView cancelBg;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView selectType;

  @NonNull
  public final RoundTextView spinnerBg;

  @NonNull
  public final RoundConstraintLayout spinnerLayout;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final RoundTextView tv3;

  @NonNull
  public final RoundTextView tv4;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final RoundEditText workEt;

  @NonNull
  public final TextView workTv;

  /**
   * This only stores references; every null check has already run in bind.
   */
  private EducationDialogExcellenceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RoundTextView cancel, @NonNull RoundTextView cancelBg,
      @NonNull RoundTextView certain, @NonNull ImageView close,
      @NonNull RoundConstraintLayout layout, @NonNull RoundTextView selectType,
      @NonNull RoundTextView spinnerBg, @NonNull RoundConstraintLayout spinnerLayout,
      @NonNull RoundTextView tv1, @NonNull RoundTextView tv2, @NonNull RoundTextView tv3,
      @NonNull RoundTextView tv4, @NonNull TextView typeTv, @NonNull RoundEditText workEt,
      @NonNull TextView workTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cancel = cancel;
    this.cancelBg = cancelBg;
    this.certain = certain;
    this.close = close;
    this.layout = layout;
    this.selectType = selectType;
    this.spinnerBg = spinnerBg;
    this.spinnerLayout = spinnerLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.typeTv = typeTv;
    this.workEt = workEt;
    this.workTv = workTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are ignored and the root is left detached, so
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while a non-null parent
    // still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.education_dialog_excellence_add, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExcellenceAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. Because
    // lookups stop at the first miss, for example a layout lacking both tv2 and work_tv reports
    // only tv2.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      RoundTextView cancelBg = rootView.findViewById(id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.select_type;
      RoundTextView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.spinner_bg;
      RoundTextView spinnerBg = rootView.findViewById(id);
      if (spinnerBg == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RoundConstraintLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RoundTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      RoundTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.work_et;
      RoundEditText workEt = rootView.findViewById(id);
      if (workEt == null) {
        break missingId;
      }

      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new EducationDialogExcellenceAddBinding((ConstraintLayout) rootView, arrow, cancel,
          cancelBg, certain, close, layout, selectType, spinnerBg, spinnerLayout, tv1, tv2, tv3, tv4,
          typeTv, workEt, workTv);
    }
    // getResourceName gives the full package:type/entry name, ending in id/work_tv for a missing
    // work_tv, and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // concat puts the decoded prefix first, so the resource name always ends the message.
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
