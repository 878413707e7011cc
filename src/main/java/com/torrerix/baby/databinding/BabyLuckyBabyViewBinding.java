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

import unnamed.StringDecoder;

/**
 * The type Baby lucky baby view binding.
 */
public final class BabyLuckyBabyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView luckyBabyAdd;

  @NonNull
  public final ImageView luckyBabyEmpty;

  @NonNull
  public final RecyclerView rvAlbum;

  private BabyLuckyBabyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView luckyBabyAdd, @NonNull ImageView luckyBabyEmpty,
      @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.luckyBabyAdd = luckyBabyAdd;
    this.luckyBabyEmpty = luckyBabyEmpty;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
     * Inflate baby lucky baby view binding.
     *
     * @param inflater the inflater
     * @return the baby lucky baby view binding
     */
    @NonNull
  public static BabyLuckyBabyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
     * Inflate baby lucky baby view binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the baby lucky baby view binding
     */
    @NonNull
  public static BabyLuckyBabyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baby_lucky_baby_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
     * Bind baby lucky baby view binding.
     *
     * @param rootView the root view
     * @return the baby lucky baby view binding
     */
    @NonNull
  public static BabyLuckyBabyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.luckyBabyAdd;
      ImageView luckyBabyAdd = rootView.findViewById(id);
      if (luckyBabyAdd == null) {
        break missingId;
      }

      id = R.id.luckyBabyEmpty;
      ImageView luckyBabyEmpty = rootView.findViewById(id);
      if (luckyBabyEmpty == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      return new BabyLuckyBabyViewBinding((ConstraintLayout) rootView, luckyBabyAdd,
          luckyBabyEmpty, rvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
  }
}
