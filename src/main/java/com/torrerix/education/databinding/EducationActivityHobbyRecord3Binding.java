/*
 * Holds typed references to the views of the hobby-record-3 layout, whose root must be a
 * ConstraintLayout. The two inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each child by id in a fixed order and either builds the binding from all of
 * them or throws, naming the first id it could not find. The public fields are final and set once
 * in the private constructor, so one binding instance stays tied to the one tree it was built
 * from.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Only bind calls the private constructor, and it does so only after every lookup has returned
 * non-null, so code reading these fields needs no null checks.
 */
public final class EducationActivityHobbyRecord3Binding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot; bind fills it by
   * casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton afternoon;

  /**
   * Looked up with R.id.asd rather than an id matching the field name, so renaming that id in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final LinearLayout asdLayout;

  /**
   * Filled from R.id.back.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundTextView container1;

  @NonNull
  public final RoundTextView container2;

  @NonNull
  public final RoundTextView container3;

  @NonNull
  public final RoundTextView container4;

  /**
   * Filled from R.id.img.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final RadioButton morning;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final RadioButton night;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView save;

  /**
   * Filled from R.id.start_time, and typed as a plain TextView rather than a RoundTextView.
   */
  @NonNull
  public final TextView startTime;

  @NonNull
  public final RoundTextView text1;

  @NonNull
  public final RoundTextView text2;

  @NonNull
  public final RoundTextView text3;

  @NonNull
  public final RoundTextView text4;

  @NonNull
  public final RoundTextView text5;

  @NonNull
  public final RoundTextView text6;

  @NonNull
  public final RoundTextView text7;

  @NonNull
  public final RadioButton week;

  /**
   * Arguments arrive in the same order bind finds them; the constructor only stores them and does
   * no checks, because bind has already ruled out nulls.
   */
  private EducationActivityHobbyRecord3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton afternoon, @NonNull LinearLayout asdLayout,
      @NonNull ImageView backImage, @NonNull RoundTextView container1,
      @NonNull RoundTextView container2, @NonNull RoundTextView container3,
      @NonNull RoundTextView container4, @NonNull ImageView image, @NonNull RadioButton month,
      @NonNull RadioButton morning, @NonNull RoundEditText name, @NonNull RadioButton night,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RecyclerView recycler, @NonNull RoundTextView save, @NonNull TextView startTime,
      @NonNull RoundTextView text1, @NonNull RoundTextView text2, @NonNull RoundTextView text3,
      @NonNull RoundTextView text4, @NonNull RoundTextView text5, @NonNull RoundTextView text6,
      @NonNull RoundTextView text7, @NonNull RadioButton week) {
    this.rootView = rootView;
    this.afternoon = afternoon;
    this.asdLayout = asdLayout;
    this.backImage = backImage;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.image = image;
    this.month = month;
    this.morning = morning;
    this.name = name;
    this.night = night;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.recycler = recycler;
    this.save = save;
    this.startTime = startTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityHobbyRecord3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent type from which to build layout params, and
    // the caller must add the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHobbyRecord3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root itself, which
    // bind needs. Passing parent still lets LayoutInflater create layout params that suit the
    // parent's type.
    View root = inflater.inflate(R.layout.education_activity_hobby_record3, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHobbyRecord3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup and breaks out of this labeled block on
    // null, so after a failure id still holds the missing id. Because the checks run in order, if
    // both afternoon and week are absent, only afternoon is reported.
    missingId: {
      id = R.id.afternoon;
      RadioButton afternoon = rootView.findViewById(id);
      if (afternoon == null) {
        break missingId;
      }

      id = R.id.asd;
      LinearLayout asdLayout = rootView.findViewById(id);
      if (asdLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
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

      id = R.id.container3;
      RoundTextView container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      RoundTextView container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.month;
      RadioButton month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButton morning = rootView.findViewById(id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.night;
      RadioButton night = rootView.findViewById(id);
      if (night == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.text1;
      RoundTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RoundTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RoundTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RoundTextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RoundTextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RoundTextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      RoundTextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.week;
      RadioButton week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the cast throws ClassCastException if the root
      // is some other kind of view.
      return new EducationActivityHobbyRecord3Binding((ConstraintLayout) rootView, afternoon,
          asdLayout, backImage, container1, container2, container3, container4, image, month,
          morning, name, night, radioGroup1, radioGroup2, recycler, save, startTime, text1, text2,
          text3, text4, text5, text6, text7, week);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing R.id.asd
    // yields a message ending in id/asd.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
