/*
 * Gives typed access to the views of the education_activity_phythm_practice_end layout. An inflate
 * overload inflates the layout and hands its root to bind; bind can also be called directly on a
 * view tree that already exists. bind looks up eight child views by id and builds an instance only
 * when every one of them is found. The instance keeps the root and those views in final fields, so
 * it stays tied to that one view tree.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityPhythmPracticeEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView again;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final RoundCircleView finish;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView img;

  @NonNull
  public final TextView text;

  private EducationActivityPhythmPracticeEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView again, @NonNull ImageView back, @NonNull RoundTextView container1,
      @NonNull RoundConstraintLayout container2, @NonNull RoundCircleView finish,
      @NonNull TextView finishText, @NonNull TextView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.again = again;
    this.back = back;
    this.container1 = container1;
    this.container2 = container2;
    this.finish = finish;
    this.finishText = finishText;
    this.img = img;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached. The inflater also has no parent from which to
    // build layout parameters for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The parent, when given, only supplies layout
    // parameters, and attaching is done by addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_activity_phythm_practice_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPhythmPracticeEndBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // that view. Lookups run in this fixed order and stop at the first one that fails; later views
    // are never searched.
    missingId: {
      id = R.id.again;
      RoundTextView again = rootView.findViewById(id);
      if (again == null) {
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
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundCircleView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish_text;
      TextView finishText = rootView.findViewById(id);
      if (finishText == null) {
        break missingId;
      }

      id = R.id.img;
      TextView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new EducationActivityPhythmPracticeEndBinding((ConstraintLayout) rootView, again, back,
          container1, container2, finish, finishText, img, text);
    }
    // getResourceName gives the package-qualified name of the failed id. For example, if the back
    // view is absent the name ends in id/back, and it is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
