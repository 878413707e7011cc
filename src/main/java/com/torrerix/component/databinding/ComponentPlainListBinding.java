/*
 * Binds the component_plain_list layout, whose root must be a FrameLayout holding a RecyclerView
 * with id recycler. Both inflate overloads end in bind, which looks the list up once and keeps
 * both views in final fields, so callers reach them without further findViewById calls.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

public final class ComponentPlainListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private ComponentPlainListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPlainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPlainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params; when
    // attachToParent is true the root is added here instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_plain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPlainListBinding bind(@NonNull View rootView) {
    int id = R.id.recycler;
    RecyclerView recycler = rootView.findViewById(id);
    // A missing list fails here with the full resource name in the message, rather than later as a
    // null field.
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ComponentPlainListBinding((FrameLayout) rootView, recycler);
  }
}
