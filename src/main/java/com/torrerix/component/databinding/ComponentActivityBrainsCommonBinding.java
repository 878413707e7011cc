/*
 * Holds typed references to a ConstraintLayout root and six views inside it, among them the
 * project's RoundTextView and a RecyclerView. The inflate overloads inflate unattached, optionally
 * add the root to the parent, and pass it to bind. bind checks the six ids in a fixed order and
 * throws a NullPointerException carrying the resource name of the first one absent.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ComponentActivityBrainsCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final View placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView titleView;

  private ComponentActivityBrainsCommonBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView button, @NonNull View placeholder, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView tipView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.component_activity_brains_common, parent, false);
    // attachToParent needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // RoundTextView throws ClassCastException.
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Declared as a plain View, so a view of any class with this id is accepted.
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new ComponentActivityBrainsCommonBinding((ConstraintLayout) rootView, button, placeholder, recyclerView, textView, tipView, titleView);
    }
    // Turns the numeric id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
