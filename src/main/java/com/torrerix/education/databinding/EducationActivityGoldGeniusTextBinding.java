/*
 * Binds the eight child views of the education_activity_gold_genius_text layout, with its
 * ConstraintLayout root, into public final fields. Control runs through inflate, then bind, then
 * the private constructor. bind looks up back, finish, img1, next, roundTextView5, story, words
 * and zi in that order. It then either constructs the binding or throws NullPointerException
 * naming the first id that was not found under the root.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView finish;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final RoundTextView roundTextView5;

  @NonNull
  public final TextView story;

  @NonNull
  public final TextView words;

  @NonNull
  public final TextView zi;

  /**
   * All eight arguments are non-null because only bind calls this, after its checks.
   */
  private EducationActivityGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView finish, @NonNull ImageView img1,
      @NonNull RoundTextView next, @NonNull RoundTextView roundTextView5, @NonNull TextView story,
      @NonNull TextView words, @NonNull TextView zi) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.img1 = img1;
    this.next = next;
    this.roundTextView5 = roundTextView5;
    this.story = story;
    this.words = words;
    this.zi = zi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose root gets no container layout params; the caller attaches
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the layout's root, not parent, comes back for bind to
    // search.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_text, parent, false);
    // parent must be non-null when this is true; the root is added after inflation with its built
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking from this label skips the return and lands on the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      id = R.id.words;
      TextView words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      // zi is checked last, so it is reported only when the seven lookups before it all succeeded.
      id = R.id.zi;
      TextView zi = rootView.findViewById(id);
      if (zi == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new EducationActivityGoldGeniusTextBinding((ConstraintLayout) rootView, back, finish,
          img1, next, roundTextView5, story, words, zi);
    }
    // Builds the message from the StringDecoder.decode result and the resource name, for example
    // one ending in id/words if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
