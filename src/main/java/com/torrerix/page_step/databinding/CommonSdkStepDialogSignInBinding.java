/*
 * Holds typed references to the views of the common_sdk_step_dialog_sign_in layout so callers
 * reach them without repeated lookups. The inflate overloads create the layout and hand its root
 * to bind, or a caller can pass an already inflated view to bind directly. bind looks up twelve
 * ids under the root and wraps the seven included rows in nested CommonSdkStepIncludeSignInBinding
 * objects. It builds an instance only when every lookup succeeds, and otherwise throws naming the
 * first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogSignInBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout and stores it here, so getRoot returns
   * exactly the view that was bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Each of the seven CommonSdkStepIncludeSignInBinding fields wraps one included row, found by id
   * under the root and then bound on its own, so that row's children are reached through the
   * nested binding.
   */
  @NonNull
  public final CommonSdkStepIncludeSignInBinding first;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding five;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding four;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundConstraintLayout layoutSign;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding second;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding seven;

  @NonNull
  public final RoundTextView signIn;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding six;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding third;

  @NonNull
  public final LinearLayout topLayout;

  private CommonSdkStepDialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull CommonSdkStepIncludeSignInBinding first,
      @NonNull CommonSdkStepIncludeSignInBinding five,
      @NonNull CommonSdkStepIncludeSignInBinding four, @NonNull RoundConstraintLayout layout,
      @NonNull RoundConstraintLayout layoutSign, @NonNull CommonSdkStepIncludeSignInBinding second,
      @NonNull CommonSdkStepIncludeSignInBinding seven, @NonNull RoundTextView signIn,
      @NonNull CommonSdkStepIncludeSignInBinding six, @NonNull CommonSdkStepIncludeSignInBinding third,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.close = close;
    this.first = first;
    this.five = five;
    this.four = four;
    this.layout = layout;
    this.layoutSign = layoutSign;
    this.second = second;
    this.seven = seven;
    this.signIn = signIn;
    this.six = six;
    this.third = third;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters,
   * then adds the root by hand when asked. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static CommonSdkStepDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogSignInBinding bind(@NonNull View rootView) {
    // id always holds the resource being looked up, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means every view exists. Lookups run in a fixed order, so if both first and six are
    // absent the error names first.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.first;
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_first = CommonSdkStepIncludeSignInBinding.bind(first);

      id = R.id.five;
      View five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_five = CommonSdkStepIncludeSignInBinding.bind(five);

      id = R.id.four;
      View four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_four = CommonSdkStepIncludeSignInBinding.bind(four);

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      RoundConstraintLayout layoutSign = rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.second;
      View second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_second = CommonSdkStepIncludeSignInBinding.bind(second);

      id = R.id.seven;
      View seven = rootView.findViewById(id);
      if (seven == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_seven = CommonSdkStepIncludeSignInBinding.bind(seven);

      id = R.id.sign_in;
      RoundTextView signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.six;
      View six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_six = CommonSdkStepIncludeSignInBinding.bind(six);

      id = R.id.third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding binding_third = CommonSdkStepIncludeSignInBinding.bind(third);

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // raises ClassCastException here, even after all lookups succeed.
      return new CommonSdkStepDialogSignInBinding((ConstraintLayout) rootView, close, binding_first,
          binding_five, binding_four, layout, layoutSign, binding_second, binding_seven, signIn,
          binding_six, binding_third, topLayout);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded message so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
