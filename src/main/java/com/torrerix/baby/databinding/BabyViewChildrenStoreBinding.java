/*
 * Binds the baby_view_children_store layout, whose root is a ConstraintLayout, to typed final
 * fields. inflate creates the view and passes it to bind. bind looks up each id in a fixed order
 * and constructs the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyViewChildrenStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final ViewPager2 viewpager;

  private BabyViewChildrenStoreBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView bg,
      @NonNull FrameLayout container, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView tabRecycler, @NonNull ViewPager2 viewpager) {
    this.root = rootView;
    this.bg = bg;
    this.container = container;
    this.layout = layout;
    this.tabRecycler = tabRecycler;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyViewChildrenStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewChildrenStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false keeps this call from attaching.
    // Attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.baby_view_children_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewChildrenStoreBinding bind(@NonNull View rootView) {
    // A break exits the block with this still holding the failed id. So if both bg and container
    // are missing, only bg is reported.
    int id;
    missingId: {
      id = R.id.bg;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = rootView.findViewById(id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // even after every child was found.
      return new BabyViewChildrenStoreBinding((ConstraintLayout) rootView, bg, container, layout,
          tabRecycler, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder.decode followed by the missing id's full
    // resource name from getResourceName.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
