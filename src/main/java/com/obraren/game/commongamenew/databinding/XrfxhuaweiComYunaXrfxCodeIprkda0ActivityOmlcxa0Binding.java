/*
 * Gives typed access to a layout with a LinearLayout root and a single TextView. Control runs from
 * either inflate overload through bind, which performs the only view lookup. bind either returns a
 * binding with both final fields set or throws, so a returned binding never holds a null view.
 * Callers use getRoot for the content view and tvText to change the shown text.
 */
package com.obraren.game.commongamenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.game.commongamenew.R;

import unnamed.StringDecoder;

public final class XrfxhuaweiComYunaXrfxCodeIprkda0ActivityOmlcxa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private XrfxhuaweiComYunaXrfxCodeIprkda0ActivityOmlcxa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XrfxhuaweiComYunaXrfxCodeIprkda0ActivityOmlcxa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XrfxhuaweiComYunaXrfxCodeIprkda0ActivityOmlcxa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false lets the root's layout attributes resolve
    // against that parent without adding it yet.
    View root = inflater.inflate(R.layout.xrfxhuawei_com_drabeno_xrfx_code_iprkda0_activity_omlcxa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XrfxhuaweiComYunaXrfxCodeIprkda0ActivityOmlcxa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        // A null result means the inflated layout has no view with this id under the root, so
        // building the binding is abandoned.
        break missingId;
      }

      return new XrfxhuaweiComYunaXrfxCodeIprkda0ActivityOmlcxa0Binding((LinearLayout) rootView, tvText);
    }
    // The id still holds the value it had when the lookup failed, and getResourceName turns it
    // into a readable name for the exception.
    String missingId = StringDecoder.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
