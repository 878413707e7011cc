/*
 * Holds the inflated common_sdk_base_dialog_red_packet view tree with final references to four
 * image views and an inner ConstraintLayout. Both inflate overloads build the tree and pass it to
 * bind. bind looks each child up by id in a fixed order and, at the first miss, throws a
 * NullPointerException naming that id.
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

import unnamed.StringDecoder;

public final class CommonSdkBaseDialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView fingerImage;

  /**
   * This is the view at R.id.layout, a plain ConstraintLayout nested under rootView, not rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final ImageView redPacketImage;

  /**
   * Four parameters share the ImageView type, so the argument order in bind must follow this list
   * exactly or views land in the wrong fields without a compile error.
   */
  private CommonSdkBaseDialogRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeUrl, @NonNull ImageView fingerUrl,
      @NonNull ConstraintLayout layout, @NonNull ImageView openUrl,
      @NonNull ImageView redPacketUrl) {
    this.rootView = rootView;
    this.closeImage = closeUrl;
    this.fingerImage = fingerUrl;
    this.layout = layout;
    this.openImage = openUrl;
    this.redPacketImage = redPacketUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which must be a ConstraintLayout for bind's final cast to
    // succeed.
    return rootView;
  }

  @NonNull
  public static CommonSdkBaseDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkBaseDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true the parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.common_sdk_base_dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkBaseDialogRedPacketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if both openUrl and redPacketUrl are absent,
      // id remains R.id.openUrl.
      id = R.id.closeUrl;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.fingerUrl;
      ImageView fingerImage = (ImageView) rootView.findViewById(id);
      if (fingerImage == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.openUrl;
      ImageView openImage = (ImageView) rootView.findViewById(id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.redPacketUrl;
      ImageView redPacketImage = (ImageView) rootView.findViewById(id);
      if (redPacketImage == null) {
        break missingId;
      }

      return new CommonSdkBaseDialogRedPacketBinding((ConstraintLayout) rootView, closeImage,
          fingerImage, layout, openImage, redPacketImage);
    }
    // Control reaches here only through a break, so id is the first id whose lookup returned null;
    // getResourceName adds its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
