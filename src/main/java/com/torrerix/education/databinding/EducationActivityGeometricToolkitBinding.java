/*
 * Wraps the views of the education_activity_geometric_toolkit layout in one object whose public
 * final fields give typed access to nineteen child views plus the ConstraintLayout root. Both
 * inflate overloads lead to bind, which looks up each view by id under the root. It then either
 * returns a filled-in binding or throws NullPointerException naming the first id it could not
 * find. The constructor is private, so a binding exists only after every lookup has succeeded,
 * which is what keeps each @NonNull field true. Callers read the fields instead of looking views
 * up by id themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.GeometricShapeView;

import unnamed.StringDecoder;

public final class EducationActivityGeometricToolkitBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same view bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RoundTextView clear;

  @NonNull
  public final RoundTextView compute;

  @NonNull
  public final RoundTextView copy;

  @NonNull
  public final GeometricShapeView geometricShape;

  @NonNull
  public final RoundEditText inputA;

  @NonNull
  public final RoundEditText inputB;

  @NonNull
  public final LinearLayout inputBoxA;

  @NonNull
  public final LinearLayout inputBoxB;

  @NonNull
  public final LinearLayout inputBoxC;

  @NonNull
  public final RoundEditText inputC;

  @NonNull
  public final TextView inputParam;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RoundEditText output;

  @NonNull
  public final RecyclerView startNav;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleC;

  @NonNull
  public final TextView titleOutput;

  /**
   * Only bind calls this, and only after all nineteen lookups returned non-null, so no argument
   * reaching here is null.
   */
  private EducationActivityGeometricToolkitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull RoundTextView clear, @NonNull RoundTextView compute,
      @NonNull RoundTextView copy, @NonNull GeometricShapeView geometricShape,
      @NonNull RoundEditText inputA, @NonNull RoundEditText inputB,
      @NonNull LinearLayout inputBoxA, @NonNull LinearLayout inputBoxB,
      @NonNull LinearLayout inputBoxC, @NonNull RoundEditText inputC,
      @NonNull TextView inputParam, @NonNull LinearLayout linearLayout3,
      @NonNull RoundEditText output, @NonNull RecyclerView startNav, @NonNull TextView titleA,
      @NonNull TextView titleB, @NonNull TextView titleC, @NonNull TextView titleOutput) {
    this.rootView = rootView;
    this.bg = bg;
    this.clear = clear;
    this.compute = compute;
    this.copy = copy;
    this.geometricShape = geometricShape;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputBoxA = inputBoxA;
    this.inputBoxB = inputBoxB;
    this.inputBoxC = inputBoxC;
    this.inputC = inputC;
    this.inputParam = inputParam;
    this.linearLayout3 = linearLayout3;
    this.output = output;
    this.startNav = startNav;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleC = titleC;
    this.titleOutput = titleOutput;
  }

  /**
   * Returns the view that was passed to bind. When the binding came from inflate, this is the top
   * view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from a container are not built and the view is left
   * unattached. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGeometricToolkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind must
    // search; with true it would return parent instead. Passing parent still lets the inflater
    // build layout params of parent's type.
    View root = inflater.inflate(R.layout.education_activity_geometric_toolkit, parent, false);
    // Attaching happens only after inflation, so the root is added with the params just built.
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, as long as it is a ConstraintLayout whose subtree holds
   * every id below.
   */
  @NonNull
  public static EducationActivityGeometricToolkitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw. Success always
    // ends in the return inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in a fixed order, so only the first missing id is reported. For example, if bg
      // is found but clear is not, id stays R.id.clear and the message names clear.
      id = R.id.bg;
      // findViewById searches rootView and its descendants. The result type is taken from the
      // local variable, so a view with this id but another class throws ClassCastException here
      // rather than reaching the null check.
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clear;
      RoundTextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.compute;
      RoundTextView compute = rootView.findViewById(id);
      if (compute == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.geometricShape;
      GeometricShapeView geometricShape = rootView.findViewById(id);
      if (geometricShape == null) {
        break missingId;
      }

      id = R.id.inputA;
      RoundEditText inputA = rootView.findViewById(id);
      if (inputA == null) {
        break missingId;
      }

      id = R.id.inputB;
      RoundEditText inputB = rootView.findViewById(id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.inputBoxA;
      LinearLayout inputBoxA = rootView.findViewById(id);
      if (inputBoxA == null) {
        break missingId;
      }

      id = R.id.inputBoxB;
      LinearLayout inputBoxB = rootView.findViewById(id);
      if (inputBoxB == null) {
        break missingId;
      }

      id = R.id.inputBoxC;
      LinearLayout inputBoxC = rootView.findViewById(id);
      if (inputBoxC == null) {
        break missingId;
      }

      id = R.id.inputC;
      RoundEditText inputC = rootView.findViewById(id);
      if (inputC == null) {
        break missingId;
      }

      id = R.id.inputParam;
      TextView inputParam = rootView.findViewById(id);
      if (inputParam == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.output;
      RoundEditText output = rootView.findViewById(id);
      if (output == null) {
        break missingId;
      }

      id = R.id.startNav;
      RecyclerView startNav = rootView.findViewById(id);
      if (startNav == null) {
        break missingId;
      }

      id = R.id.titleA;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.titleB;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.titleC;
      TextView titleC = rootView.findViewById(id);
      if (titleC == null) {
        break missingId;
      }

      id = R.id.titleOutput;
      TextView titleOutput = rootView.findViewById(id);
      if (titleOutput == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new EducationActivityGeometricToolkitBinding((ConstraintLayout) rootView, bg, clear,
          compute, copy, geometricShape, inputA, inputB, inputBoxA, inputBoxB, inputBoxC, inputC,
          inputParam, linearLayout3, output, startNav, titleA, titleB, titleC, titleOutput);
    }
    // getResourceName turns the int id into its readable form, package:type/entry. For example,
    // the name ends in id/titleOutput when only that view is missing, so the error names a view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
