/*
 * Binds the baby_item_compute_relationship layout, which holds one RoundTextView under
 * R.id.item_tv inside a ConstraintLayout root. inflate creates the view and passes its root to
 * bind. bind looks up the child and calls the private constructor, or throws a
 * NullPointerException naming the id when the child is absent.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyItemComputeRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView text;

  private BabyItemComputeRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemComputeRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent. The result is not attached, and the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemComputeRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.baby_item_compute_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemComputeRelationshipBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.item_tv;
      RoundTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise it throws a
      // ClassCastException even though the child lookup succeeded.
      return new BabyItemComputeRelationshipBinding((ConstraintLayout) rootView, text);
    }
    // Resolves the missing id to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
