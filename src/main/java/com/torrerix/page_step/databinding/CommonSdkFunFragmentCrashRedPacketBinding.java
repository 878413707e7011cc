/*
 * Gives typed access to the crash red-packet fragment layout. The inflate overloads create the
 * layout and hand its root to bind. bind looks up chest_iv, layout, time and tv in turn and builds
 * the binding only when all four exist. A missing child makes bind throw a NullPointerException
 * that names it, so a returned binding always has every field set.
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

public final class CommonSdkFunFragmentCrashRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chestIv;

  /**
   * Nested ConstraintLayout with id layout, separate from rootView, which is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  private CommonSdkFunFragmentCrashRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chestIv, @NonNull ConstraintLayout layout, @NonNull TextView time,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.chestIv = chestIv;
    this.layout = layout;
    this.time = time;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunFragmentCrashRedPacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentCrashRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, is the explicit addView,
    // so bind receives the inflated root.
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_crash_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentCrashRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.chest_iv;
      ImageView chestIv = (ImageView) rootView.findViewById(id);
      if (chestIv == null) {
        break missingId;
      }

      // The crash-reward dialog binding also looks up R.id.layout; this causes no conflict because
      // findViewById searches only the tree passed to bind.
      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout.
      return new CommonSdkFunFragmentCrashRedPacketBinding((ConstraintLayout) rootView, chestIv,
          layout, time, tv);
    }
    // Converts the failed id to its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString("").concat(missingId));
  }
}
