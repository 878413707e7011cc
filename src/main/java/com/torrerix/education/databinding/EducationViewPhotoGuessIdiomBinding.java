/*
 * Holds direct references to the fourteen child views of the education_view_photo_guess_idiom
 * layout, whose root is a RoundConstraintLayout. inflate creates the tree and passes its root to
 * bind. bind looks up each id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does bind call the
 * constructor, whose id-style parameter names are assigned to the descriptive fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewPhotoGuessIdiomBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as RoundConstraintLayout
   * rather than the base View.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final ImageView firstBackground;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView fourthBackground;

  @NonNull
  public final RoundCircleView roundCircle;

  @NonNull
  public final ImageView secondBackground;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thirdBackground;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView hintText;

  /**
   * Parameters follow id order rather than field order. img, linearLayout12, roundCircleView4,
   * rvAnswer, second and textView36 are stored as image, contentLayout, roundCircle, answerList,
   * secondText and hintText.
   */
  private EducationViewPhotoGuessIdiomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView backNav, @NonNull TextView firstText,
      @NonNull ImageView firstBackground, @NonNull TextView fourthText,
      @NonNull ImageView fourthBackground, @NonNull RoundImageView img,
      @NonNull LinearLayout linearLayout12, @NonNull RoundCircleView roundCircleView4,
      @NonNull RecyclerView rvAnswer, @NonNull TextView second, @NonNull ImageView secondBackground,
      @NonNull TextView textView36, @NonNull TextView third, @NonNull ImageView thirdBackground) {
    this.root = rootView;
    this.backNav = backNav;
    this.firstText = firstText;
    this.firstBackground = firstBackground;
    this.fourthText = fourthText;
    this.fourthBackground = fourthBackground;
    this.image = img;
    this.contentLayout = linearLayout12;
    this.roundCircle = roundCircleView4;
    this.answerList = rvAnswer;
    this.secondText = second;
    this.secondBackground = secondBackground;
    this.hintText = textView36;
    this.thirdText = third;
    this.thirdBackground = thirdBackground;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewPhotoGuessIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewPhotoGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching is done by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_photo_guess_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewPhotoGuessIdiomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The id is set just before each search, and that id is what the error reports. So with
    // firstBg and thirdBg both missing, the message names firstBg, because it is looked up first.
    missingId: {
      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBackground = rootView.findViewById(id);
      if (firstBackground == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBackground = rootView.findViewById(id);
      if (fourthBackground == null) {
        break missingId;
      }

      // findViewById's generic return is cast on assignment. The view at img must therefore be a
      // RoundImageView, or a ClassCastException is thrown here rather than the missing-view error.
      id = R.id.img;
      RoundImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBackground = rootView.findViewById(id);
      if (secondBackground == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBackground = rootView.findViewById(id);
      if (thirdBackground == null) {
        break missingId;
      }

      // The root cast succeeds only if the view passed to bind is a RoundConstraintLayout. Several
      // arguments share a type, such as the TextViews and the ImageViews, so swapping two would
      // compile but bind them to the wrong fields.
      return new EducationViewPhotoGuessIdiomBinding((RoundConstraintLayout) rootView, backNav,
          firstText, firstBackground, fourthText, fourthBackground, img, linearLayout12,
          roundCircleView4, rvAnswer, second, secondBackground, textView36, third,
          thirdBackground);
    }
    // Turns the recorded id into its full resource name and appends it to the decoded prefix.
    // getResourceName itself throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
