/*
 * Wraps the views of the education_view_idiom_learn layout, which include a RecyclerView, a
 * progress view and a sign view, in typed final fields on one object. inflate creates the layout
 * and hands its root to bind, and a caller with a root already inflated can call bind directly.
 * bind checks twenty ids in declaration order and returns a binding only when all of them resolve.
 * Otherwise it throws with the resource name of the first id that failed. The root view must be a
 * ConstraintLayout, because bind casts it.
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

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Instances can only come from bind, since the constructor is private. Each public field is final
 * and refers to the view found under the id of the same name.
 */
public final class EducationViewIdiomLearnBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding. It is the view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout bottomContainer;

  @NonNull
  public final RoundTextView goReview;

  @NonNull
  public final RecyclerView idiomRv;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivRemark2;

  @NonNull
  public final RoundConstraintLayout learnClContainer;

  @NonNull
  public final HorizontalProgressView learnPb;

  @NonNull
  public final TextView learnTitle;

  @NonNull
  public final EverydaySignView signView;

  @NonNull
  public final RoundTextView todayLearn;

  @NonNull
  public final RoundConstraintLayout todayLearnContainer;

  @NonNull
  public final RoundTextView todayReview;

  @NonNull
  public final RoundConstraintLayout todayReviewContainer;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final RoundConstraintLayout tvReviewContainer;

  @NonNull
  public final TextView tvTodayBeLearn;

  /**
   * Declared only as View, so the lookup for id view accepts any view class found under it.
   */
  @NonNull
  public final View view;

  private EducationViewIdiomLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout bottomContainer, @NonNull RoundTextView goReview,
      @NonNull RecyclerView idiomRv, @NonNull ImageView ivBook, @NonNull ImageView ivRemark,
      @NonNull ImageView ivRemark2, @NonNull RoundConstraintLayout learnClContainer,
      @NonNull HorizontalProgressView learnPb, @NonNull TextView learnTitle,
      @NonNull EverydaySignView signView, @NonNull RoundTextView todayLearn,
      @NonNull RoundConstraintLayout todayLearnContainer, @NonNull RoundTextView todayReview,
      @NonNull RoundConstraintLayout todayReviewContainer, @NonNull TextView tvLearn,
      @NonNull TextView tvPb, @NonNull TextView tvReview,
      @NonNull RoundConstraintLayout tvReviewContainer, @NonNull TextView tvTodayBeLearn,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.goReview = goReview;
    this.idiomRv = idiomRv;
    this.ivBook = ivBook;
    this.ivRemark = ivRemark;
    this.ivRemark2 = ivRemark2;
    this.learnClContainer = learnClContainer;
    this.learnPb = learnPb;
    this.learnTitle = learnTitle;
    this.signView = signView;
    this.todayLearn = todayLearn;
    this.todayLearnContainer = todayLearnContainer;
    this.todayReview = todayReview;
    this.todayReviewContainer = todayReviewContainer;
    this.tvLearn = tvLearn;
    this.tvPb = tvPb;
    this.tvReview = tvReview;
    this.tvReviewContainer = tvReviewContainer;
    this.tvTodayBeLearn = tvTodayBeLearn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the returned root has no layout
   * params taken from a container.
   */
  @NonNull
  public static EducationViewIdiomLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attaching, so the inflater returns this layout's root instead of
    // the parent. The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.education_view_idiom_learn, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. Attaching happens before bind, so the view is already added if a lookup later
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomLearnBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id that came back null.
    int id;
    // Any null result breaks out of this block, skipping the constructor and jumping to the error
    // path that follows it.
    missingId: {
      id = R.id.bottomContainer;
      // findViewById searches the whole subtree under rootView and yields null when no view has
      // the id.
      RoundConstraintLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.goReview;
      RoundTextView goReview = rootView.findViewById(id);
      if (goReview == null) {
        break missingId;
      }

      id = R.id.idiomRv;
      RecyclerView idiomRv = rootView.findViewById(id);
      if (idiomRv == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivRemark2;
      ImageView ivRemark2 = rootView.findViewById(id);
      if (ivRemark2 == null) {
        break missingId;
      }

      id = R.id.learnClContainer;
      RoundConstraintLayout learnClContainer = rootView.findViewById(id);
      if (learnClContainer == null) {
        break missingId;
      }

      id = R.id.learnPb;
      HorizontalProgressView learnPb = rootView.findViewById(id);
      if (learnPb == null) {
        break missingId;
      }

      id = R.id.learnTitle;
      TextView learnTitle = rootView.findViewById(id);
      if (learnTitle == null) {
        break missingId;
      }

      id = R.id.signView;
      EverydaySignView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.todayLearn;
      RoundTextView todayLearn = rootView.findViewById(id);
      if (todayLearn == null) {
        break missingId;
      }

      id = R.id.todayLearnContainer;
      RoundConstraintLayout todayLearnContainer = rootView.findViewById(id);
      if (todayLearnContainer == null) {
        break missingId;
      }

      id = R.id.todayReview;
      RoundTextView todayReview = rootView.findViewById(id);
      if (todayReview == null) {
        break missingId;
      }

      id = R.id.todayReviewContainer;
      RoundConstraintLayout todayReviewContainer = rootView.findViewById(id);
      if (todayReviewContainer == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tvPb;
      TextView tvPb = rootView.findViewById(id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewContainer;
      RoundConstraintLayout tvReviewContainer = rootView.findViewById(id);
      if (tvReviewContainer == null) {
        break missingId;
      }

      id = R.id.tvTodayBeLearn;
      TextView tvTodayBeLearn = rootView.findViewById(id);
      if (tvTodayBeLearn == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all twenty ids were
      // found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException if the layout's root
      // has another type.
      return new EducationViewIdiomLearnBinding((ConstraintLayout) rootView, bottomContainer,
          goReview, idiomRv, ivBook, ivRemark, ivRemark2, learnClContainer, learnPb, learnTitle,
          signView, todayLearn, todayLearnContainer, todayReview, todayReviewContainer, tvLearn,
          tvPb, tvReview, tvReviewContainer, tvTodayBeLearn, view);
    }
    // getResourceName turns the numeric id back into its name. For instance, a missing ivRemark2
    // yields the name of the ivRemark2 entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix with that name appended. Throwing here ensures no
    // binding with absent views is ever returned.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
