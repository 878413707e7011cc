/*
 * Binds the education_item_word_pear_answer layout, exposing a background image and a word text
 * under its ConstraintLayout root. Each inflate overload produces the root view and delegates to
 * bind. bind resolves the two children by id, background first, and builds the instance. A missing
 * child ends the lookups and raises a NullPointerException carrying that child's resource name.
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

public final class EducationItemWordPearAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView word;

  private EducationItemWordPearAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull TextView word) {
    this.rootView = rootView;
    this.bg = bg;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the returned root has no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens explicitly below, so the
    // result is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.education_item_word_pear_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemWordPearAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If bg and word are both missing, only bg is reported, because its lookup runs first.
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = rootView.findViewById(id);
      if (word == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new EducationItemWordPearAnswerBinding((ConstraintLayout) rootView, bg, word);
    }
    // The id still holds the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
