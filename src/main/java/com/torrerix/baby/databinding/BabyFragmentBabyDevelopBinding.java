/*
 * Binds the views of the baby_fragment_baby_develop layout to typed final fields, so callers can
 * reach them without looking them up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind checks each required child by id and, when all are found, calls
 * the private constructor. The root is both getRoot's result and bgLayout, so those two refer to
 * the same object.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

public final class BabyFragmentBabyDevelopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyAdd;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout4;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final ImageView titleBt;

  private BabyFragmentBabyDevelopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyAdd, @NonNull ConstraintLayout bg,
      @NonNull RecyclerView recyclerView, @NonNull RoundConstraintLayout roundConstraintLayout4,
      @NonNull ImageView theme, @NonNull ImageView titleBt) {
    this.rootView = rootView;
    this.babyAdd = babyAdd;
    this.bgLayout = bg;
    this.recyclerView = recyclerView;
    this.roundConstraintLayout4 = roundConstraintLayout4;
    this.theme = theme;
    this.titleBt = titleBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyFragmentBabyDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params suited to it;
   * attaching happens through addView, and only when attachToParent is true, in which case a null
   * parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static BabyFragmentBabyDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baby_fragment_baby_develop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a null result breaks out with that id
   * still set, and later lookups never run. For example, if babyAdd and recyclerView are found but
   * roundConstraintLayout4 is not, the message names roundConstraintLayout4 and theme is never
   * searched.
   */
  @NonNull
  public static BabyFragmentBabyDevelopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baby_add;
      ImageView babyAdd = (ImageView) rootView.findViewById(id);
      if (babyAdd == null) {
        break missingId;
      }

      // The root view doubles as the background layout
      ConstraintLayout bgLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout4;
      RoundConstraintLayout roundConstraintLayout4 =
          (RoundConstraintLayout) rootView.findViewById(id);
      if (roundConstraintLayout4 == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = (ImageView) rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.titleBt;
      ImageView titleBt = (ImageView) rootView.findViewById(id);
      if (titleBt == null) {
        break missingId;
      }

      return new BabyFragmentBabyDevelopBinding((ConstraintLayout) rootView, babyAdd, bgLayout,
          recyclerView, roundConstraintLayout4, theme, titleBt);
    }
    // Reached only through a break: the missing view's resource name is appended to the text from
    // StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
