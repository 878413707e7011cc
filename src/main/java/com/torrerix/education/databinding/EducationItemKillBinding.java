/*
 * Binds a slidable list item layout: a ConstraintLayout root with two RoundTextViews and a
 * SlideLayout from the com.d.lib.slidelayout library. inflate creates the tree and passes it to
 * bind. bind looks up the three children in order and stops at the first missing one, which it
 * reports by resource name. The private constructor stores the found views in public final fields,
 * and getRoot returns the root.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView del;

  @NonNull
  public final SlideLayout slideLayout;

  private EducationItemKillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull RoundTextView del,
      @NonNull SlideLayout slideLayout) {
    this.rootView = rootView;
    this.container = container;
    this.del = del;
    this.slideLayout = slideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation. Attaching to the parent, when requested, is a
    // separate addView call, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.education_item_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemKillBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. A break therefore carries the id of the first null
    // result; for example, a missing del means slideLayout is never looked up.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.del;
      RoundTextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      // This line is reached only when container, del and slideLayout are all non-null. The cast
      // requires a ConstraintLayout root.
      return new EducationItemKillBinding((ConstraintLayout) rootView, container, del, slideLayout);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
