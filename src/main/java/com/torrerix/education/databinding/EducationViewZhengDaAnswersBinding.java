/*
 * Binds the education_view_zheng_da_answers layout, whose only required child is the RecyclerView
 * with id list, exposed as answerList. inflate creates the tree and hands its root to bind, which
 * builds the binding or throws with the missing id's resource name.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewZhengDaAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answerList;

  private EducationViewZhengDaAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answerList) {
    this.rootView = rootView;
    this.answerList = answerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewZhengDaAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewZhengDaAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent, if given, only
    // supplies layout params until addView.
    View root = inflater.inflate(R.layout.education_view_zheng_da_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewZhengDaAnswersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The field is named answerList, but the layout id it binds to is list.
      id = R.id.list;
      RecyclerView answerList = rootView.findViewById(id);
      if (answerList == null) {
        break missingId;
      }

      return new EducationViewZhengDaAnswersBinding((ConstraintLayout) rootView, answerList);
    }
    // Only R.id.list can lead here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
