/*
 * Binds the five child views of the education_view_xian_feng_exam_computer layout, found by id
 * under a ConstraintLayout root, to typed fields. The inflate overloads create the tree and pass
 * its root to bind. bind either builds the instance through the private constructor or throws,
 * naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewXianFengExamComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView wrongIcon;

  /**
   * Only bind calls this. The list, note, star and wrong parameters land in renamed fields, so the
   * order in bind's call decides which view goes in which field.
   */
  private EducationViewXianFengExamComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout historyContainer, @NonNull RecyclerView list,
      @NonNull ImageView note, @NonNull ImageView star, @NonNull ImageView wrong) {
    this.rootView = rootView;
    this.historyContainer = historyContainer;
    this.recordList = list;
    this.noteIcon = note;
    this.starIcon = star;
    this.wrongIcon = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout parameters for the root, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_xian_feng_exam_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewXianFengExamComputerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order and each one sets id first. So if star is absent, id is
    // R.id.star when the block is left, and wrong is never looked up.
    missingId: {
      id = R.id.historyContainer;
      LinearLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.note;
      ImageView noteIcon = rootView.findViewById(id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.wrong;
      ImageView wrongIcon = rootView.findViewById(id);
      if (wrongIcon == null) {
        break missingId;
      }

      return new EducationViewXianFengExamComputerBinding((ConstraintLayout) rootView,
          historyContainer, recordList, noteIcon, starIcon, wrongIcon);
    }
    // getResourceName turns the missing id into its package:type/entry name for the exception
    // message, which ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
