/*
 * Wraps the answers item layout. inflate loads the layout and passes its root to bind, which finds
 * five child views by id and keeps them in public final fields next to the root. The badge image,
 * background image, count and label texts and the startAnswer view are looked up in that order.
 * The first view that is not found aborts binding with an exception naming its id. Nothing is
 * cached between calls, so each inflate or bind builds a new instance over the given tree.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationItemZhuangYuanAnswersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as the argument to bind,
   * after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RoundImageView bg;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundTextView startAnswer;

  private EducationItemZhuangYuanAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull RoundImageView bg, @NonNull TextView count,
      @NonNull TextView label, @NonNull RoundTextView startAnswer) {
    this.rootView = rootView;
    this.badge = badge;
    this.bg = bg;
    this.count = count;
    this.label = label;
    this.startAnswer = startAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the addView
    // below does the attaching. Because of this, attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.education_item_zhuang_yuan_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemZhuangYuanAnswersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go badge, bg, count, label, startAnswer. For example, if both count and startAnswer
    // are absent, the exception reports count.
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.startAnswer;
      RoundTextView startAnswer = rootView.findViewById(id);
      if (startAnswer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after every child lookup has
      // succeeded.
      return new EducationItemZhuangYuanAnswersBinding((ConstraintLayout) rootView, badge, bg,
          count, label, startAnswer);
    }
    // The full resource name of the first missing id is appended to the result of
    // StringDecoder.decode to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
