/*
 * Wraps the views of the baby_view_baby_grow_record layout so callers reach each child through a
 * typed final field instead of repeated lookups. Both inflate methods end in bind, and callers
 * that already have an inflated tree can call bind directly. bind looks up the sixteen child ids
 * in a fixed order and constructs the binding only when every one is found; otherwise it throws,
 * naming the first missing id. The root view must be a ConstraintLayout, because bind casts it
 * before handing it to the private constructor.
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

/**
 * Holds one reference per child view; every field is final and assigned once in the constructor,
 * so a binding keeps pointing at the tree it was bound to for its whole life.
 */
public final class BabyViewBabyGrowRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the one member the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container1;

  @NonNull
  public final RoundConstraintLayout container2;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView headBtn;

  @NonNull
  public final TextView height;

  @NonNull
  public final ImageView heightBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView pick;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView weight;

  @NonNull
  public final ImageView weightBtn;

  /**
   * Private, so bind is the only place a binding is created, and every argument reaching here has
   * already passed a null check.
   */
  private BabyViewBabyGrowRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container1, @NonNull RoundConstraintLayout container2,
      @NonNull ImageView emp, @NonNull TextView head, @NonNull ImageView headBtn,
      @NonNull TextView height, @NonNull ImageView heightBtn, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull RoundTextView pick, @NonNull RecyclerView recycler,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView weight, @NonNull ImageView weightBtn) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.emp = emp;
    this.head = head;
    this.headBtn = headBtn;
    this.height = height;
    this.heightBtn = heightBtn;
    this.icon = icon;
    this.name = name;
    this.pick = pick;
    this.recycler = recycler;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.weight = weight;
    this.weightBtn = weightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyViewBabyGrowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewBabyGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching, and makes inflate return the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.baby_view_baby_grow_record, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the parent a root that already carries the layout params
      // computed above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewBabyGrowRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the view that
    // failed; for example, if container1 is found but container2 is not, the block exits with id
    // equal to R.id.container2 and emp and later ids are never searched.
    missingId: {
      id = R.id.container1;
      RoundConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      RoundConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headBtn;
      ImageView headBtn = rootView.findViewById(id);
      if (headBtn == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightBtn;
      ImageView heightBtn = rootView.findViewById(id);
      if (heightBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pick;
      RoundTextView pick = rootView.findViewById(id);
      if (pick == null) {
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

      id = R.id.weight;
      TextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightBtn;
      ImageView weightBtn = rootView.findViewById(id);
      if (weightBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new BabyViewBabyGrowRecordBinding((ConstraintLayout) rootView, container1, container2,
          emp, head, headBtn, height, heightBtn, icon, name, pick, recycler, text1, text2, text3,
          weight, weightBtn);
    }
    // Runs only after a break, turning the numeric id into its resource name, of the form
    // package:id/entry, so the error identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException(StringDecoder.decode("")
            .concat(missingId));
  }
}
