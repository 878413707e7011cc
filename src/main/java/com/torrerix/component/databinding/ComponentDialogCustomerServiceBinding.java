/*
 * Binds the component_dialog_customer_service layout: it keeps the root ConstraintLayout and four
 * child views in final fields. The inflate overloads inflate the layout, attach it to the parent
 * only on request, and delegate to bind. bind finds each view by id in a fixed order and creates
 * the object only when none is missing; otherwise it throws, naming the missing id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ComponentDialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ComponentDialogCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull TextView content, @NonNull ImageView del,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.del = del;
    this.title = title;
  }

  /**
   * Returns the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; a parent, when given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.component_dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error message.
    int id;
    // Leaving this block by break keeps id set to the failed lookup, such as R.id.del when btn and
    // content were found but del was not.
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast means the layout root must be a ConstraintLayout.
      return new ComponentDialogCustomerServiceBinding((ConstraintLayout) rootView, btn, content,
          del, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException whose message is the decoded prefix joined with the missing id's
    // resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
