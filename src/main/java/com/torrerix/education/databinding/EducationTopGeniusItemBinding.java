/*
 * Binds education_top_genius_item, whose root is a RoundTextView with no child ids to resolve, so
 * bind needs no lookups and the item field and getRoot return the same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootLayout;

  @NonNull
  public final RoundTextView item;

  private EducationTopGeniusItemBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView item) {
    this.rootLayout = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not parent, goes to bind because attachToRoot is false; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.education_top_genius_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusItemBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast; with no id to look up, the message carries no
    // resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // The cast fails with ClassCastException if the inflated root is not a RoundTextView.
    RoundTextView item = (RoundTextView) rootView;

    return new EducationTopGeniusItemBinding((RoundTextView) rootView, item);
  }
}
