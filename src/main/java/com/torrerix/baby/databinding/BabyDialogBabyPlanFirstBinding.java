/*
 * Binds the three views of the first-step plan dialog layout, a date-confirm view, a date-select
 * view and a top text, to typed fields. inflate builds the tree from
 * R.layout.baby_dialog_baby_plan_first and passes its root to bind, which finds each view by id
 * and builds the binding only when all three exist.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyDialogBabyPlanFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView dateCertainTv;

  @NonNull
  public final RoundTextView dateSelectTv;

  @NonNull
  public final TextView topTv;

  private BabyDialogBabyPlanFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView dateCertain, @NonNull RoundTextView dateSelect,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.dateCertainTv = dateCertain;
    this.dateSelectTv = dateSelect;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogBabyPlanFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogBabyPlanFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the view is added to it afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.baby_dialog_baby_plan_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyDialogBabyPlanFirstBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that view's id; e.g. a layout
    // lacking top_tv leaves id as R.id.top_tv.
    missingId: {
      id = R.id.date_certain;
      RoundTextView dateCertainTv = rootView.findViewById(id);
      if (dateCertainTv == null) {
        break missingId;
      }

      id = R.id.date_select;
      RoundTextView dateSelectTv = rootView.findViewById(id);
      if (dateSelectTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BabyDialogBabyPlanFirstBinding((LinearLayout) rootView, dateCertainTv,
          dateSelectTv, topTv);
    }
    // getResourceName turns the failed id into the full resource name that ends the exception
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
