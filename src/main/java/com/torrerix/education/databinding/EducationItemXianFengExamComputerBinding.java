/*
 * Holds the four child views of one item layout as typed final fields, next to its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each child by id in turn.
 * It builds an instance only after all four are found, so every field is non-null; otherwise bind
 * throws NullPointerException.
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

public final class EducationItemXianFengExamComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView toAnswer;

  private EducationItemXianFengExamComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull RoundTextView toAnswer) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.toAnswer = toAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching the
    // root; the addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.education_item_xian_feng_exam_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemXianFengExamComputerBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after an early break it names the first child that was
    // missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toAnswer;
      RoundTextView toAnswer = rootView.findViewById(id);
      if (toAnswer == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EducationItemXianFengExamComputerBinding((ConstraintLayout) rootView, icon,
          subtitle, title, toAnswer);
    }
    // Reached only through a break; the missing view's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
