/*
 * Wraps the answer-option item layout. inflate loads the layout and hands its root to bind, which
 * looks up four child views by id and stores them, with the root, in final fields. Callers either
 * inflate a new tree or bind an existing one, then reach the views through the public fields and
 * getRoot. A missing child, or a root that is not a ConstraintLayout, makes bind throw, so a
 * caller never gets a binding with only some views set.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemZhuangYuanAnswerOptionBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to ConstraintLayout, so getRoot returns that type
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView border;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView option;

  @NonNull
  public final ImageView pic;

  private EducationItemZhuangYuanAnswerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView border, @NonNull RoundConstraintLayout container,
      @NonNull RoundTextView option, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.border = border;
    this.container = container;
    this.option = option;
    this.pic = pic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params. Attaching
    // is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.education_item_zhuang_yuan_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswerOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in field order, so when several views are missing the reported id is the earliest
    // one: container is named before pic.
    missingId: {
      id = R.id.border;
      RoundCircleView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.option;
      RoundTextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown after all four lookups succeed.
      return new EducationItemZhuangYuanAnswerOptionBinding((ConstraintLayout) rootView, border,
          container, option, pic);
    }
    // Turns the numeric id into its full resource name for the exception message, which joins the
    // result of StringDecoder.decode with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
