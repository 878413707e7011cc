/*
 * Binds the four children of the baby_dialog_baby_grow_info_add layout to typed fields under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * child by id and either returns a filled holder or throws a NullPointerException naming the first
 * id it could not find.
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
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyDialogBabyGrowInfoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundEditText gender;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView yes;

  private BabyDialogBabyGrowInfoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText gender, @NonNull TextView text5, @NonNull TextView titl,
      @NonNull RoundTextView yes) {
    this.root = rootView;
    this.gender = gender;
    this.text5 = text5;
    // The title field holds the view found under the id titl, not an id named title.
    this.title = titl;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyDialogBabyGrowInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogBabyGrowInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the check below, while parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.baby_dialog_baby_grow_info_add, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogBabyGrowInfoAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.gender;
      RoundEditText gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      // This layout's header view is looked up under titl. A layout that uses a different id would
      // make bind throw here.
      id = R.id.titl;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new BabyDialogBabyGrowInfoAddBinding((ConstraintLayout) rootView, gender, text5, title,
          yes);
    }
    // Reached only through a break, so id is the first child that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
