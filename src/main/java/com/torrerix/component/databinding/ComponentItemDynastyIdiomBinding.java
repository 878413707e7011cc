/*
 * Holds typed references to the views of the component_item_dynasty_idiom layout: inflate builds
 * the tree and passes its root to bind, which finds each child by id and either returns a holder
 * or throws. idiomRoot and getRoot both return the root ConstraintLayout itself.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringDecoder;

public final class ComponentItemDynastyIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView arrowOne;

  @NonNull
  public final TextView arrowTwo;

  @NonNull
  public final ConstraintLayout idiomRoot;

  @NonNull
  public final TextView idiomText;

  private ComponentItemDynastyIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowOne, @NonNull TextView arrowTwo, @NonNull ConstraintLayout idiomRoot,
      @NonNull TextView idiomText) {
    this.rootLayout = rootView;
    this.arrowOne = arrowOne;
    this.arrowTwo = arrowTwo;
    this.idiomRoot = idiomRoot;
    this.idiomText = idiomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_item_dynasty_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemDynastyIdiomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found;
    // lookups run arrow1, arrow2, tvIdiom, so if both arrows are absent, arrow1 is the one
    // reported.
    missingId: {
      id = R.id.arrow1;
      TextView arrowOne = rootView.findViewById(id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.arrow2;
      TextView arrowTwo = rootView.findViewById(id);
      if (arrowTwo == null) {
        break missingId;
      }

      // idiomRoot reuses the root instead of a lookup, so it can never be the missing view; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout idiomRoot = (ConstraintLayout) rootView;

      id = R.id.tvIdiom;
      TextView idiomText = rootView.findViewById(id);
      if (idiomText == null) {
        break missingId;
      }

      return new ComponentItemDynastyIdiomBinding((ConstraintLayout) rootView, arrowOne, arrowTwo,
          idiomRoot, idiomText);
    }
    // The message ends with the full resource name, for example com.torrerix.component:id/tvIdiom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
