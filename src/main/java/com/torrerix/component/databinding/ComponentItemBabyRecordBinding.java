/*
 * Holds typed references to a ConstraintLayout root and, inside it, an ImageView and two
 * TextViews. bind resolves the three ids in order and builds the holder only when all are present;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringDecoder;

public final class ComponentItemBabyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subName;

  private ComponentItemBabyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView subName) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.subName = subName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemBabyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemBabyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind needs; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_item_baby_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemBabyRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run image, name, then sub_name. If name and sub_name are both absent, the block
      // exits at name, so only R.id.name is reported.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ComponentItemBabyRecordBinding((ConstraintLayout) rootView, image, name, subName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
