/*
 * Binds the education_activity_gold_genius_math layout. The inflate overloads build the view tree
 * from that layout and hand its root to bind. bind resolves eleven child views by id and stores
 * them, with the ConstraintLayout root, in public final fields. If any of the eleven is absent,
 * bind throws NullPointerException carrying the resource name of the first id not found, so a
 * returned binding has every field set.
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

public final class EducationActivityGoldGeniusMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView ans;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundTextView number1;

  @NonNull
  public final RoundTextView number2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RoundTextView tip;

  @NonNull
  public final TextView title;

  private EducationActivityGoldGeniusMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView ans, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull ImageView img, @NonNull RoundTextView number1,
      @NonNull RoundTextView number2, @NonNull RecyclerView recycler, @NonNull TextView signature,
      @NonNull RoundTextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.ans = ans;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.img = img;
    this.number1 = number1;
    this.number2 = number2;
    this.recycler = recycler;
    this.signature = signature;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no container layout params and is left unattached.
   */
  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind must search.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_math, parent, false);
    // When attachToParent is true, parent must be a non-null ViewGroup; the view is added with the
    // layout params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusMathBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw. Success ends in the return, so the
    // code after the block runs only on failure.
    missingId: {
      // ans is looked up first, so if both ans and title are missing, the error names ans.
      id = R.id.ans;
      RoundTextView ans = rootView.findViewById(id);
      if (ans == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container1;
      RoundTextView container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundTextView container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.number1;
      RoundTextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      RoundTextView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      // The result is assigned straight from findViewById, so a view of another class with this id
      // throws ClassCastException at this assignment.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tip;
      RoundTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new EducationActivityGoldGeniusMathBinding((ConstraintLayout) rootView, ans, back,
          container1, container2, img, number1, number2, recycler, signature, tip, title);
    }
    // Converts the id to package:type/entry form so the message shows which view is missing, for
    // example one ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
