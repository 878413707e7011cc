/*
 * Binds the four children of the baby_dialog_baby_grow_record_add layout, a text view dw, an edit
 * field, a type label and a confirm view, to typed fields. inflate creates the tree from the
 * layout and passes the root to bind. bind looks up each child by id in turn and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyDialogBabyGrowRecordAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from the cast in bind, which requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView dw;

  @NonNull
  public final RoundEditText input;

  @NonNull
  public final TextView type;

  @NonNull
  public final RoundTextView yes;

  private BabyDialogBabyGrowRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dw, @NonNull RoundEditText input, @NonNull TextView type,
      @NonNull RoundTextView yes) {
    this.root = rootView;
    this.dw = dw;
    this.input = input;
    this.type = type;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyDialogBabyGrowRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogBabyGrowRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so that attaching stays under
    // the flag below.
    View root = inflater.inflate(R.layout.baby_dialog_baby_grow_record_add, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogBabyGrowRecordAddBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the failure message reports the child that was not found.
    int id;
    missingId: {
      id = R.id.dw;
      TextView dw = rootView.findViewById(id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.input;
      RoundEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // For example, if dw and input are present but type is missing, the block is left here and
      // yes is never looked up.
      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new BabyDialogBabyGrowRecordAddBinding((ConstraintLayout) rootView, dw, input, type,
          yes);
    }
    // The resource name of the failing id is appended to a decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
