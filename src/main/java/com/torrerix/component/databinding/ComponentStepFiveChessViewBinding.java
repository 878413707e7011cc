/*
 * Binds the component_step_five_chess_view layout, whose root is a LinearLayout with two
 * RoundImageView children, chessPve and chessPvp; inflate creates the views and bind resolves both
 * ids before building the holder.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringDecoder;

public final class ComponentStepFiveChessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundImageView chessPve;

  @NonNull
  public final RoundImageView chessPvp;

  private ComponentStepFiveChessViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView chessPve, @NonNull RoundImageView chessPvp) {
    this.rootLayout = rootView;
    this.chessPve = chessPve;
    this.chessPvp = chessPvp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; addView attaches the view
    // afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_step_five_chess_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStepFiveChessViewBinding bind(@NonNull View rootView) {
    int id;
    // The id of the pending lookup is kept in id so that a break can report it;
    // step_five_chess_pve is checked first, so if both views are missing, that one is named.
    missingId: {
      id = R.id.step_five_chess_pve;
      RoundImageView chessPve = rootView.findViewById(id);
      if (chessPve == null) {
        break missingId;
      }

      id = R.id.step_five_chess_pvp;
      RoundImageView chessPvp = rootView.findViewById(id);
      if (chessPvp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ComponentStepFiveChessViewBinding((LinearLayout) rootView, chessPve, chessPvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
