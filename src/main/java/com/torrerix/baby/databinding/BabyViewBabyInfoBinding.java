/*
 * Gives typed access to the nineteen child views of the baby_view_baby_info layout, together with
 * its ConstraintLayout root. Creation always goes through bind, either directly on an existing
 * tree or through one of the inflate methods that inflate the layout first. bind searches for each
 * id in declaration order and stops at the first id it cannot find, reporting that id's resource
 * name in a NullPointerException. The order of the lookups therefore decides which view is named
 * when several are missing.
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
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * All view fields are final and non-null once construction finishes, so code using a binding can
 * read them without null checks.
 */
public final class BabyViewBabyInfoBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final RoundTextView birth;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RoundTextView gender;

  @NonNull
  public final RoundTextView height;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final TextView permission;

  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView weight;

  /**
   * The argument order here must match the order of the arguments in the constructor call at the
   * end of bind, since many parameters share a type and a swap would still compile.
   */
  private BabyViewBabyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView add,
      @NonNull RoundTextView birth, @NonNull RoundConstraintLayout container,
      @NonNull ConstraintLayout container2, @NonNull RoundTextView edit, @NonNull ImageView emp,
      @NonNull RoundTextView gender, @NonNull RoundTextView height, @NonNull RoundTextView name,
      @NonNull TextView permission, @NonNull RoundImageView photo, @NonNull RecyclerView recycler,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView title,
      @NonNull RoundTextView weight) {
    this.rootView = rootView;
    this.add = add;
    this.birth = birth;
    this.container = container;
    this.container2 = container2;
    this.edit = edit;
    this.emp = emp;
    this.gender = gender;
    this.height = height;
    this.name = name;
    this.permission = permission;
    this.photo = photo;
    this.recycler = recycler;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.title = title;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyViewBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the inflated root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToRoot false lets the root get layout params
    // matching the parent's type, while the method still returns the root itself.
    View root = inflater.inflate(R.layout.baby_view_baby_info, parent, false);
    if (attachToParent) {
      // Attachment happens only when asked, and after inflation, so the same returned root is used
      // whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewBabyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out with id still holding
    // the id just searched, skipping all later lookups and the constructor call.
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.birth;
      RoundTextView birth = rootView.findViewById(id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      // findViewById casts to the declared type without checking, so if the layout's container2
      // were a different view class, this assignment would throw ClassCastException rather than
      // reaching the null check.
      ConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.gender;
      RoundTextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.height;
      RoundTextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight;
      RoundTextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Only reached with all nineteen views found; the root cast assumes the layout's top-level
      // element is a ConstraintLayout.
      return new BabyViewBabyInfoBinding((ConstraintLayout) rootView, add, birth, container,
          container2, edit, emp, gender, height, name, permission, photo, recycler, text1, text2,
          text3, text4, text5, title, weight);
    }
    // id here is the one written just before the failed search; for example, if only photo is
    // absent, every lookup up to permission succeeds and the name produced is that of R.id.photo.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so the failing id can be read directly from the
    // exception.
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
