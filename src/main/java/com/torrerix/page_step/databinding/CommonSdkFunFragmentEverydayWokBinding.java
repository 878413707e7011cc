/*
 * Wraps the everyday-work screen layout so that its views are found once and kept in final fields.
 * Either inflate overload builds the view tree from common_sdk_fun_fragment_everyday_wok and
 * passes it to bind. bind looks up five child ids in a fixed order and stops at the first one that
 * is absent. Three of the children are item layouts, each wrapped by
 * CommonSdkFunItemEverydayWorkBinding.bind, so a view missing inside any item also fails the whole
 * bind.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkFunFragmentEverydayWokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * day3Layout, day7Layout and videoLayout are separate bindings of the same item layout, and each
   * one holds its own content, iv, reward and title views.
   */
  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding day3Layout;

  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding day7Layout;

  @NonNull
  public final RedPacketFlyView flyView;

  @NonNull
  public final ImageView title;

  @NonNull
  public final CommonSdkFunItemEverydayWorkBinding videoLayout;

  /**
   * The constructor is private, so bind is its only caller, and bind calls it only after every
   * lookup has succeeded.
   */
  private CommonSdkFunFragmentEverydayWokBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSdkFunItemEverydayWorkBinding day3Layout,
      @NonNull CommonSdkFunItemEverydayWorkBinding day7Layout,
      @NonNull RedPacketFlyView flyView, @NonNull ImageView title,
      @NonNull CommonSdkFunItemEverydayWorkBinding videoLayout) {
    this.rootView = rootView;
    this.day3Layout = day3Layout;
    this.day7Layout = day7Layout;
    this.flyView = flyView;
    this.title = title;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root, and the root's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, even though parent is passed to it; when
    // attachToParent is true the next lines add the root, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_everyday_wok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentEverydayWokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.day3_layout;
      View day3Layout = rootView.findViewById(id);
      if (day3Layout == null) {
        break missingId;
      }
      // The view found under day3_layout is handed to the item binding as its root. If that view
      // lacks content, iv, reward or title, the item's bind throws here for that child's id rather
      // than for day3_layout.
      CommonSdkFunItemEverydayWorkBinding binding_day3Layout = CommonSdkFunItemEverydayWorkBinding.bind(day3Layout);

      id = R.id.day7_layout;
      View day7Layout = rootView.findViewById(id);
      if (day7Layout == null) {
        break missingId;
      }
      CommonSdkFunItemEverydayWorkBinding binding_day7Layout = CommonSdkFunItemEverydayWorkBinding.bind(day7Layout);

      id = R.id.flyView;
      RedPacketFlyView flyView = (RedPacketFlyView) rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = (ImageView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_layout;
      View videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }
      CommonSdkFunItemEverydayWorkBinding binding_videoLayout = CommonSdkFunItemEverydayWorkBinding.bind(videoLayout);

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new CommonSdkFunFragmentEverydayWokBinding((ConstraintLayout) rootView,
          binding_day3Layout, binding_day7Layout, flyView, title, binding_videoLayout);
    }
    // Example: if day3_layout is found but day7_layout is not, id still holds R.id.day7_layout, so
    // the message ends with that id's full resource name, in the form package:id/day7_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
