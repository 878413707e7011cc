/*
 * Binds the component_view_horizontal_image layout: a ConstraintLayout root with title and button
 * text views and a RecyclerView. inflate creates the view tree and hands it to bind, which
 * resolves the three children in a fixed order and either returns a binding holding them or throws
 * for the first one that is absent.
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

public final class ComponentViewHorizontalImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView recyclerView;

  private ComponentViewHorizontalImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull TextView button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_view_horizontal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being checked, so a break leaves the block with the first missing
    // view's id; for example, a layout with title but no button stops at R.id.button, and
    // recycler_view is never looked up.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ComponentViewHorizontalImageBinding((ConstraintLayout) rootView, title, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
