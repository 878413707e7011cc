/*
 * Binds the baby_item_baby_grow_info layout, whose root is a RoundConstraintLayout containing an
 * ImageView del, a RoundImageView img, a SlideLayout and a TextView title. Either inflate overload
 * produces the tree, and bind resolves those four children by id in that order. A successful bind
 * holds non-null references to each of them, while the first one missing aborts it with a
 * NullPointerException naming that id.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringDecoder;

public final class BabyItemBabyGrowInfoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView title;

  private BabyItemBabyGrowInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView del, @NonNull RoundImageView img, @NonNull SlideLayout slideLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.del = del;
    this.img = img;
    this.slideLayout = slideLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemBabyGrowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemBabyGrowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for that parent without
    // adding it; the explicit addView below is skipped unless attachToParent is true.
    View root = inflater.inflate(R.layout.baby_item_baby_grow_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemBabyGrowInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // If del and img resolve but slideLayout does not, id equals R.id.slideLayout at the break and
    // title is never looked up.
    missingId: {
      id = R.id.del;
      ImageView del = (ImageView) rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = (SlideLayout) rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RoundConstraintLayout, or
      // ClassCastException is thrown.
      return new BabyItemBabyGrowInfoBinding((RoundConstraintLayout) rootView, del, img,
          slideLayout, title);
    }
    // Only reachable by a break, so id is always the id of a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
