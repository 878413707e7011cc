/*
 * Collects the views of the education_view_idiom_find_mistakes layout into one object, with a
 * typed final field for each view, so callers can reach them without their own lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that is already
 * inflated. bind looks up nineteen ids in a fixed order and builds the object only when every one
 * is found. Otherwise it throws, naming the first id that was absent. The root must be a
 * ConstraintLayout because bind casts it.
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

/**
 * The constructor is private, so instances come only from bind. All fields are final, so a binding
 * keeps the views it found at creation.
 */
public final class EducationViewIdiomFindMistakesBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is how the ViewBinding contract exposes the
   * layout's outermost view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView error1;

  @NonNull
  public final ImageView error1Bg;

  @NonNull
  public final TextView error2;

  @NonNull
  public final ImageView error2Bg;

  @NonNull
  public final ConstraintLayout errorContainer1;

  @NonNull
  public final ConstraintLayout errorContainer2;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final ImageView fourthBg;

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

  /**
   * Filled from the view with id tvSubmit, so the field name differs from the layout id. tip
   * (tvTip) and title (tvTitle) differ in the same way.
   */
  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Stores each argument as given. bind has already checked every one against null, so no check is
   * repeated here.
   */
  private EducationViewIdiomFindMistakesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView error1, @NonNull ImageView error1Bg,
      @NonNull TextView error2, @NonNull ImageView error2Bg,
      @NonNull ConstraintLayout errorContainer1, @NonNull ConstraintLayout errorContainer2,
      @NonNull TextView first, @NonNull ImageView firstBg, @NonNull TextView fourth,
      @NonNull ImageView fourthBg, @NonNull LinearLayout linearLayout12, @NonNull TextView second,
      @NonNull ImageView secondBg, @NonNull TextView third, @NonNull ImageView thirdBg,
      @NonNull RoundTextView tvSubmit, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.error1 = error1;
    this.error1Bg = error1Bg;
    this.error2 = error2;
    this.error2Bg = error2Bg;
    this.errorContainer1 = errorContainer1;
    this.errorContainer2 = errorContainer2;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.linearLayout12 = linearLayout12;
    this.second = second;
    this.secondBg = secondBg;
    this.third = third;
    this.thirdBg = thirdBg;
    this.submit = tvSubmit;
    this.tip = tvTip;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is not attached anywhere.
   */
  @NonNull
  public static EducationViewIdiomFindMistakesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewIdiomFindMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. The parent is still used to build layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.education_view_idiom_find_mistakes, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    // The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewIdiomFindMistakesBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it identifies the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error path.
    missingId: {
      id = R.id.backNav;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id.
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.error1;
      TextView error1 = rootView.findViewById(id);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error1Bg;
      ImageView error1Bg = rootView.findViewById(id);
      if (error1Bg == null) {
        break missingId;
      }

      id = R.id.error2;
      TextView error2 = rootView.findViewById(id);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.error2Bg;
      ImageView error2Bg = rootView.findViewById(id);
      if (error2Bg == null) {
        break missingId;
      }

      id = R.id.errorContainer1;
      ConstraintLayout errorContainer1 = rootView.findViewById(id);
      if (errorContainer1 == null) {
        break missingId;
      }

      id = R.id.errorContainer2;
      ConstraintLayout errorContainer2 = rootView.findViewById(id);
      if (errorContainer2 == null) {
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

      id = R.id.tvSubmit;
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new EducationViewIdiomFindMistakesBinding((ConstraintLayout) rootView, backNav, error1,
          error1Bg, error2, error2Bg, errorContainer1, errorContainer2, first, firstBg, fourth,
          fourthBg, linearLayout12, second, secondBg, third, thirdBg, submit, tip, title);
    }
    // Turns the integer left in id into its resource name. For example, if error2 was absent, id
    // still holds R.id.error2 and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. Throwing here means a
    // caller never receives a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
