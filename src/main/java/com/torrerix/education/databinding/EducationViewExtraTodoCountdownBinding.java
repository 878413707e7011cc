/*
 * Binds the education_view_extra_todo_countdown layout, a RoundConstraintLayout root. It holds
 * text views for a title, day number, day text and label, a RoundTextView named type, an arrow
 * image, a LinearLayout, and a RecyclerView named dropdownMenu with a RoundCircleView named
 * dropdownMenuBg. inflate builds the tree and passes its root to bind. bind resolves nine ids in
 * order and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewExtraTodoCountdownBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final RecyclerView dropdownMenu;

  @NonNull
  public final RoundCircleView dropdownMenuBg;

  @NonNull
  public final LinearLayout linearLayout29;

  /**
   * label holds the view looked up by R.id.textView91, not by an id named label, so renaming this
   * field leaves the lookup unchanged.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView type;

  private EducationViewExtraTodoCountdownBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView arrowDown, @NonNull TextView dayNumber, @NonNull TextView dayText,
      @NonNull RecyclerView dropdownMenu, @NonNull RoundCircleView dropdownMenuBg,
      @NonNull LinearLayout linearLayout29, @NonNull TextView textView91, @NonNull TextView title,
      @NonNull RoundTextView type) {
    this.root = rootView;
    this.arrowDown = arrowDown;
    this.dayNumber = dayNumber;
    this.dayText = dayText;
    this.dropdownMenu = dropdownMenu;
    this.dropdownMenuBg = dropdownMenuBg;
    this.linearLayout29 = linearLayout29;
    this.label = textView91;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewExtraTodoCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewExtraTodoCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root so bind can cast it. Attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_extra_todo_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewExtraTodoCountdownBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The nine lookups run in field order. For example, with dropdownMenu and title both absent,
    // id is R.id.dropdownMenu at the break, since that check comes first.
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.dayNumber;
      TextView dayNumber = rootView.findViewById(id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dropdownMenu;
      RecyclerView dropdownMenu = rootView.findViewById(id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.dropdownMenuBg;
      RoundCircleView dropdownMenuBg = rootView.findViewById(id);
      if (dropdownMenuBg == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = rootView.findViewById(id);
      if (linearLayout29 == null) {
        break missingId;
      }

      // The id and the local variable differ in name here, so a missing view is reported under
      // textView91, not label.
      id = R.id.textView91;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Four arguments here are TextView (dayNumber, dayText, label, title), so their order must
      // follow the constructor's parameters; a swap would compile and bind the wrong views. The
      // root cast also needs a RoundConstraintLayout.
      return new EducationViewExtraTodoCountdownBinding((RoundConstraintLayout) rootView, arrowDown,
          dayNumber, dayText, dropdownMenu, dropdownMenuBg, linearLayout29, label, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name of the failed id. The exception type is
    // NullPointerException whichever view was missing.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
