/*
 * Binds the education_include_idiom layout, a ConstraintLayout root holding two ImageViews and one
 * TextView, to a holder with one final field per view. Both inflate overloads end in bind, which
 * finds each child by id inside the given root and stops at the first one absent. Because the
 * constructor is private and bind calls it only after every lookup succeeded, every field of a
 * returned instance is non-null.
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

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationIncludeIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idiomBg;

  @NonNull
  public final ImageView idiomJudge;

  @NonNull
  public final TextView idiomTv;

  private EducationIncludeIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idiomBg, @NonNull ImageView idiomJudge, @NonNull TextView idiomTv) {
    this.rootView = rootView;
    this.idiomBg = idiomBg;
    this.idiomJudge = idiomJudge;
    this.idiomTv = idiomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. With true, LayoutInflater would
    // return the parent rather than the new root, and bind would then search the wrong view. The
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.education_include_idiom, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.idiom_bg;
      ImageView idiomBg = rootView.findViewById(id);
      if (idiomBg == null) {
        break missingId;
      }

      id = R.id.idiom_judge;
      ImageView idiomJudge = rootView.findViewById(id);
      if (idiomJudge == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException instead of the missing-id error.
      return new EducationIncludeIdiomBinding((ConstraintLayout) rootView, idiomBg, idiomJudge,
          idiomTv);
    }
    // id still holds the last id tried. If idiom_judge is absent, for example, it is
    // R.id.idiom_judge, and getResourceName turns it into a name of the form
    // package:id/idiom_judge for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
