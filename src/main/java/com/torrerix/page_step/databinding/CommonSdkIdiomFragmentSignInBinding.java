/*
 * Binds the sign-in layout, whose seven day cells and the surrounding views become final typed
 * fields. inflate builds the layout and passes the new root to bind. bind finds each view by id
 * and wraps every day cell in a nested CommonSdkFunIncludeSignInBinding before calling the private
 * constructor. A missing view stops bind with a NullPointerException carrying that view's resource
 * name, so a binding is never built with empty fields.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkIdiomFragmentSignInBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentIv;

  /**
   * day1 to day7 are nested bindings built from the include views. Their inner views are reached
   * through each one rather than from this class.
   */
  @NonNull
  public final CommonSdkFunIncludeSignInBinding day1;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day2;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day3;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day4;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day5;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day6;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day7;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundTextView signIn;

  @NonNull
  public final TextView signInDay;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final ImageView titleIv;

  /**
   * Private, so only bind creates instances, after every reference has been found. It only assigns
   * fields.
   */
  private CommonSdkIdiomFragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentIv, @NonNull CommonSdkFunIncludeSignInBinding day1,
      @NonNull CommonSdkFunIncludeSignInBinding day2, @NonNull CommonSdkFunIncludeSignInBinding day3,
      @NonNull CommonSdkFunIncludeSignInBinding day4, @NonNull CommonSdkFunIncludeSignInBinding day5,
      @NonNull CommonSdkFunIncludeSignInBinding day6, @NonNull CommonSdkFunIncludeSignInBinding day7,
      @NonNull RedPacketFlyView flyView, @NonNull RoundConstraintLayout layout,
      @NonNull RoundTextView signIn, @NonNull TextView signInDay, @NonNull LinearLayout signLayout,
      @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.flyView = flyView;
    this.layout = layout;
    this.signIn = signIn;
    this.signInDay = signInDay;
    this.signLayout = signLayout;
    this.titleIv = titleIv;
  }

  /**
   * Returns the object bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no container layout params are applied at inflation.
   */
  @NonNull
  public static CommonSdkIdiomFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching happens after, by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CommonSdkIdiomFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root itself rather than the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.common_sdk_idiom_fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order listed and fails on the first one absent. rootView has to be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static CommonSdkIdiomFragmentSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips construction. id is left at the lookup that returned null,
    // for the error below.
    missingId: {
      id = R.id.content_iv;
      TextView contentIv = rootView.findViewById(id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.day1;
      View day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }
      // Binding a day cell can itself throw if a view inside that included layout is missing.
      CommonSdkFunIncludeSignInBinding binding_day1 = CommonSdkFunIncludeSignInBinding.bind(day1);

      id = R.id.day2;
      View day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day2 = CommonSdkFunIncludeSignInBinding.bind(day2);

      id = R.id.day3;
      View day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day3 = CommonSdkFunIncludeSignInBinding.bind(day3);

      id = R.id.day4;
      View day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day4 = CommonSdkFunIncludeSignInBinding.bind(day4);

      id = R.id.day5;
      View day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day5 = CommonSdkFunIncludeSignInBinding.bind(day5);

      id = R.id.day6;
      View day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day6 = CommonSdkFunIncludeSignInBinding.bind(day6);

      id = R.id.day7;
      View day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day7 = CommonSdkFunIncludeSignInBinding.bind(day7);

      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      RoundTextView signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_day;
      TextView signInDay = rootView.findViewById(id);
      if (signInDay == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed, seven of them day cells.
      return new CommonSdkIdiomFragmentSignInBinding((ConstraintLayout) rootView, contentIv,
          binding_day1, binding_day2, binding_day3, binding_day4, binding_day5, binding_day6,
          binding_day7, flyView, layout, signIn, signInDay, signLayout, titleIv);
    }
    // Converts the failed id to its package:type/name resource string, for example the entry of
    // R.id.sign_in_day when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
