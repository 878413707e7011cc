/*
 * Binds the baby_develop_dialog layout's views: an EditText under height, TextViews under
 * textView37, textView38, textView39 and weight, and RoundTextViews under no and yes. Both inflate
 * overloads pass the root to bind. bind finds the seven views in order and either returns a
 * binding holding all of them or throws naming the first id it could not find.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * View binding for the baby_develop_dialog layout.
 */
public final class BabyDevelopDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText heightInput;

  /**
   * Bound to R.id.no; confirmButton is R.id.yes.
   */
  @NonNull
  public final RoundTextView cancelButton;

  /**
   * label37 to label39 map to textView37 to textView39 and share one type, so their order in the
   * constructor call alone decides which view each field gets.
   */
  @NonNull
  public final TextView label37;

  @NonNull
  public final TextView label38;

  @NonNull
  public final TextView label39;

  /**
   * A TextView, not an EditText, under R.id.weight.
   */
  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final RoundTextView confirmButton;

  private BabyDevelopDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText height, @NonNull RoundTextView no,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView weight, @NonNull RoundTextView yes) {
    this.rootView = rootView;
    this.heightInput = height;
    this.cancelButton = no;
    this.label37 = textView37;
    this.label38 = textView38;
    this.label39 = textView39;
    this.weightLabel = weight;
    this.confirmButton = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDevelopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDevelopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it is attached below only on request, and then it must
    // be non-null.
    View root = inflater.inflate(R.layout.baby_develop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDevelopDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // Each miss leaves id set to the missing view's id. If height and no are found but textView37
    // is absent, the message names R.id.textView37, and the later ids are not searched.
    missingId: {
      id = R.id.height;
      EditText heightInput = (EditText) rootView.findViewById(id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.no;
      RoundTextView cancelButton = (RoundTextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView label37 = (TextView) rootView.findViewById(id);
      if (label37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView label38 = (TextView) rootView.findViewById(id);
      if (label38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView label39 = (TextView) rootView.findViewById(id);
      if (label39 == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weightLabel = (TextView) rootView.findViewById(id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView confirmButton = (RoundTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new BabyDevelopDialogBinding((ConstraintLayout) rootView, heightInput, cancelButton,
          label37, label38, label39, weightLabel, confirmButton);
    }
    // Converts the id held at the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
