/*
 * Binds the two child views of the common_sdk_fragment_game_entrance layout: a LinearLayout and a
 * RoundConstraintLayout under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind, which finds both ids and builds the binding only when each is present. Otherwise it throws
 * with the resource name of the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkFragmentGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as RoundConstraintLayout, so the view with id layout in this layout file must be of that
   * class. The root, by contrast, is only required to be a ConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  private CommonSdkFragmentGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundConstraintLayout layout) {
    this.root = rootView;
    this.container = container;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only uses parent for layout params. Adding to
    // parent happens in the next step.
    View root = inflater.inflate(R.layout.common_sdk_fragment_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentGameEntranceBinding bind(@NonNull View rootView) {
    int id;
    // container is checked before layout. If both are missing, the exception names container.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null. It also casts rootView, which must be a
      // ConstraintLayout.
      return new CommonSdkFragmentGameEntranceBinding((ConstraintLayout) rootView, container,
          layout);
    }
    // Maps the numeric id of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
