/*
 * Binds the children of the baby_develop_item_main layout to typed, final fields, so callers reach
 * each view without their own lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind looks up seven children by id, one after another, and packs
 * them with the root into a holder that never changes. bind can also be called directly on a tree
 * that is already inflated. A missing child stops it with a NullPointerException whose message
 * ends with that child's resource name.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

public final class BabyDevelopItemMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to FrameLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView born;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView xingzuoText;

  private BabyDevelopItemMainBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull TextView birthTextView, @NonNull TextView born,
      @NonNull LinearLayout line, @NonNull TextView nameTextView, @NonNull TextView time,
      @NonNull TextView xingzuoTextView) {
    this.root = rootView;
    this.background = bg;
    this.birthText = birthTextView;
    this.born = born;
    this.line = line;
    this.nameText = nameTextView;
    this.time = time;
    this.xingzuoText = xingzuoTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyDevelopItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDevelopItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. Passing false
    // keeps the root detached, so attaching happens only in the step below and only when asked.
    View root = inflater.inflate(R.layout.baby_develop_item_main, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDevelopItemMainBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it identifies the child that was
    // missing.
    int id;
    // Children are checked in this fixed order. The first one not found leaves the block, and the
    // ids after it are never looked up.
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

      id = R.id.born;
      TextView born = rootView.findViewById(id);
      if (born == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.xingzuo_text_view;
      TextView xingzuoText = rootView.findViewById(id);
      if (xingzuoText == null) {
        break missingId;
      }

      return new BabyDevelopItemMainBinding((FrameLayout) rootView, bg, birthText, born, line,
          nameText, time, xingzuoText);
    }
    // getResourceName gives a name of the form package:id/entry. That name is appended to a
    // decoded prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
