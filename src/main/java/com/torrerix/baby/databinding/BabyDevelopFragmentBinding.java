/*
 * Binds the baby_develop_fragment layout. inflate builds the tree, and bind collects the add and
 * theme images, the RecyclerView and a rounded layout, throwing a NullPointerException with the
 * resource name of the first missing id. The root ConstraintLayout is stored twice, as rootView
 * and as background, so getRoot() and the background field are the same view.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

public final class BabyDevelopFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyAdd;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout4;

  @NonNull
  public final ImageView theme;

  private BabyDevelopFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView babyAdd,
      @NonNull ConstraintLayout background, @NonNull RecyclerView recyclerView,
      @NonNull RoundConstraintLayout roundConstraintLayout4, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.babyAdd = babyAdd;
    this.background = background;
    this.recyclerView = recyclerView;
    this.roundConstraintLayout4 = roundConstraintLayout4;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDevelopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDevelopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for LayoutParams. Attachment happens in the next step, so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.baby_develop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDevelopFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.baby_add;
      ImageView babyAdd = rootView.findViewById(id);
      if (babyAdd == null) {
        break missingId;
      }

      // The root view itself serves as the background layout
      ConstraintLayout background = (ConstraintLayout) rootView;

      // background needs no lookup, so only the four child ids here and above can end up in an
      // error message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout4;
      RoundConstraintLayout roundConstraintLayout4 = rootView.findViewById(id);
      if (roundConstraintLayout4 == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The same reference fills
      // both rootView and background.
      return new BabyDevelopFragmentBinding((ConstraintLayout) rootView, babyAdd, background,
          recyclerView, roundConstraintLayout4, theme);
    }
    // Resolves the id left by the failing lookup to its package:id/entry name for the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
