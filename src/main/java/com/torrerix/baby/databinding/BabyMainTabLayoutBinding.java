/*
 * Wraps the views of the baby_main_tab_layout resource in typed final fields, so callers reach
 * each child without looking it up again. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each child by id in a fixed order, binds the included first item
 * through its own binding class, and only then calls the private constructor. When any id is
 * absent, bind stops at that id and throws a NullPointerException whose message ends with that
 * id's resource name, so a partly filled binding is never returned.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundLinearLayout;

import unnamed.StringDecoder;

/**
 * The type Baby main tab layout binding.
 */
public final class BabyMainTabLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root view to ConstraintLayout, so the
   * layout's top element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView image;

  /**
   * Holds a child binding rather than a view: bind finds the included view with id item_first,
   * passes it to BabyDevelopItemFirstBinding.bind and stores the result here.
   */
  @NonNull
  public final BabyDevelopItemFirstBinding itemFirst;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundLinearLayout roundLinearLayout3;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView themeDays;

  @NonNull
  public final TextView themeLastDays;

  @NonNull
  public final TextView themeText;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is non-null and
   * none is reassigned afterwards.
   */
  private BabyMainTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView back, @NonNull FrameLayout frameLayout3, @NonNull ImageView image,
      @NonNull BabyDevelopItemFirstBinding itemFirst, @NonNull LinearLayout linearLayout12,
      @NonNull RecyclerView recycler, @NonNull RoundLinearLayout roundLinearLayout3,
      @NonNull TextView save, @NonNull TextView themeDays, @NonNull TextView themeLastDays,
      @NonNull TextView themeText) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.frameLayout3 = frameLayout3;
    this.image = image;
    this.itemFirst = itemFirst;
    this.linearLayout12 = linearLayout12;
    this.recycler = recycler;
    this.roundLinearLayout3 = roundLinearLayout3;
    this.save = save;
    this.themeDays = themeDays;
    this.themeLastDays = themeLastDays;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
     * Inflate baby main tab layout binding.
     *
     * @param inflater the inflater
     * @return the baby main tab layout binding
     */
    @NonNull
  public static BabyMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  /**
     * Inflate baby main tab layout binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the baby main tab layout binding
     */
    @NonNull
  public static BabyMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that suit it; attaching is
    // never done by the inflater here but by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.baby_main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
     * Bind baby main tab layout binding.
     *
     * @param rootView the root view
     * @return the baby main tab layout binding
     */
    @NonNull
  public static BabyMainTabLayoutBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails and the labelled block is left, id
    // still holds the view that was missing; views are checked in the order shown and the first
    // absent one is reported.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_first;
      // Taken as a plain View because it is the root of an included layout; it is handed to the
      // nested binding's bind on the next step.
      View itemFirst = rootView.findViewById(id);
      if (itemFirst == null) {
        break missingId;
      }
      BabyDevelopItemFirstBinding binditemFirst = BabyDevelopItemFirstBinding.bind(itemFirst);

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout3;
      RoundLinearLayout roundLinearLayout3 = rootView.findViewById(id);
      if (roundLinearLayout3 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.theme_days;
      TextView themeDays = rootView.findViewById(id);
      if (themeDays == null) {
        break missingId;
      }

      id = R.id.theme_last_days;
      TextView themeLastDays = rootView.findViewById(id);
      if (themeLastDays == null) {
        break missingId;
      }

      id = R.id.theme_text;
      TextView themeText = rootView.findViewById(id);
      if (themeText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new BabyMainTabLayoutBinding((ConstraintLayout) rootView, add, back, frameLayout3,
          image, binditemFirst, linearLayout12, recycler, roundLinearLayout3, save, themeDays,
          themeLastDays, themeText);
    }
    // Runs only after a break; getResourceName turns the failing integer id into its full resource
    // name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
