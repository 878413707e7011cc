/*
 * Binds the education_item_idiom_text layout, a RoundLinearLayout root with one TextView exposed
 * as idiom. The inflate overloads build the tree and pass its root to bind, which requires the
 * idiom child.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomTextBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView idiom;

  private EducationItemIdiomTextBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView idiom) {
    this.rootView = rootView;
    this.idiom = idiom;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the third argument stays false and
    // addView does the attaching. The inflater therefore returns the layout's own root in both
    // cases, and bind always receives it.
    View root = inflater.inflate(R.layout.education_item_idiom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idiom;
      TextView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      // A root that cannot be cast to RoundLinearLayout fails here with ClassCastException even
      // when idiom was found.
      return new EducationItemIdiomTextBinding((RoundLinearLayout) rootView, idiom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
