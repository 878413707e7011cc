/*
 * Binds the red item layout, whose ConstraintLayout root holds a RoundTextView, an ImageView and a
 * TextView. Either inflate overload inflates the layout and hands the tree to bind. bind checks
 * the children in a fixed order and stops at the first one it cannot find. The result holds direct
 * references, so callers can reach each child without further findViewById calls.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemJixiangRed1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private EducationItemJixiangRed1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemJixiangRed1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJixiangRed1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always receives this layout's own root, even
    // when a parent is given. Attaching happens afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_jixiang_red1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJixiangRed1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, img, title. For example, if img is absent, title is
    // never searched, and id still holds R.id.img when control leaves the block.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The root is then cast to
      // ConstraintLayout, so a different root type throws ClassCastException.
      return new EducationItemJixiangRed1Binding((ConstraintLayout) rootView, container, img,
              title);
    }
    // The id left by the failed step is converted to its resource name so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
