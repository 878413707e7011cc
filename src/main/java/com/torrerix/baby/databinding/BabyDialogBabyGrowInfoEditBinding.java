/*
 * Binds the fifteen children of the baby_dialog_baby_grow_info_edit layout to typed fields under a
 * ConstraintLayout root. The fields cover round text and edit views, two radio buttons with their
 * RadioGroup, and five plain text views. inflate builds the tree and passes its root to bind. bind
 * looks up every child in a fixed order and constructs the holder only after all fifteen are
 * found. The first missing child ends the lookups with a NullPointerException that names its
 * resource. Because every field is final and checked for null, a caller holding an instance can
 * use any view without its own null check.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyDialogBabyGrowInfoEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView birth;

  @NonNull
  public final RoundTextView gender;

  @NonNull
  public final RoundEditText height;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RadioButton nan;

  @NonNull
  public final RadioButton nv;

  /**
   * Bound on its own alongside nan and nv, so each of the three is checked for presence
   * separately.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundEditText weight;

  @NonNull
  public final RoundTextView yes;

  private BabyDialogBabyGrowInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView birth, @NonNull RoundTextView gender, @NonNull RoundEditText height,
      @NonNull RoundEditText name, @NonNull RadioButton nan, @NonNull RadioButton nv,
      @NonNull RadioGroup radioGroup, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView title, @NonNull RoundEditText weight, @NonNull RoundTextView yes) {
    this.root = rootView;
    this.birth = birth;
    this.gender = gender;
    this.height = height;
    this.name = name;
    this.nan = nan;
    this.nv = nv;
    this.radioGroup = radioGroup;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.title = title;
    this.weight = weight;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyDialogBabyGrowInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogBabyGrowInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.baby_dialog_baby_grow_info_edit, parent, false);
    // If this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogBabyGrowInfoEditBinding bind(@NonNull View rootView) {
    // Updated before each of the fifteen lookups, so it always names the child being searched when
    // a break occurs.
    int id;
    missingId: {
      // Lookups run in this order, not in field order of importance. For example, if both height
      // and weight are absent, the error names height, since it is checked first.
      id = R.id.birth;
      RoundTextView birth = rootView.findViewById(id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.gender;
      RoundTextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.height;
      RoundEditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // nan, nv and radioGroup are each looked up from the root, so they are found even when
      // nested inside one another.
      id = R.id.nan;
      RadioButton nan = rootView.findViewById(id);
      if (nan == null) {
        break missingId;
      }

      id = R.id.nv;
      RadioButton nv = rootView.findViewById(id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      // This layout uses the id title, unlike the add dialog's titl.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight;
      RoundEditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two of the same
      // type, such as text1 and text2, would compile but bind the wrong views.
      return new BabyDialogBabyGrowInfoEditBinding((ConstraintLayout) rootView, birth, gender,
          height, name, nan, nv, radioGroup, text1, text2, text3, text4, text5, title, weight, yes);
    }
    // By this point id holds the first missing child's id, because every lookup before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
