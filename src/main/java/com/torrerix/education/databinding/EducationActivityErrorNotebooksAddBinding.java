/*
 * Binds the education_activity_error_notebooks_add layout to typed fields. These cover a
 * RecyclerView, an editable RoundEditText, a toolbar with its title and several TextViews.
 * Instances come only from bind, either directly on an inflated root or through inflate, which
 * creates the layout first. bind checks eleven child ids in a fixed order and keeps the current
 * one in id. The first lookup that returns null ends the search, and the method throws a
 * NullPointerException whose message ends with that id's resource name. When all are found, the
 * root is cast to ConstraintLayout and every reference goes to the constructor.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityErrorNotebooksAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addRv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final RoundEditText edRemark;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final RoundTextView tvSave;

  /**
   * Private, so every instance has already passed the null checks in bind and all fields are
   * non-null.
   */
  private EducationActivityErrorNotebooksAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addRv, @NonNull ImageView back, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull RoundEditText edRemark,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvInputNumber, @NonNull TextView tvInputTip, @NonNull TextView tvRemark,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.addRv = addRv;
    this.back = back;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.edRemark = edRemark;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvInputNumber = tvInputNumber;
    this.tvInputTip = tvInputTip;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. The
    // parent, if any, still provides the root's layout params.
    View root = inflater.inflate(R.layout.education_activity_error_notebooks_add, parent, false);
    // Attaching is done by hand here, so a true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityErrorNotebooksAddBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.addRv;
      RecyclerView addRv = rootView.findViewById(id);
      if (addRv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.edRemark;
      // findViewById casts to the declared type. A view with this id that is not a RoundEditText
      // raises ClassCastException rather than the missing-view error.
      RoundEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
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

      id = R.id.tvInputNumber;
      TextView tvInputNumber = rootView.findViewById(id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tvInputTip;
      TextView tvInputTip = rootView.findViewById(id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrong root type is reported
      // after a missing child.
      return new EducationActivityErrorNotebooksAddBinding((ConstraintLayout) rootView, addRv, back,
          dot1, dot2, edRemark, toolbar, toolbarTitle, tvInputNumber, tvInputTip, tvRemark,
          tvSave);
    }
    // The resource name of the failing id is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
