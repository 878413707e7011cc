/*
 * Binds the record dialog layout's close image, title, and the image and text pair nullIv and
 * nullTv to typed final fields. Both inflate overloads build
 * R.layout.common_sdk_step_dialog_record and pass its root to bind. bind resolves the four ids in
 * order and either returns a binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final TextView title;

  private CommonSdkStepDialogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView nullIv, @NonNull TextView nullTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true and a null parent,
    // addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = rootView.findViewById(id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = rootView.findViewById(id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new CommonSdkStepDialogRecordBinding((ConstraintLayout) rootView, close, nullIv,
          nullTv, title);
    }
    // Names the first missing id in the order close, null_iv, null_tv, title; for example, a
    // layout without null_tv reports a name ending in id/null_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
