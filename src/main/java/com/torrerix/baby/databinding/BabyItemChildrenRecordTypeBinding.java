/*
 * Binds the baby_item_children_record_type layout to two fields: a RoundCircleView under
 * R.id.select and a TextView under R.id.type. inflate passes the fresh root to bind. bind checks
 * both ids in that order and builds the holder, or throws a NullPointerException naming the first
 * id that was not found.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundCircleView;

import unnamed.StringDecoder;

public final class BabyItemChildrenRecordTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView select;

  @NonNull
  public final TextView type;

  private BabyItemChildrenRecordTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView select, @NonNull TextView type) {
    this.rootView = rootView;
    this.select = select;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemChildrenRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemChildrenRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the new root. The optional addView below does
    // the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.baby_item_children_record_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemChildrenRecordTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets every failed lookup share the single throw path after it, with id
    // recording which lookup failed.
    missingId: {
      id = R.id.select;
      RoundCircleView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout.
      return new BabyItemChildrenRecordTypeBinding((ConstraintLayout) rootView, select, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
