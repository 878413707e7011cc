/*
 * View binding for the item_luggage_child layout. It holds the ConstraintLayout root, plus the
 * luggage name text and checkbox, both looked up by id once when bound. inflate creates the row,
 * and bind wraps an existing view.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;

public final class ItemLuggageChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLuggageName;

  @NonNull
  public final CheckBox cbLuggage;

  private ItemLuggageChildBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvLuggageName = rootView.findViewById(R.id.tv_luggage_name);
    this.cbLuggage = rootView.findViewById(R.id.cb_luggage);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuggageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a container, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuggageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens through addView and only for
    // attachToParent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_luggage_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuggageChildBinding bind(@NonNull View rootView) {
    // The cast requires a ConstraintLayout root, and any other view type throws
    // ClassCastException.
    return new ItemLuggageChildBinding((ConstraintLayout) rootView);
  }
}
