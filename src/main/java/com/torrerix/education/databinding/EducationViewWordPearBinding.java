/*
 * Binds the views of the education_view_word_pear layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up fourteen child views by id in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup returns null, bind throws instead of
 * returning a partial binding, so every public field of a returned instance is non-null. The
 * instance holds only these references and keeps no other state.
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

public final class EducationViewWordPearBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final ImageView backNav;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView firstBackground;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ImageView fourthBackground;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundCircleView roundCircleView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView secondBackground;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ImageView thirdBackground;

  /**
   * Only bind calls this, and the parameters arrive in bind's lookup order. Some parameters carry
   * the layout id names (first, img, textView36) while the fields use other names, so a new view
   * needs a parameter, an assignment and a matching place in the bind call.
   */
  private EducationViewWordPearBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView answers, @NonNull ImageView backNav, @NonNull TextView first,
      @NonNull ImageView firstBg, @NonNull TextView fourth,
      @NonNull ImageView fourthBg, @NonNull RoundImageView img,
      @NonNull LinearLayout linearLayout12, @NonNull RoundCircleView roundCircleView4,
      @NonNull TextView second, @NonNull ImageView secondBg,
      @NonNull TextView textView36, @NonNull TextView third,
      @NonNull ImageView thirdBg) {
    this.rootView = rootView;
    this.answers = answers;
    this.backNav = backNav;
    this.firstLabel = first;
    this.firstBackground = firstBg;
    this.fourthLabel = fourth;
    this.fourthBackground = fourthBg;
    this.image = img;
    this.linearLayout = linearLayout12;
    this.roundCircleView = roundCircleView4;
    this.secondLabel = second;
    this.secondBackground = secondBg;
    this.detailText = textView36;
    this.thirdLabel = third;
    this.thirdBackground = thirdBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies layout parameters for the root, and the root is
   * never attached.
   */
  @NonNull
  public static EducationViewWordPearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewWordPearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can make layout parameters for the root;
    // attaching is left to the explicit addView below, which runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.education_view_word_pear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewWordPearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view that was not
    // found. For example, if answers is found but backNav is not, id equals R.id.backNav and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.answers;
      RecyclerView answers = rootView.findViewById(id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.backNav;
      ImageView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.first;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.firstBg;
      ImageView firstBackground = rootView.findViewById(id);
      if (firstBackground == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourthLabel = rootView.findViewById(id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fourthBg;
      ImageView fourthBackground = rootView.findViewById(id);
      if (fourthBackground == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.roundCircleView4;
      RoundCircleView roundCircleView = rootView.findViewById(id);
      if (roundCircleView == null) {
        break missingId;
      }

      id = R.id.second;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.secondBg;
      ImageView secondBackground = rootView.findViewById(id);
      if (secondBackground == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.third;
      TextView thirdLabel = rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.thirdBg;
      ImageView thirdBackground = rootView.findViewById(id);
      if (thirdBackground == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root view is not a RoundConstraintLayout.
      return new EducationViewWordPearBinding((RoundConstraintLayout) rootView, answers, backNav,
          firstLabel, firstBackground, fourthLabel, fourthBackground, image, linearLayout,
          roundCircleView, secondLabel, secondBackground, detailText, thirdLabel, thirdBackground);
    }
    // Resources.getResourceName returns the full package:type/entry name of the missing id, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
