/*
 * Gives typed access to fourteen child views of the word-pear layout, whose root is the custom
 * RoundConstraintLayout. The two inflate overloads build the view tree and pass its root to bind,
 * and bind can also be called directly on an existing root. bind resolves the ids in alphabetical
 * order and fills all fields through the private constructor, or throws for the first id it cannot
 * find. A returned instance therefore never holds a null view.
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

public final class EducationActivityWordPearBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView answers;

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
   * Filled from the view with id img; the field name differs from the id, so search the layout for
   * img, not image.
   */
  @NonNull
  public final RoundImageView image;

  /**
   * Named after its id, linearLayout12, as are roundCircleView4 and textView36, so the name says
   * nothing of the view's role.
   */
  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RoundCircleView roundCircleView4;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView third;

  @NonNull
  public final ImageView thirdBg;

  /**
   * Parameters come in the same alphabetical order that bind looks up the ids. Many share the
   * types TextView or ImageView, so swapping two of them would still compile but would bind the
   * wrong views.
   */
  private EducationActivityWordPearBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView answers, @NonNull ImageView backNav, @NonNull TextView first,
      @NonNull ImageView firstBg, @NonNull TextView fourth, @NonNull ImageView fourthBg,
      @NonNull RoundImageView img, @NonNull LinearLayout linearLayout12,
      @NonNull RoundCircleView roundCircleView4, @NonNull TextView second,
      @NonNull ImageView secondBg, @NonNull TextView textView36, @NonNull TextView third,
      @NonNull ImageView thirdBg) {
    this.rootView = rootView;
    this.answers = answers;
    this.backNav = backNav;
    this.first = first;
    this.firstBg = firstBg;
    this.fourth = fourth;
    this.fourthBg = fourthBg;
    this.image = img;
    this.linearLayout12 = linearLayout12;
    this.roundCircleView4 = roundCircleView4;
    this.second = second;
    this.secondBg = secondBg;
    this.textView36 = textView36;
    this.third = third;
    this.thirdBg = thirdBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the RoundConstraintLayout type, so callers can use that class's own API without a
    // cast.
    return rootView;
  }

  @NonNull
  public static EducationActivityWordPearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityWordPearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; when attachToParent is set,
    // the add is done separately below.
    View root = inflater.inflate(R.layout.education_activity_word_pear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityWordPearBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on the missing view, which the code
    // after the block uses for the message.
    missingId: {
      id = R.id.answers;
      RecyclerView answers = (RecyclerView) rootView.findViewById(id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = (ImageView) rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = (TextView) rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBg = (ImageView) rootView.findViewById(id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = (TextView) rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBg = (ImageView) rootView.findViewById(id);
      if (fourthBg == null) {
        break missingId;
      }

      // The local is called image but the id looked up is R.id.img; the cast to RoundImageView
      // fails with ClassCastException if the layout declares a different class for that id.
      id = R.id.img;
      RoundImageView image = (RoundImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView4 = (RoundCircleView) rootView.findViewById(id);
      if (roundCircleView4 == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = (TextView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBg = (ImageView) rootView.findViewById(id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = (TextView) rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBg = (ImageView) rootView.findViewById(id);
      if (thirdBg == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed; the cast needs the layout's top element
      // to be a RoundConstraintLayout.
      return new EducationActivityWordPearBinding((RoundConstraintLayout) rootView, answers,
          backNav, first, firstBg, fourth, fourthBg, image, linearLayout12, roundCircleView4,
          second, secondBg, textView36, third, thirdBg);
    }
    // Names the first missing id, so a layout without secondBg, for example, reports secondBg even
    // if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
