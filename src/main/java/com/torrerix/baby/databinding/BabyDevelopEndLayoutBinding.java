/*
 * Gives callers typed, non-null references to every view of the baby_develop_end_layout resource,
 * so they read fields instead of repeating lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each of the 32 child ids in a fixed order and calls the private
 * constructor only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first id that was not found. getRoot hands back the ConstraintLayout root, which the caller
 * shows or attaches.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * Instances are created only by bind, through the private constructor, so every public field is
 * set once to a view already found in the hierarchy.
 */
public final class BabyDevelopEndLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the accessor required by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RoundTextView pageIndicator;

  @NonNull
  public final ImageView right;

  /**
   * The numbered roundText and telent fields run from 1 to 10. bind looks them up in the string
   * order of their ids (1, 10, 2, … 9), which decides only which id an error names first.
   */
  @NonNull
  public final RoundTextView roundText1;

  @NonNull
  public final RoundTextView roundText10;

  @NonNull
  public final RoundTextView roundText2;

  @NonNull
  public final RoundTextView roundText3;

  @NonNull
  public final RoundTextView roundText4;

  @NonNull
  public final RoundTextView roundText5;

  @NonNull
  public final RoundTextView roundText6;

  @NonNull
  public final RoundTextView roundText7;

  @NonNull
  public final RoundTextView roundText8;

  @NonNull
  public final RoundTextView roundText9;

  /**
   * roundcons is the only RoundConstraintLayout child, so it is a different object from the plain
   * ConstraintLayout root.
   */
  @NonNull
  public final RoundConstraintLayout roundcons;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView telent1;

  @NonNull
  public final TextView telent10;

  @NonNull
  public final TextView telent2;

  @NonNull
  public final TextView telent3;

  @NonNull
  public final TextView telent4;

  @NonNull
  public final TextView telent5;

  @NonNull
  public final TextView telent6;

  @NonNull
  public final TextView telent7;

  @NonNull
  public final TextView telent8;

  @NonNull
  public final TextView telent9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView40;

  /**
   * Stores the references without checks, because bind has already rejected every null lookup
   * before calling this.
   */
  private BabyDevelopEndLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView image, @NonNull ImageView left, @NonNull ImageView line,
      @NonNull RoundTextView pageIndicator, @NonNull ImageView right,
      @NonNull RoundTextView roundText1, @NonNull RoundTextView roundText10,
      @NonNull RoundTextView roundText2, @NonNull RoundTextView roundText3,
      @NonNull RoundTextView roundText4, @NonNull RoundTextView roundText5,
      @NonNull RoundTextView roundText6, @NonNull RoundTextView roundText7,
      @NonNull RoundTextView roundText8, @NonNull RoundTextView roundText9,
      @NonNull RoundConstraintLayout roundcons, @NonNull TextView save, @NonNull TextView telent1,
      @NonNull TextView telent10, @NonNull TextView telent2, @NonNull TextView telent3,
      @NonNull TextView telent4, @NonNull TextView telent5, @NonNull TextView telent6,
      @NonNull TextView telent7, @NonNull TextView telent8, @NonNull TextView telent9,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.left = left;
    this.line = line;
    this.pageIndicator = pageIndicator;
    this.right = right;
    this.roundText1 = roundText1;
    this.roundText10 = roundText10;
    this.roundText2 = roundText2;
    this.roundText3 = roundText3;
    this.roundText4 = roundText4;
    this.roundText5 = roundText5;
    this.roundText6 = roundText6;
    this.roundText7 = roundText7;
    this.roundText8 = roundText8;
    this.roundText9 = roundText9;
    this.roundcons = roundcons;
    this.save = save;
    this.telent1 = telent1;
    this.telent10 = telent10;
    this.telent2 = telent2;
    this.telent3 = telent3;
    this.telent4 = telent4;
    this.telent5 = telent5;
    this.telent6 = telent6;
    this.telent7 = telent7;
    this.telent8 = telent8;
    this.telent9 = telent9;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView40 = textView40;
  }

  /**
   * Returns the same view that was passed to bind, so repeated calls return the identical root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach: the root's layout_ attributes get no parent
   * LayoutParams, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BabyDevelopEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDevelopEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams from the
    // root's XML attributes. Because the view is not attached here, inflate returns the inflated
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.baby_develop_end_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDevelopEndLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the resource id
    // of the lookup that failed, which the error message below uses.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the constructor
    // call and falls through to the throw after the block.
    missingId: {
      // Each id is assigned before its findViewById call, so a break always leaves id set to the
      // view just found missing. The search covers the whole subtree of rootView, not only its
      // direct children.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      RoundTextView pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.round_text1;
      RoundTextView roundText1 = rootView.findViewById(id);
      if (roundText1 == null) {
        break missingId;
      }

      id = R.id.round_text10;
      RoundTextView roundText10 = rootView.findViewById(id);
      if (roundText10 == null) {
        break missingId;
      }

      id = R.id.round_text2;
      RoundTextView roundText2 = rootView.findViewById(id);
      if (roundText2 == null) {
        break missingId;
      }

      id = R.id.round_text3;
      RoundTextView roundText3 = rootView.findViewById(id);
      if (roundText3 == null) {
        break missingId;
      }

      id = R.id.round_text4;
      RoundTextView roundText4 = rootView.findViewById(id);
      if (roundText4 == null) {
        break missingId;
      }

      id = R.id.round_text5;
      RoundTextView roundText5 = rootView.findViewById(id);
      if (roundText5 == null) {
        break missingId;
      }

      id = R.id.round_text6;
      RoundTextView roundText6 = rootView.findViewById(id);
      if (roundText6 == null) {
        break missingId;
      }

      id = R.id.round_text7;
      RoundTextView roundText7 = rootView.findViewById(id);
      if (roundText7 == null) {
        break missingId;
      }

      id = R.id.round_text8;
      RoundTextView roundText8 = rootView.findViewById(id);
      if (roundText8 == null) {
        break missingId;
      }

      id = R.id.round_text9;
      RoundTextView roundText9 = rootView.findViewById(id);
      if (roundText9 == null) {
        break missingId;
      }

      id = R.id.roundcons;
      RoundConstraintLayout roundcons = rootView.findViewById(id);
      if (roundcons == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.telent1;
      TextView telent1 = rootView.findViewById(id);
      if (telent1 == null) {
        break missingId;
      }

      id = R.id.telent10;
      TextView telent10 = rootView.findViewById(id);
      if (telent10 == null) {
        break missingId;
      }

      id = R.id.telent2;
      TextView telent2 = rootView.findViewById(id);
      if (telent2 == null) {
        break missingId;
      }

      id = R.id.telent3;
      TextView telent3 = rootView.findViewById(id);
      if (telent3 == null) {
        break missingId;
      }

      id = R.id.telent4;
      TextView telent4 = rootView.findViewById(id);
      if (telent4 == null) {
        break missingId;
      }

      id = R.id.telent5;
      TextView telent5 = rootView.findViewById(id);
      if (telent5 == null) {
        break missingId;
      }

      id = R.id.telent6;
      TextView telent6 = rootView.findViewById(id);
      if (telent6 == null) {
        break missingId;
      }

      id = R.id.telent7;
      TextView telent7 = rootView.findViewById(id);
      if (telent7 == null) {
        break missingId;
      }

      id = R.id.telent8;
      TextView telent8 = rootView.findViewById(id);
      if (telent8 == null) {
        break missingId;
      }

      id = R.id.telent9;
      TextView telent9 = rootView.findViewById(id);
      if (telent9 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned non-null. The cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException if it is not.
      return new BabyDevelopEndLayoutBinding((ConstraintLayout) rootView, back, image, left, line,
          pageIndicator, right, roundText1, roundText10, roundText2, roundText3, roundText4,
          roundText5, roundText6, roundText7, roundText8, roundText9, roundcons, save, telent1,
          telent10, telent2, telent3, telent4, telent5, telent6, telent7, telent8, telent9, textView,
          textView2, textView3, textView40);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // save view is reported by its id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name. Only the first missing view is reported, because
    // the block stops at the first break.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
