/*
 * View binding for the baby_view_baby_weight_compute layout: it holds the root ConstraintLayout
 * and nine child views, including text, buttons, images, a list and a rounded container. Either
 * inflate overload builds the tree from the layout resource, and bind then resolves each child by
 * id in a fixed order. A binding is returned only if every child is present; otherwise bind throws
 * a NullPointerException naming the first missing id. After that, callers work through the public
 * final fields and getRoot.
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
 * All fields are final and set only by the private constructor, so a binding's view references
 * never change after bind returns.
 */
public final class BabyViewBabyWeightComputeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBgText;

  /**
   * Bound from the certain id; the field name differs from the id, so search by id when tracing it
   * in the layout.
   */
  @NonNull
  public final RoundTextView certainButton;

  @NonNull
  public final ImageView downloadImage;

  /**
   * Bound from iv_baby, and the other renamed fields follow the same pattern: refreshImage from
   * refresh, toolText from tv_tool, weightText from tv_weight.
   */
  @NonNull
  public final RoundImageView babyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshImage;

  /**
   * A RoundConstraintLayout container, not a plain ConstraintLayout, so the lookup's target type
   * must match that class in the layout.
   */
  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final TextView toolText;

  @NonNull
  public final TextView weightText;

  /**
   * Only bind calls this constructor, so each argument has already been checked for null.
   */
  private BabyViewBabyWeightComputeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomBgText, @NonNull RoundTextView certainButton,
      @NonNull ImageView downloadImage, @NonNull RoundImageView babyImage,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshImage,
      @NonNull RoundConstraintLayout topLayout, @NonNull TextView toolText,
      @NonNull TextView weightText) {
    this.rootView = rootView;
    this.bottomBgText = bottomBgText;
    this.certainButton = certainButton;
    this.downloadImage = downloadImage;
    this.babyImage = babyImage;
    this.recyclerView = recyclerView;
    this.refreshImage = refreshImage;
    this.topLayout = topLayout;
    this.toolText = toolText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyViewBabyWeightComputeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent-derived layout params, and the caller is responsible
    // for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyViewBabyWeightComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with a parent given, it only provides layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.baby_view_baby_weight_compute, parent, false);
    // Passing true with a null parent is not supported, since addView is invoked on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyViewBabyWeightComputeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported.
    int id;
    // Each failed lookup breaks out of the labelled block with id set to the id just tried, which
    // the code after the block reports.
    missingId: {
      id = R.id.bottom_bg;
      TextView bottomBgText = rootView.findViewById(id);
      if (bottomBgText == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certainButton = rootView.findViewById(id);
      if (certainButton == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView downloadImage = rootView.findViewById(id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.iv_baby;
      RoundImageView babyImage = rootView.findViewById(id);
      if (babyImage == null) {
        break missingId;
      }

      // The recycler id also appears in the photo layout; findViewById searches only this
      // rootView's hierarchy, so the other layout's view is never picked up here.
      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView toolText = rootView.findViewById(id);
      if (toolText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new BabyViewBabyWeightComputeBinding((ConstraintLayout) rootView, bottomBgText,
          certainButton, downloadImage, babyImage, recyclerView, refreshImage, topLayout, toolText,
          weightText);
    }
    // The failing id is turned into its full resource name; for example, if only tv_weight is
    // absent, the eight earlier lookups succeed and the message ends with tv_weight's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
