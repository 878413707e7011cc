/*
 * Gives typed access to the baby_item_luckybb layout, whose root is a RoundConstraintLayout
 * holding one photo ImageView. inflate builds the tree and passes its root to bind. bind finds the
 * photo by id and returns a binding whose fields never change afterwards.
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

public final class BabyItemLuckybbBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView itemPhoto;

  private BabyItemLuckybbBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView itemPhoto) {
    this.root = rootView;
    this.itemPhoto = itemPhoto;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyItemLuckybbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemLuckybbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, so bind receives
    // the right view. attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.baby_item_luckybb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemLuckybbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves this block with id still holding the id that failed, so the code after it
    // can name that view.
    missingId: {
      id = R.id.itemPhoto;
      ImageView itemPhoto = rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RoundConstraintLayout.
      return new BabyItemLuckybbBinding((RoundConstraintLayout) rootView, itemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds a message from a StringDecoder prefix and the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
