/*
 * Holds typed references to a LinearLayout root and, inside it, a ViewPager2 and a LinearLayout.
 * bind checks both ids in order and throws a NullPointerException naming the first missing one;
 * both inflate overloads end in bind.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

public final class ComponentActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 tabPager;

  @NonNull
  public final LinearLayout tabBar;

  private ComponentActivityTabBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 tabPager,
      @NonNull LinearLayout tabBar) {
    this.rootView = rootView;
    this.tabPager = tabPager;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.component_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the throw after the block names the view that was not
      // found.
      id = R.id.tab_pager;
      ViewPager2 tabPager = rootView.findViewById(id);
      if (tabPager == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }


      // Reached only if both views exist; the root must be a LinearLayout for this cast to
      // succeed.
      return new ComponentActivityTabBinding((LinearLayout) rootView, tabPager, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
