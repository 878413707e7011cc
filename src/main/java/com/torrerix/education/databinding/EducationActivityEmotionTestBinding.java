/*
 * Binds the views of the education_activity_emotion_test layout, including a RecyclerView, to
 * final fields. Either inflate overload builds the tree and hands its root to bind. bind checks
 * ten ids in a fixed order and passes them with the root to the private constructor. If one is
 * missing, it throws a NullPointerException naming the first absent id instead. Callers then work
 * with the views through the public fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityEmotionTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView check;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView last;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RoundTextView next;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView question;

  /**
   * Bound only as a view; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so every instance passes through bind's null checks first; the arguments are stored
   * as given.
   */
  private EducationActivityEmotionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView check, @NonNull RoundTextView container,
      @NonNull RoundTextView last, @NonNull View line1, @NonNull View line2,
      @NonNull RoundTextView next, @NonNull TextView number, @NonNull TextView question,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.container = container;
    this.last = last;
    this.line1 = line1;
    this.line2 = line2;
    this.next = next;
    this.number = number;
    this.question = question;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps bind working on this layout's root rather than on the parent; the
    // parent only supplies layout parameters unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.education_activity_emotion_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityEmotionTestBinding bind(@NonNull View rootView) {

    int id;
    // Each id is assigned before its lookup, so whichever check breaks first decides the reported
    // name, and later ids are then never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.last;
      RoundTextView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; the children can be found at any
      // depth beneath it.
      return new EducationActivityEmotionTestBinding((ConstraintLayout) rootView, back, check,
          container, last, line1, line2, next, number, question, recycler);
    }
    // Example: if recycler is absent while the other nine ids exist, the last check breaks with id
    // equal to R.id.recycler, and its full resource name ends the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
