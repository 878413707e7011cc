/*
 * Binds the eduaction_item_idiom_trains layout, whose root ConstraintLayout holds one required
 * TextView. inflate creates the tree and hands it to bind, which returns the wrapper or throws if
 * that TextView is missing.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EduactionItemIdiomTrainsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idiom;

  /**
   * This is the same object as rootView, exposed publicly, because bind passes the cast root for
   * both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  private EduactionItemIdiomTrainsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idiom, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.idiom = idiom;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent. The optional add
    // happens afterwards.
    View root = inflater.inflate(R.layout.eduaction_item_idiom_trains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduactionItemIdiomTrainsBinding bind(@NonNull View rootView) {
    TextView idiom = rootView.findViewById(R.id.idiom);
    if (idiom == null) {
      // Only idiom is looked up, so the message always names that id: its full resource name after
      // the decoded prefix.
      String missingId = rootView.getResources().getResourceName(R.id.idiom);
      throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    ConstraintLayout root = (ConstraintLayout) rootView;

    return new EduactionItemIdiomTrainsBinding((ConstraintLayout) rootView, idiom, root);
  }
}
