/*
 * Binds the nineteen id-bearing views of the jl_zero_purchase_second_dialog layout to typed public
 * fields. inflate builds the tree from the layout and passes its root to bind. bind looks up each
 * child in a fixed order and builds the binding only if all are present; otherwise it throws with
 * the first missing id's resource name. After construction the fields are final, so a caller reads
 * views straight from the binding and need not search the tree again.
 */
package com.ju.lang.payment.databinding;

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

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * Every public field is set in the constructor from a lookup that bind has already checked for
 * null, so none of them can be null.
 */
public final class JlZeroPurchaseSecondDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView accelerateSpellOut;

  /**
   * Declared as a plain View, so the lookup succeeds whatever concrete view class carries the bg
   * id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RoundTextView brand;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView brandStatement;

  @NonNull
  public final TextView brandStatement2;

  @NonNull
  public final TextView dailyPrice;

  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final ImageView headHot1;

  @NonNull
  public final ImageView headHot2;

  @NonNull
  public final ImageView headHot3;

  /**
   * A ConstraintLayout nested inside the root; it is a separate view from the private root field
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundTextView productAllowance;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final RoundConstraintLayout spellOutLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIv;

  /**
   * Reached only from bind. Parameters are positional and many share types, so any reordering here
   * must be matched in the call at the end of bind.
   */
  private JlZeroPurchaseSecondDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView accelerateSpellOut, @NonNull View bg, @NonNull RoundTextView brand,
      @NonNull LinearLayout brandLayout, @NonNull TextView brandStatement,
      @NonNull TextView brandStatement2, @NonNull TextView dailyPrice,
      @NonNull RoundConstraintLayout dialogLayout, @NonNull ImageView headHot1,
      @NonNull ImageView headHot2, @NonNull ImageView headHot3, @NonNull ConstraintLayout layout,
      @NonNull TextView numberTv, @NonNull TextView price,
      @NonNull RoundTextView productAllowance, @NonNull ImageView productIv,
      @NonNull RoundConstraintLayout spellOutLayout, @NonNull TextView title,
      @NonNull ImageView topIv) {
    this.root = rootView;
    this.accelerateSpellOut = accelerateSpellOut;
    this.bg = bg;
    this.brand = brand;
    this.brandLayout = brandLayout;
    this.brandStatement = brandStatement;
    this.brandStatement2 = brandStatement2;
    this.dailyPrice = dailyPrice;
    this.dialogLayout = dialogLayout;
    this.headHot1 = headHot1;
    this.headHot2 = headHot2;
    this.headHot3 = headHot3;
    this.layout = layout;
    this.numberTv = numberTv;
    this.price = price;
    this.productAllowance = productAllowance;
    this.productIv = productIv;
    this.spellOutLayout = spellOutLayout;
    this.title = title;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument form with a null parent and false.
   */
  @NonNull
  public static JlZeroPurchaseSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater apply the layout's root params while
    // still returning the layout's own root, which bind needs. When attachToParent is true, the
    // root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.jl_zero_purchase_second_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, leaves the block with its id.
    int id;
    // The order of these blocks decides which id is reported when several are missing; the first
    // failing one ends the search.
    missingId: {
      id = R.id.accelerate_spell_out;
      RoundTextView accelerateSpellOut = rootView.findViewById(id);
      if (accelerateSpellOut == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.brand;
      RoundTextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_layout;
      LinearLayout brandLayout = rootView.findViewById(id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brand_statement;
      TextView brandStatement = rootView.findViewById(id);
      if (brandStatement == null) {
        break missingId;
      }

      id = R.id.brand_statement2;
      TextView brandStatement2 = rootView.findViewById(id);
      if (brandStatement2 == null) {
        break missingId;
      }

      id = R.id.daily_price;
      TextView dailyPrice = rootView.findViewById(id);
      if (dailyPrice == null) {
        break missingId;
      }

      // This id name is also bound by the first dialog's binding. Each binding searches only under
      // the root it is given, so the shared id resolves to this layout's own view.
      id = R.id.dialog_layout;
      RoundConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.head_hot1;
      ImageView headHot1 = rootView.findViewById(id);
      if (headHot1 == null) {
        break missingId;
      }

      id = R.id.head_hot2;
      ImageView headHot2 = rootView.findViewById(id);
      if (headHot2 == null) {
        break missingId;
      }

      id = R.id.head_hot3;
      ImageView headHot3 = rootView.findViewById(id);
      if (headHot3 == null) {
        break missingId;
      }

      // A type mismatch on any of these generic lookups shows up as a ClassCastException at the
      // assignment, not as the missing-view exception below.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_allowance;
      RoundTextView productAllowance = rootView.findViewById(id);
      if (productAllowance == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = rootView.findViewById(id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.spell_out_layout;
      RoundConstraintLayout spellOutLayout = rootView.findViewById(id);
      if (spellOutLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's return type; a layout whose root
      // is another class fails here.
      return new JlZeroPurchaseSecondDialogBinding((ConstraintLayout) rootView, accelerateSpellOut,
          bg, brand, brandLayout, brandStatement, brandStatement2, dailyPrice, dialogLayout,
          headHot1, headHot2, headHot3, layout, numberTv, price, productAllowance, productIv,
          spellOutLayout, title, topIv);
    }
    // Only a break reaches this point, so id is the failed lookup. If price were absent, the
    // search would stop there, and a name of the form package:id/price would end the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
