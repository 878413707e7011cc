/*
 * Gives typed access to the views of the baby_item_luckybb_add layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind casts that
 * root, looks up the one child view by id, and builds an immutable binding. bind can also be
 * called directly on a view that is already inflated.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

public final class BabyItemLuckybbAddBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Holds the same object as root, because bind casts the root view itself instead of looking it
   * up by a separate id.
   */
  @NonNull
  public final RoundConstraintLayout addRoot;

  @NonNull
  public final ImageView itemAdd;

  private BabyItemLuckybbAddBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout addRoot, @NonNull ImageView itemAdd) {
    this.root = rootView;
    this.addRoot = addRoot;
    this.itemAdd = itemAdd;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyItemLuckybbAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemLuckybbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root, which bind needs. With true it would
    // return the parent instead. The parent is still passed so the root gets layout params
    // generated by that parent.
    View root = inflater.inflate(R.layout.baby_item_luckybb_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemLuckybbAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    RoundConstraintLayout addRoot = (RoundConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.itemAdd;
      ImageView itemAdd = rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      return new BabyItemLuckybbAddBinding((RoundConstraintLayout) rootView, addRoot, itemAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder prefix followed by the resource name in package:type/entry
    // form, such as the entry itemAdd.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
