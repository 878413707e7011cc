/*
 * Binds the views of the baby_develop_activity layout to typed fields: text inputs, labels, an
 * image, a LinearLayout, a switch and a save view. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up sixteen views by id one after another and stops at
 * the first absent one, throwing with that id's resource name. Only bind calls the private
 * constructor, so a binding exists only when all sixteen views were found, and its final fields
 * never change afterwards.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;

import unnamed.StringDecoder;

/**
 * View binding for the baby_develop_activity layout.
 */
public final class BabyDevelopActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText babyDevelopName;

  /**
   * Bound to R.id.back.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Bound to R.id.blood; bloodInput below is the separate EditText R.id.bloodd.
   */
  @NonNull
  public final TextView bloodLabel;

  @NonNull
  public final EditText bloodInput;

  /**
   * Bound to the EditText R.id.gendder, while genderLabel is the TextView R.id.gender.
   */
  @NonNull
  public final EditText genderInput;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView outDayLabel;

  /**
   * A TextView bound to R.id.roundEditText.
   */
  @NonNull
  public final TextView roundLabel;

  /**
   * A TextView bound to R.id.save.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Switch switch1;

  /**
   * Bound to R.id.textView41.
   */
  @NonNull
  public final TextView detailLabel;

  /**
   * Bound to the TextView R.id.xingzuo; zodiacInput is the EditText R.id.xinzuo.
   */
  @NonNull
  public final TextView zodiacLabel;

  @NonNull
  public final EditText zodiacInput;

  /**
   * Arguments are positional, and several neighbours share a type: bloodd and gendder are both
   * EditText, and many are TextView. A swapped pair in the call from bind would still compile but
   * store the wrong views.
   */
  private BabyDevelopActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText babyDevelopName, @NonNull ImageView back,
      @NonNull TextView blood, @NonNull EditText bloodd, @NonNull EditText gendder,
      @NonNull TextView gender, @NonNull ImageView image, @NonNull LinearLayout line,
      @NonNull TextView name, @NonNull TextView outDay, @NonNull TextView roundEditText,
      @NonNull TextView save, @NonNull Switch switch1, @NonNull TextView textView41,
      @NonNull TextView xingzuo, @NonNull EditText xinzuo) {
    this.rootView = rootView;
    this.babyDevelopName = babyDevelopName;
    this.backButton = back;
    this.bloodLabel = blood;
    this.bloodInput = bloodd;
    this.genderInput = gendder;
    this.genderLabel = gender;
    this.image = image;
    this.line = line;
    this.nameLabel = name;
    this.outDayLabel = outDay;
    this.roundLabel = roundEditText;
    this.saveButton = save;
    this.switch1 = switch1;
    this.detailLabel = textView41;
    this.zodiacLabel = xingzuo;
    this.zodiacInput = xinzuo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDevelopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDevelopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false takes layout params from parent without attaching.
    // Attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.baby_develop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDevelopActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // Each miss leaves id set to the missing view's id. For instance, if every view up to switch1
    // is found but textView41 is absent, id holds R.id.textView41 when the block is left, the
    // message names that resource, and xingzuo and xinzuo are never looked up.
    missingId: {
      id = R.id.baby_develop_name;
      EditText babyDevelopName = (EditText) rootView.findViewById(id);
      if (babyDevelopName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blood;
      TextView bloodLabel = (TextView) rootView.findViewById(id);
      if (bloodLabel == null) {
        break missingId;
      }

      id = R.id.bloodd;
      EditText bloodInput = (EditText) rootView.findViewById(id);
      if (bloodInput == null) {
        break missingId;
      }

      id = R.id.gendder;
      EditText genderInput = (EditText) rootView.findViewById(id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView genderLabel = (TextView) rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = (LinearLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameLabel = (TextView) rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.outDay;
      TextView outDayLabel = (TextView) rootView.findViewById(id);
      if (outDayLabel == null) {
        break missingId;
      }

      id = R.id.roundEditText;
      TextView roundLabel = (TextView) rootView.findViewById(id);
      if (roundLabel == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveButton = (TextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.switch1;
      // A view of another type under R.id.switch1 throws ClassCastException here instead of
      // breaking out.
      Switch switch1 = (Switch) rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView detailLabel = (TextView) rootView.findViewById(id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.xingzuo;
      TextView zodiacLabel = (TextView) rootView.findViewById(id);
      if (zodiacLabel == null) {
        break missingId;
      }

      id = R.id.xinzuo;
      EditText zodiacInput = (EditText) rootView.findViewById(id);
      if (zodiacInput == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new BabyDevelopActivityBinding((ConstraintLayout) rootView, babyDevelopName, backButton,
          bloodLabel, bloodInput, genderInput, genderLabel, image, line, nameLabel, outDayLabel,
          roundLabel, saveButton, switch1, detailLabel, zodiacLabel, zodiacInput);
    }
    // Resolves the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
