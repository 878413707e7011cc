/*
 * Binds the banner fragment layout to its middle RoundImageView and top ImageView. inflate creates
 * the tree from R.layout.component_fragment_banner_turn and hands the root to bind. bind looks up
 * both views by id and wraps them with the root, or throws when either view is absent.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringDecoder;

public final class ComponentFragmentBannerTurnBinding implements ViewBinding {
  /**
   * Held for getRoot; bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView middleIv;

  @NonNull
  public final ImageView topIv;

  private ComponentFragmentBannerTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView middleIv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.middleIv = middleIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFragmentBannerTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFragmentBannerTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.component_fragment_banner_turn, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFragmentBannerTurnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // middle_iv is checked before top_iv, so when both are missing the exception names
      // R.id.middle_iv.
      id = R.id.middle_iv;
      RoundImageView middleIv = rootView.findViewById(id);
      if (middleIv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new ComponentFragmentBannerTurnBinding((ConstraintLayout) rootView, middleIv, topIv);
    }
    // The message combines the decoded prefix with the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
