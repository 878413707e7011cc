/*
 * Binds the education_view_idiom_adjust layout to sixteen typed fields: a back image, four
 * TextView and ImageView pairs named first to fourth, a LinearLayout, two RoundTextViews and four
 * further text views. inflate builds the layout and passes its root to bind. bind looks up every
 * view by id in alphabetical order and stops at the first one missing. The private constructor is
 * called only after all sixteen are found, so each instance has every field set.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewIdiomAdjustBinding implements ViewBinding {
  /**
   * The view bind searched, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final ImageView fourthBg;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or subclass or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView thirdBg;

  @NonNull
  public final RoundTextView tvError;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches bind's lookups; many parameters share a type, so a swapped argument
   * would compile and bind the wrong view.
   */
  private EducationViewIdiomAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView first, @NonNull ImageView firstBg,
      @NonNull TextView fourth, @NonNull ImageView fourthBg, @NonNull LinearLayout linearLayout12,
      @NonNull TextView second, @NonNull ImageView secondBg, @NonNull TextView third,
      @NonNull ImageView thirdBg, @NonNull RoundTextView tvError, @NonNull TextView tvExplain,
      @NonNull RoundTextView tvRight, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.linearLayout12 = linearLayout12;
    this.second = second;
    this.secondBg = secondBg;
    this.third = third;
    this.thirdBg = thirdBg;
    this.tvError = tvError;
    this.tvExplain = tvExplain;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.education_view_idiom_adjust, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both the attached and detached cases.
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomAdjustBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run alphabetically, so fourth is checked before second; if both are missing, id
    // stops at R.id.fourth and the message names fourth.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBg = rootView.findViewById(id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      id = R.id.tvError;
      RoundTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvRight;
      RoundTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the cast requires a ConstraintLayout root or throws
      // ClassCastException.
      return new EducationViewIdiomAdjustBinding((ConstraintLayout) rootView, backNav, first,
          firstBg, fourth, fourthBg, linearLayout12, second, secondBg, third, thirdBg, tvError,
          tvExplain, tvRight, tvTip, tvTip2, tvTitle);
    }
    // Maps the last attempted id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the name of the missing view stops binding before any field could be null.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
