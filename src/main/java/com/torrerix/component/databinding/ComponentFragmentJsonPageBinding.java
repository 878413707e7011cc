/*
 * Holds typed references to a FrameLayout root and, inside it, a NestedScrollView and a
 * FrameLayout. bind verifies both ids in order and throws a NullPointerException naming the first
 * one missing; both inflate overloads end in bind.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

public final class ComponentFragmentJsonPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView pageScroll;

  @NonNull
  public final FrameLayout pageContainer;

  private ComponentFragmentJsonPageBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView pageScroll,
      @NonNull FrameLayout pageContainer) {
    this.rootView = rootView;
    this.pageScroll = pageScroll;
    this.pageContainer = pageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentJsonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentJsonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_fragment_json_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentJsonPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if page_scroll is absent, the break leaves id as
    // R.id.page_scroll for the message.
    missingId: {
      id = R.id.page_scroll;
      NestedScrollView pageScroll = rootView.findViewById(id);
      if (pageScroll == null) {
        break missingId;
      }

      id = R.id.page_container;
      FrameLayout pageContainer = rootView.findViewById(id);
      if (pageContainer == null) {
        break missingId;
      }


      // Reached only when both views were found; the root must itself be a FrameLayout, or this
      // cast throws.
      return new ComponentFragmentJsonPageBinding((FrameLayout) rootView, pageScroll, pageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
