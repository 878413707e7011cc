/*
 * Binds the views of the education_bo_cai_readbook_view layout to typed fields: an image, a
 * recycler list and a sign view under a ConstraintLayout root. Both inflate overloads end in bind,
 * which can also wrap a root inflated elsewhere. bind looks up each view by id in a fixed order.
 * It either returns a binding holding all three or throws naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.EverydaySignView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationBoCaiReadbookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EverydaySignView sign;

  private EducationBoCaiReadbookViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RecyclerView recycler, @NonNull EverydaySignView sign) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.sign = sign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still takes layout parameters from parent when one is
    // given, and it returns the layout's own root rather than parent, which bind needs; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.education_bo_cai_readbook_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so such callers must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiReadbookViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; for
    // example, if image and recycler are found but sign is not, the exception names R.id.sign.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sign;
      EverydaySignView sign = (EverydaySignView) rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EducationBoCaiReadbookViewBinding((ConstraintLayout) rootView, image, recycler,
          sign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
