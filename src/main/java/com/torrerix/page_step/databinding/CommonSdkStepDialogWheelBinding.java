/*
 * Binds the five child views of the common_sdk_step_dialog_wheel layout, including a RecyclerView
 * and a TurnWheelBgView, to typed fields under a ConstraintLayout root. inflate creates the layout
 * and delegates to bind, which checks each id and either returns a complete binding or throws
 * naming the first absent view.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.TurnWheelBgView;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  /**
   * A nested ConstraintLayout with id layout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TurnWheelBgView turn;

  @NonNull
  public final RecyclerView wheelRecycler;

  private CommonSdkStepDialogWheelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull ConstraintLayout layout, @NonNull TurnWheelBgView turn,
      @NonNull RecyclerView wheelRecycler) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.layout = layout;
    this.turn = turn;
    this.wheelRecycler = wheelRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView after inflation rather than by the inflater, so true
   * requires a non-null parent.
   */
  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order bg, close, layout, turn, wheel_recycler. When the block is left
    // by break, id keeps the one that came back null.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.turn;
      TurnWheelBgView turn = rootView.findViewById(id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.wheel_recycler;
      RecyclerView wheelRecycler = rootView.findViewById(id);
      if (wheelRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new CommonSdkStepDialogWheelBinding((ConstraintLayout) rootView, bg, close, layout,
          turn, wheelRecycler);
    }
    // Appends the missing view's resource name to the decoded message and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
