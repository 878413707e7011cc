/*
 * Connects the views of the error-notebooks screen layout to typed fields, so callers can reach
 * each one without looking up ids. The inflate overloads build the layout from
 * R.layout.education_view_error_notebooks and pass the new root to bind. bind then finds all 25
 * child views by id, one after another, and builds the instance only when every lookup succeeds.
 * If any view is missing, bind stops at the first one and throws a NullPointerException whose
 * message ends with that view's resource name. Every field is final, so an instance always holds
 * the views found in the one bind call that created it.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewErrorNotebooksBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, which getRoot returns; bind fills it by casting the view it
   * was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout dateContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDown2;

  @NonNull
  public final RoundConstraintLayout recordWayContainer;

  @NonNull
  public final RecyclerView rvNoteBooks;

  @NonNull
  public final RoundLinearLayout selectDateContainer;

  @NonNull
  public final RoundLinearLayout selectWayContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final RoundTextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final RoundTextView tvIdiom;

  @NonNull
  public final RoundTextView tvMonthAgo;

  @NonNull
  public final RoundTextView tvNative;

  @NonNull
  public final RoundTextView tvRun;

  @NonNull
  public final RoundTextView tvThreeAgo;

  @NonNull
  public final RoundTextView tvToday;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWayTip;

  @NonNull
  public final RoundTextView tvWeekAgo;

  private EducationViewErrorNotebooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout dateContainer,
      @NonNull ImageView emptyIv, @NonNull ImageView ivDown, @NonNull ImageView ivDown2,
      @NonNull RoundConstraintLayout recordWayContainer, @NonNull RecyclerView rvNoteBooks,
      @NonNull RoundLinearLayout selectDateContainer,
      @NonNull RoundLinearLayout selectWayContainer, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull RoundTextView tvAdd, @NonNull RoundTextView tvAll,
      @NonNull TextView tvDate, @NonNull TextView tvDateTip, @NonNull RoundTextView tvIdiom,
      @NonNull RoundTextView tvMonthAgo, @NonNull RoundTextView tvNative,
      @NonNull RoundTextView tvRun, @NonNull RoundTextView tvThreeAgo,
      @NonNull RoundTextView tvToday, @NonNull TextView tvWay, @NonNull TextView tvWayTip,
      @NonNull RoundTextView tvWeekAgo) {
    this.rootView = rootView;
    this.back = back;
    this.dateContainer = dateContainer;
    this.emptyIv = emptyIv;
    this.ivDown = ivDown;
    this.ivDown2 = ivDown2;
    this.recordWayContainer = recordWayContainer;
    this.rvNoteBooks = rvNoteBooks;
    this.selectDateContainer = selectDateContainer;
    this.selectWayContainer = selectWayContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvIdiom = tvIdiom;
    this.tvMonthAgo = tvMonthAgo;
    this.tvNative = tvNative;
    this.tvRun = tvRun;
    this.tvThreeAgo = tvThreeAgo;
    this.tvToday = tvToday;
    this.tvWay = tvWay;
    this.tvWayTip = tvWayTip;
    this.tvWeekAgo = tvWeekAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The LayoutInflater then creates no layout
    // params for the root from a parent, so the caller must set them if it adds the root somewhere
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params that fit it, while false keeps the
    // inflater from adding the view; the add happens below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.education_view_error_notebooks, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it is already in the parent even when bind then
      // throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewErrorNotebooksBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    // Every null check below uses break to jump straight to the throw after this block. The return
    // inside the block runs only when all lookups have succeeded.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its children and returns null when no view has this id.
      // The result is cast to the declared type, so a view with the right id but another class
      // causes a ClassCastException instead of a null.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      RoundConstraintLayout dateContainer = rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivDown2;
      ImageView ivDown2 = rootView.findViewById(id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.recordWayContainer;
      RoundConstraintLayout recordWayContainer = rootView.findViewById(id);
      if (recordWayContainer == null) {
        break missingId;
      }

      // The list that shows the notebook entries is looked up like the other views; setting its
      // adapter and layout manager is left to whoever uses this binding.
      id = R.id.rvNoteBooks;
      RecyclerView rvNoteBooks = rootView.findViewById(id);
      if (rvNoteBooks == null) {
        break missingId;
      }

      id = R.id.selectDateContainer;
      RoundLinearLayout selectDateContainer = rootView.findViewById(id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.selectWayContainer;
      RoundLinearLayout selectWayContainer = rootView.findViewById(id);
      if (selectWayContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      RoundTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAll;
      RoundTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTip;
      TextView tvDateTip = rootView.findViewById(id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tvIdiom;
      RoundTextView tvIdiom = rootView.findViewById(id);
      if (tvIdiom == null) {
        break missingId;
      }

      id = R.id.tvMonthAgo;
      RoundTextView tvMonthAgo = rootView.findViewById(id);
      if (tvMonthAgo == null) {
        break missingId;
      }

      id = R.id.tvNative;
      RoundTextView tvNative = rootView.findViewById(id);
      if (tvNative == null) {
        break missingId;
      }

      id = R.id.tvRun;
      RoundTextView tvRun = rootView.findViewById(id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tvThreeAgo;
      RoundTextView tvThreeAgo = rootView.findViewById(id);
      if (tvThreeAgo == null) {
        break missingId;
      }

      id = R.id.tvToday;
      RoundTextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tvWayTip;
      TextView tvWayTip = rootView.findViewById(id);
      if (tvWayTip == null) {
        break missingId;
      }

      id = R.id.tvWeekAgo;
      RoundTextView tvWeekAgo = rootView.findViewById(id);
      if (tvWeekAgo == null) {
        break missingId;
      }

      // The given root must itself be a ConstraintLayout, or this cast throws ClassCastException
      // after every child has already been found.
      return new EducationViewErrorNotebooksBinding((ConstraintLayout) rootView, back,
          dateContainer, emptyIv, ivDown, ivDown2, recordWayContainer, rvNoteBooks,
          selectDateContainer, selectWayContainer, toolbar, toolbarTitle, tvAdd, tvAll, tvDate,
          tvDateTip, tvIdiom, tvMonthAgo, tvNative, tvRun, tvThreeAgo, tvToday, tvWay, tvWayTip,
          tvWeekAgo);
    }
    // Turns the id of the first view that was not found into its full resource name, in the form
    // package:id/entry, for example com.torrerix.education:id/tvAdd when tvAdd was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing view's resource name, so the failure names the
    // exact view id that could not be found.
    throw new NullPointerException(StringDecoder.decrypt("").concat(missingId));
  }
}
