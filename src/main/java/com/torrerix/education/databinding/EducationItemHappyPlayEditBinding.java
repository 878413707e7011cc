/*
 * Binds the views of the education_item_happy_play_edit layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind can also be called directly on a view inflated elsewhere; it finds twelve child views
 * by id, requires each one, and wraps them with the root in one holder. Every field is final and
 * set once in the private constructor, so a binding does not change after bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemHappyPlayEditBinding implements ViewBinding {
  /**
   * Private; getRoot returns this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final RoundTextView bigMinButton;

  @NonNull
  public final RoundTextView bigPlusButton;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final RoundTextView colorButton;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RoundTextView scoreMinButton;

  @NonNull
  public final RoundTextView scorePlusButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so bind is the only way to build a binding; bind checks each view for null before
   * passing it here.
   */
  private EducationItemHappyPlayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigText, @NonNull RoundTextView bigMinButton,
      @NonNull RoundTextView bigPlusButton, @NonNull ImageView changeImage,
      @NonNull RoundTextView colorButton, @NonNull ImageView deleteImage,
      @NonNull TextView nameText, @NonNull TextView scoreText,
      @NonNull RoundTextView scoreMinButton, @NonNull RoundTextView scorePlusButton,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.bigMinButton = bigMinButton;
    this.bigPlusButton = bigPlusButton;
    this.changeImage = changeImage;
    this.colorButton = colorButton;
    this.deleteImage = deleteImage;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.scoreMinButton = scoreMinButton;
    this.scorePlusButton = scorePlusButton;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a caller
    // that adds the view later gets default params unless it sets its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes become LayoutParams of the parent's type.
    // attachToRoot stays false because with true, inflate returns the parent instead of the
    // inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.education_item_happy_play_edit, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemHappyPlayEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.big;
      // findViewById searches the root and its descendants. The lookups run in a fixed order, so
      // when several views are absent only the first missing id is reported.
      TextView bigText = rootView.findViewById(id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.big_min;
      RoundTextView bigMinButton = rootView.findViewById(id);
      if (bigMinButton == null) {
        break missingId;
      }

      id = R.id.big_plus;
      RoundTextView bigPlusButton = rootView.findViewById(id);
      if (bigPlusButton == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView changeImage = rootView.findViewById(id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.color;
      RoundTextView colorButton = rootView.findViewById(id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.score;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.score_min;
      RoundTextView scoreMinButton = rootView.findViewById(id);
      if (scoreMinButton == null) {
        break missingId;
      }

      id = R.id.score_plus;
      RoundTextView scorePlusButton = rootView.findViewById(id);
      if (scorePlusButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root of another type fails here
      // with ClassCastException rather than with a missing-view message.
      return new EducationItemHappyPlayEditBinding((ConstraintLayout) rootView, bigText, bigMinButton,
          bigPlusButton, changeImage, colorButton, deleteImage, nameText, scoreText, scoreMinButton,
          scorePlusButton, text1, text2);
    }
    // Reached only through a break. For example, if R.id.score is absent, id holds that id, and
    // getResourceName turns it into a package:type/entry name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
