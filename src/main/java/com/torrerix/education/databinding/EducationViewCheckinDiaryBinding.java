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

public final class EducationViewCheckinDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView add;

  /**
   * Filled from the view with id daiban, as passed through the constructor parameter of that name.
   */
  @NonNull
  public final RoundTextView todo;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Filled from the view with id wancheng, as passed through the constructor parameter of that
   * name.
   */
  @NonNull
  public final RoundTextView done;

  private EducationViewCheckinDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull RoundTextView daiban, @NonNull ImageView dateIcon,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull RoundTextView wancheng) {
    this.root = rootView;
    this.add = add;
    this.todo = daiban;
    this.dateIcon = dateIcon;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.text1 = text1;
    this.text2 = text2;
    this.done = wancheng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the view, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.education_view_checkin_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.daiban;
      RoundTextView todo = rootView.findViewById(id);
      if (todo == null) {
        break missingId;
      }

      // The id here is date_icon while the field is dateIcon, so the layout uses the underscored
      // name.
      id = R.id.date_icon;
      ImageView dateIcon = rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // A missing view here is reported under the id name wancheng, even though the field is named
      // done.
      id = R.id.wancheng;
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here instead.
      return new EducationViewCheckinDiaryBinding((ConstraintLayout) rootView, add, todo, dateIcon,
          recycler1, recycler2, text1, text2, done);
    }
    // The message ends with the full resource name of the first absent id. For example, if add is
    // present and daiban is missing, it ends in package:id/daiban.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
