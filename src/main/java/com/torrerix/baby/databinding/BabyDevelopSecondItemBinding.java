/*
 * Binds the four children of the baby_develop_second_item layout, plus its root, to typed fields.
 * Inflating goes through bind, which finds the children by id in a fixed order and builds the
 * holder only if every one is present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

public final class BabyDevelopSecondItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view passed to bind, so that view must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView xingzuoText;

  private BabyDevelopSecondItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull TextView birthTextView,
      @NonNull TextView nameTextView, @NonNull TextView xingzuoTextView) {
    this.root = rootView;
    this.background = bg;
    this.birthText = birthTextView;
    this.nameText = nameTextView;
    this.xingzuoText = xingzuoTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyDevelopSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDevelopSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.baby_develop_second_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDevelopSecondItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it still holds the failing id when the block is left early.
    int id;
    missingId: {
      id = R.id.bg;
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.birth_text_view;
      TextView birthText = rootView.findViewById(id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.xingzuo_text_view;
      TextView xingzuoText = rootView.findViewById(id);
      if (xingzuoText == null) {
        break missingId;
      }

      return new BabyDevelopSecondItemBinding((FrameLayout) rootView, bg, birthText, nameText,
          xingzuoText);
    }
    // The name comes from the id that failed. For example, if only xingzuo_text_view is missing,
    // it names that entry, because the three lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
