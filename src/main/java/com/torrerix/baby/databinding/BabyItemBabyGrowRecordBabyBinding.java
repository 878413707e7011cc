/*
 * Binds the baby_item_baby_grow_record_baby layout, a ConstraintLayout root holding a
 * RoundConstraintLayout container, a RoundTextView del, an ImageView icon and a TextView name.
 * inflate hands the new tree to bind, which resolves these four children in turn. When all are
 * present, it builds the binding through the private constructor. Otherwise the first missing id
 * is reported in a NullPointerException, and lookups after it are skipped.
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

public final class BabyItemBabyGrowRecordBabyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private BabyItemBabyGrowRecordBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView del,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.del = del;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemBabyGrowRecordBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemBabyGrowRecordBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the
    // inflater; when attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.baby_item_baby_grow_record_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemBabyGrowRecordBabyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which missing view is reported. For example, if container is found but
    // del is not, the break leaves id at R.id.del, and icon and name are not searched.
    missingId: {
      id = R.id.container;
      RoundConstraintLayout container = (RoundConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = (RoundTextView) rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new BabyItemBabyGrowRecordBabyBinding((ConstraintLayout) rootView, container, del,
          icon, name);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
