/*
 * Wraps the root ConstraintLayout of the component_walk_easily_mbi_view layout and exposes eleven
 * child views through final fields: RoundTextViews, two RoundEditTexts, an ImageView, a TextView
 * and four LinearLayouts. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order, stops at the first that is missing and throws
 * with that id's resource name. Only when every lookup succeeds does it construct the binding
 * through the private constructor.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ComponentWalkEasilyMbiViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView walkBmiBmi;

  @NonNull
  public final RoundTextView walkBmiContainer;

  /**
   * Typed as RoundEditText, unlike the other text fields, so callers can read and edit its text
   * through this field.
   */
  @NonNull
  public final RoundEditText walkBmiHeight;

  @NonNull
  public final ImageView walkBmiImg;

  @NonNull
  public final RoundTextView walkBmiState;

  @NonNull
  public final TextView walkBmiTitle;

  /**
   * walkBmiVer1 through walkBmiVer4 are four separate fields, each bound to its own id rather than
   * gathered in a collection.
   */
  @NonNull
  public final LinearLayout walkBmiVer1;

  @NonNull
  public final LinearLayout walkBmiVer2;

  @NonNull
  public final LinearLayout walkBmiVer3;

  @NonNull
  public final LinearLayout walkBmiVer4;

  @NonNull
  public final RoundEditText walkBmiWeight;

  private ComponentWalkEasilyMbiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView walkBmiBmi, @NonNull RoundTextView walkBmiContainer,
      @NonNull RoundEditText walkBmiHeight, @NonNull ImageView walkBmiImg,
      @NonNull RoundTextView walkBmiState, @NonNull TextView walkBmiTitle,
      @NonNull LinearLayout walkBmiVer1, @NonNull LinearLayout walkBmiVer2,
      @NonNull LinearLayout walkBmiVer3, @NonNull LinearLayout walkBmiVer4,
      @NonNull RoundEditText walkBmiWeight) {
    this.rootView = rootView;
    this.walkBmiBmi = walkBmiBmi;
    this.walkBmiContainer = walkBmiContainer;
    this.walkBmiHeight = walkBmiHeight;
    this.walkBmiImg = walkBmiImg;
    this.walkBmiState = walkBmiState;
    this.walkBmiTitle = walkBmiTitle;
    this.walkBmiVer1 = walkBmiVer1;
    this.walkBmiVer2 = walkBmiVer2;
    this.walkBmiVer3 = walkBmiVer3;
    this.walkBmiVer4 = walkBmiVer4;
    this.walkBmiWeight = walkBmiWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWalkEasilyMbiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater build layout params for the root, while false keeps it
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.component_walk_easily_mbi_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in the order their fields are declared; the first missing one
   * decides which resource name appears in the exception.
   */
  @NonNull
  public static ComponentWalkEasilyMbiViewBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id still set to the id whose lookup just returned null,
    // which is what the code after the block reports.
    missingId: {
      id = R.id.walk_bmi_bmi;
      RoundTextView walkBmiBmi = rootView.findViewById(id);
      if (walkBmiBmi == null) {
        break missingId;
      }

      id = R.id.walk_bmi_container;
      RoundTextView walkBmiContainer = rootView.findViewById(id);
      if (walkBmiContainer == null) {
        break missingId;
      }

      id = R.id.walk_bmi_height;
      // The lookup result is assigned to RoundEditText; a view with this id but of another class
      // throws ClassCastException instead of taking the missing-id path.
      RoundEditText walkBmiHeight = rootView.findViewById(id);
      if (walkBmiHeight == null) {
        break missingId;
      }

      id = R.id.walk_bmi_img;
      ImageView walkBmiImg = rootView.findViewById(id);
      if (walkBmiImg == null) {
        break missingId;
      }

      id = R.id.walk_bmi_state;
      RoundTextView walkBmiState = rootView.findViewById(id);
      if (walkBmiState == null) {
        break missingId;
      }

      id = R.id.walk_bmi_title;
      TextView walkBmiTitle = rootView.findViewById(id);
      if (walkBmiTitle == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver1;
      // The four LinearLayout lookups run in the order ver1 to ver4; if ver1 and ver3 are both
      // absent, only ver1 is reported.
      LinearLayout walkBmiVer1 = rootView.findViewById(id);
      if (walkBmiVer1 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver2;
      LinearLayout walkBmiVer2 = rootView.findViewById(id);
      if (walkBmiVer2 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver3;
      LinearLayout walkBmiVer3 = rootView.findViewById(id);
      if (walkBmiVer3 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_ver4;
      LinearLayout walkBmiVer4 = rootView.findViewById(id);
      if (walkBmiVer4 == null) {
        break missingId;
      }

      id = R.id.walk_bmi_weight;
      RoundEditText walkBmiWeight = rootView.findViewById(id);
      if (walkBmiWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast assumes the root itself is a
      // ConstraintLayout.
      return new ComponentWalkEasilyMbiViewBinding((ConstraintLayout) rootView, walkBmiBmi,
          walkBmiContainer, walkBmiHeight, walkBmiImg, walkBmiState, walkBmiTitle, walkBmiVer1,
          walkBmiVer2, walkBmiVer3, walkBmiVer4, walkBmiWeight);
    }
    // getResourceName maps the failing id to its full resource name, which is appended to the
    // message text of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                                                .concat(missingId));
  }
}
