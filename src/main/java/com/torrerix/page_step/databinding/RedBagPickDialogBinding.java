/*
 * Inflates or wraps the red_bag_pick_dialog layout and exposes a RoundTextView container, two
 * ImageViews and a RecyclerView under a ConstraintLayout root. The one-argument inflate delegates
 * with no parent, and the three-argument one inflates and optionally attaches. Both hand the root
 * to bind, which looks up the four children in a fixed order and stops at the first missing one,
 * so the binding is built only when all four exist.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class RedBagPickDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView pickContainer;

  @NonNull
  public final ImageView pickExi;

  @NonNull
  public final RecyclerView pickRecycler;

  @NonNull
  public final ImageView pickTitle;

  private RedBagPickDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView pickContainer, @NonNull ImageView pickExi,
      @NonNull RecyclerView pickRecycler, @NonNull ImageView pickTitle) {
    this.rootView = rootView;
    this.pickContainer = pickContainer;
    this.pickExi = pickExi;
    this.pickRecycler = pickRecycler;
    this.pickTitle = pickTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBagPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedBagPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params without adding the
    // root. Attaching happens below, so attachToParent true expects a non-null parent.
    View root = inflater.inflate(R.layout.red_bag_pick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedBagPickDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on a break id names the view that failed.
      // For example, with pick_container and pick_exi present but pick_recycler absent, the error
      // names pick_recycler.
      id = R.id.pick_container;
      RoundTextView pickContainer = rootView.findViewById(id);
      if (pickContainer == null) {
        break missingId;
      }

      id = R.id.pick_exi;
      ImageView pickExi = rootView.findViewById(id);
      if (pickExi == null) {
        break missingId;
      }

      id = R.id.pick_recycler;
      RecyclerView pickRecycler = rootView.findViewById(id);
      if (pickRecycler == null) {
        break missingId;
      }

      id = R.id.pick_title;
      ImageView pickTitle = rootView.findViewById(id);
      if (pickTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RedBagPickDialogBinding((ConstraintLayout) rootView, pickContainer, pickExi,
          pickRecycler, pickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
