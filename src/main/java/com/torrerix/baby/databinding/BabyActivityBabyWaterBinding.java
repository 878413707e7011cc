/*
 * Gives typed references to the views of the baby_activity_baby_water layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree, attach it to a parent
 * only if asked, and hand the root to bind. bind looks up thirteen child views by id in a fixed
 * order and stops at the first one that is missing. Only when all of them are found does it call
 * the private constructor, so every field of a returned binding is non-null. getRoot returns the
 * layout's top-level ConstraintLayout.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityBabyWaterBinding implements ViewBinding {
  /**
   * Top view of the layout, stored after bind casts its argument to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyBack;

  @NonNull
  public final RoundTextView babyCircle1;

  @NonNull
  public final RoundTextView babyCircle2;

  @NonNull
  public final RoundTextView babyClean;

  @NonNull
  public final TextView babyDate;

  @NonNull
  public final RoundTextView babyGan;

  @NonNull
  public final RoundTextView babyHalfGan;

  @NonNull
  public final EditText babyLess;

  @NonNull
  public final RoundTextView babySave;

  @NonNull
  public final RoundTextView babyShi;

  @NonNull
  public final TextView babyTitle;

  /**
   * A ConstraintLayout Group does not contain its views; it refers to other views by id so they
   * can be shown or hidden together.
   */
  @NonNull
  public final Group babyWater;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BabyActivityBabyWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyBack, @NonNull RoundTextView babyCircle1,
      @NonNull RoundTextView babyCircle2, @NonNull RoundTextView babyClean,
      @NonNull TextView babyDate, @NonNull RoundTextView babyGan, @NonNull RoundTextView babyHalfGan,
      @NonNull EditText babyLess, @NonNull RoundTextView babySave, @NonNull RoundTextView babyShi,
      @NonNull TextView babyTitle, @NonNull Group babyWater, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.babyBack = babyBack;
    this.babyCircle1 = babyCircle1;
    this.babyCircle2 = babyCircle2;
    this.babyClean = babyClean;
    this.babyDate = babyDate;
    this.babyGan = babyGan;
    this.babyHalfGan = babyHalfGan;
    this.babyLess = babyLess;
    this.babySave = babySave;
    this.babyShi = babyShi;
    this.babyTitle = babyTitle;
    this.babyWater = babyWater;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityBabyWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityBabyWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent. Giving
    // the parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.baby_activity_baby_water, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflating, keeps root pointing at the layout's top view
      // instead of at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityBabyWaterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding that view's id.
    // Reaching the code after the block therefore always means a view was missing.
    missingId: {
      id = R.id.baby_back;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different class.
      ImageView babyBack = (ImageView) rootView.findViewById(id);
      if (babyBack == null) {
        break missingId;
      }

      id = R.id.baby_circle1;
      RoundTextView babyCircle1 = (RoundTextView) rootView.findViewById(id);
      if (babyCircle1 == null) {
        break missingId;
      }

      id = R.id.baby_circle2;
      RoundTextView babyCircle2 = (RoundTextView) rootView.findViewById(id);
      if (babyCircle2 == null) {
        break missingId;
      }

      id = R.id.baby_clean;
      RoundTextView babyClean = (RoundTextView) rootView.findViewById(id);
      if (babyClean == null) {
        break missingId;
      }

      id = R.id.baby_date;
      TextView babyDate = (TextView) rootView.findViewById(id);
      if (babyDate == null) {
        break missingId;
      }

      id = R.id.baby_gan;
      RoundTextView babyGan = (RoundTextView) rootView.findViewById(id);
      if (babyGan == null) {
        break missingId;
      }

      id = R.id.baby_half_gan;
      RoundTextView babyHalfGan = (RoundTextView) rootView.findViewById(id);
      if (babyHalfGan == null) {
        break missingId;
      }

      id = R.id.baby_less;
      EditText babyLess = (EditText) rootView.findViewById(id);
      if (babyLess == null) {
        break missingId;
      }

      id = R.id.baby_save;
      RoundTextView babySave = (RoundTextView) rootView.findViewById(id);
      if (babySave == null) {
        break missingId;
      }

      id = R.id.baby_shi;
      RoundTextView babyShi = (RoundTextView) rootView.findViewById(id);
      if (babyShi == null) {
        break missingId;
      }

      id = R.id.baby_title;
      TextView babyTitle = (TextView) rootView.findViewById(id);
      if (babyTitle == null) {
        break missingId;
      }

      id = R.id.baby_water;
      Group babyWater = (Group) rootView.findViewById(id);
      if (babyWater == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast needs the layout's top view
      // to be a ConstraintLayout.
      return new BabyActivityBabyWaterBinding((ConstraintLayout) rootView, babyBack, babyCircle1,
          babyCircle2, babyClean, babyDate, babyGan, babyHalfGan, babyLess, babySave, babyShi,
          babyTitle, babyWater, tv1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception's message ends with that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
