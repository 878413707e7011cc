/*
 * Binds the views of the baby_view_children_record layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each child by id and stops at the first one not found; if all are found, it
 * builds the binding through the private constructor. A missing id ends in a NullPointerException
 * naming that id's resource, so a layout that drops or renames one of these ids fails at bind
 * time. The root must be a ConstraintLayout, since bind casts it.
 */
package com.torrerix.baby.databinding;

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

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyViewChildrenRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView ageIv;

  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final RoundTextView fastRecord;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final TextView milk;

  @NonNull
  public final ImageView milkIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameIv;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sleep;

  @NonNull
  public final ImageView sleepIv;

  @NonNull
  public final TextView water;

  @NonNull
  public final ImageView waterIv;

  /**
   * Private so instances come only from bind, after each view has been found non-null; it stores
   * the references without further checks.
   */
  private BabyViewChildrenRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull ImageView ageIv, @NonNull RoundTextView bg, @NonNull RoundTextView fastRecord,
      @NonNull RoundConstraintLayout layout, @NonNull TextView milk, @NonNull ImageView milkIv,
      @NonNull TextView name, @NonNull ImageView nameIv, @NonNull ImageView nullIv,
      @NonNull RecyclerView recycler, @NonNull TextView sleep, @NonNull ImageView sleepIv,
      @NonNull TextView water, @NonNull ImageView waterIv) {
    this.root = rootView;
    this.age = age;
    this.ageIv = ageIv;
    this.bg = bg;
    this.fastRecord = fastRecord;
    this.layout = layout;
    this.milk = milk;
    this.milkIv = milkIv;
    this.name = name;
    this.nameIv = nameIv;
    this.nullIv = nullIv;
    this.recycler = recycler;
    this.sleep = sleep;
    this.sleepIv = sleepIv;
    this.water = water;
    this.waterIv = waterIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyViewChildrenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewChildrenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false makes inflate return the
    // layout's own root rather than parent. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.baby_view_children_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewChildrenRecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it set to the first missing view in lookup
    // order. For example, if age is found but age_iv is not, id is R.id.age_iv at the break and
    // the message names age_iv.
    int id;
    missingId: {
      id = R.id.age;
      // findViewById is generic, so assigning to TextView casts the result; a view with this id
      // but another type throws ClassCastException instead of reaching the null check.
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_iv;
      ImageView ageIv = rootView.findViewById(id);
      if (ageIv == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundTextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fast_record;
      RoundTextView fastRecord = rootView.findViewById(id);
      if (fastRecord == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.milk;
      TextView milk = rootView.findViewById(id);
      if (milk == null) {
        break missingId;
      }

      id = R.id.milk_iv;
      ImageView milkIv = rootView.findViewById(id);
      if (milkIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_iv;
      ImageView nameIv = rootView.findViewById(id);
      if (nameIv == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sleep;
      TextView sleep = rootView.findViewById(id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_iv;
      ImageView sleepIv = rootView.findViewById(id);
      if (sleepIv == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      id = R.id.water_iv;
      ImageView waterIv = rootView.findViewById(id);
      if (waterIv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new BabyViewChildrenRecordBinding((ConstraintLayout) rootView, age, ageIv, bg,
          fastRecord, layout, milk, milkIv, name, nameIv, nullIv, recycler, sleep, sleepIv, water,
          waterIv);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is appended to
    // the string from StringDecoder.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
