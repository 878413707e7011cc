/*
 * Wraps the education_item_idiom layout, a RoundConstraintLayout root with three TextViews, in an
 * object that exposes those views as fields. Both inflate overloads end in bind, and callers may
 * also pass an already inflated root to bind directly. bind looks up each child by id and stops at
 * the first one it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemIdiomBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView idiomTv;

  private EducationItemIdiomBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView itemIdiomExplain, @NonNull TextView itemIdiomTitle,
      @NonNull TextView itemIdiomTv) {
    this.rootView = rootView;
    this.explain = itemIdiomExplain;
    this.title = itemIdiomTitle;
    this.idiomTv = itemIdiomTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.education_item_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break it names the first missing view in
    // the order explain, title, idiomTv.
    missingId: {
      id = R.id.itemIdiom_explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.itemIdiom_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemIdiom_tv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      return new EducationItemIdiomBinding((RoundConstraintLayout) rootView, explain, title,
          idiomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
