/*
 * Gives typed access to a RecyclerView and a RoundTextView inside a layout whose root is a
 * ConstraintLayout. inflate creates the tree, adds it to a parent if asked, and hands the root to
 * bind. bind finds both children by id and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewZhuangYuanAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RoundTextView roundTextView5;

  private EducationViewZhuangYuanAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull RoundTextView roundTextView5) {
    this.rootView = rootView;
    this.list = list;
    this.roundTextView5 = roundTextView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens separately, so bind gets
    // the inflated root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_zhuang_yuan_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhuangYuanAnswersBinding bind(@NonNull View rootView) {
    int id;
    // list is looked up before roundTextView5, so if both are missing the error names list,
    // because id still holds its value at the break.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      return new EducationViewZhuangYuanAnswersBinding((ConstraintLayout) rootView, list,
          roundTextView5);
    }
    // Reports the resource name of the id whose lookup failed, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
