/*
 * Binds the education_view_gold_genius_math layout, a ConstraintLayout holding one image and
 * fourteen number tiles, to typed fields. inflate creates the view tree and passes the root to
 * bind, which looks up each child by id and either builds the binding or throws, naming the first
 * missing id. Each field is final and non-null once constructed, and getRoot returns the layout
 * root for adding to a screen. Tile fields are named numberTileN while their ids are numN, and
 * image is found under the id img.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundTextView numberTile1;

  @NonNull
  public final RoundTextView numberTile10;

  @NonNull
  public final RoundTextView numberTile11;

  @NonNull
  public final RoundTextView numberTile12;

  @NonNull
  public final RoundTextView numberTile13;

  @NonNull
  public final RoundTextView numberTile14;

  @NonNull
  public final RoundTextView numberTile2;

  @NonNull
  public final RoundTextView numberTile3;

  @NonNull
  public final RoundTextView numberTile4;

  @NonNull
  public final RoundTextView numberTile5;

  @NonNull
  public final RoundTextView numberTile6;

  @NonNull
  public final RoundTextView numberTile7;

  @NonNull
  public final RoundTextView numberTile8;

  @NonNull
  public final RoundTextView numberTile9;

  /**
   * Parameters arrive in the same string-sorted order that bind uses (num1, num10 to num14, then
   * num2 to num9) and are stored into the fields with the same number. A new tile must therefore
   * be inserted at the matching position both here and in the call inside bind.
   */
  private EducationViewGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull RoundTextView num1,
      @NonNull RoundTextView num10, @NonNull RoundTextView num11,
      @NonNull RoundTextView num12, @NonNull RoundTextView num13,
      @NonNull RoundTextView num14, @NonNull RoundTextView num2,
      @NonNull RoundTextView num3, @NonNull RoundTextView num4,
      @NonNull RoundTextView num5, @NonNull RoundTextView num6,
      @NonNull RoundTextView num7, @NonNull RoundTextView num8,
      @NonNull RoundTextView num9) {
    this.rootView = rootView;
    this.image = img;
    this.numberTile1 = num1;
    this.numberTile10 = num10;
    this.numberTile11 = num11;
    this.numberTile12 = num12;
    this.numberTile13 = num13;
    this.numberTile14 = num14;
    this.numberTile2 = num2;
    this.numberTile3 = num3;
    this.numberTile4 = num4;
    this.numberTile5 = num5;
    this.numberTile6 = num6;
    this.numberTile7 = num7;
    this.numberTile8 = num8;
    this.numberTile9 = num9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view yet. The explicit addView below then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_gold_genius_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldGeniusMathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in string order, not numeric order, so num10 is looked up before num2. For
    // example, if both num2 and num10 are absent, the break happens at num10 and the exception
    // names num10.
    missingId: {
      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num1;
      RoundTextView numberTile1 = rootView.findViewById(id);
      if (numberTile1 == null) {
        break missingId;
      }

      id = R.id.num10;
      RoundTextView numberTile10 = rootView.findViewById(id);
      if (numberTile10 == null) {
        break missingId;
      }

      id = R.id.num11;
      RoundTextView numberTile11 = rootView.findViewById(id);
      if (numberTile11 == null) {
        break missingId;
      }

      id = R.id.num12;
      RoundTextView numberTile12 = rootView.findViewById(id);
      if (numberTile12 == null) {
        break missingId;
      }

      id = R.id.num13;
      RoundTextView numberTile13 = rootView.findViewById(id);
      if (numberTile13 == null) {
        break missingId;
      }

      id = R.id.num14;
      RoundTextView numberTile14 = rootView.findViewById(id);
      if (numberTile14 == null) {
        break missingId;
      }

      id = R.id.num2;
      RoundTextView numberTile2 = rootView.findViewById(id);
      if (numberTile2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RoundTextView numberTile3 = rootView.findViewById(id);
      if (numberTile3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RoundTextView numberTile4 = rootView.findViewById(id);
      if (numberTile4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RoundTextView numberTile5 = rootView.findViewById(id);
      if (numberTile5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RoundTextView numberTile6 = rootView.findViewById(id);
      if (numberTile6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RoundTextView numberTile7 = rootView.findViewById(id);
      if (numberTile7 == null) {
        break missingId;
      }

      id = R.id.num8;
      RoundTextView numberTile8 = rootView.findViewById(id);
      if (numberTile8 == null) {
        break missingId;
      }

      id = R.id.num9;
      RoundTextView numberTile9 = rootView.findViewById(id);
      if (numberTile9 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type. The argument order must match the constructor's parameter order exactly: all
      // fourteen tiles share one type, so a swap would still compile but would bind tiles to the
      // wrong fields.
      return new EducationViewGoldGeniusMathBinding((ConstraintLayout) rootView, image,
          numberTile1, numberTile10, numberTile11, numberTile12, numberTile13, numberTile14,
          numberTile2, numberTile3, numberTile4, numberTile5, numberTile6, numberTile7, numberTile8,
          numberTile9);
    }
    // The id left over from the block is converted to its resource name and appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
