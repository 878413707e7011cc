/*
 * Wraps the journey_west_que_item layout, whose root is itself a TextView, so bind needs no child
 * lookups.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringDecoder;

public final class JourneyWestQueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private JourneyWestQueItemBinding(@NonNull TextView rootView, @NonNull TextView westItemText) {
    this.rootView = rootView;
    // text and rootView are the same object, because the layout's only view is its root.
    this.text = westItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_west_que_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyWestQueItemBinding bind(@NonNull View rootView) {
    // Throws on null even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // Casting throws ClassCastException if the root of the given tree is not a TextView.
    TextView text = (TextView) rootView;

    return new JourneyWestQueItemBinding((TextView) rootView, text);
  }
}
