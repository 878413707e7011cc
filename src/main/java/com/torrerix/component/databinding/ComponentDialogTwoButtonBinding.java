/*
 * Binds the two-button dialog layout to typed references: a container, content and title text, a
 * round cancel view, and cancel and confirm text views. The inflate overloads create the tree from
 * R.layout.component_dialog_two_button and pass its root to bind. bind resolves the six views by
 * id and wraps them with the root. The first view it cannot find aborts the binding with an
 * exception naming that view's id.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ComponentDialogTwoButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned; must be a ConstraintLayout because bind casts to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundCircleView rcvCancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvSure;

  private ComponentDialogTwoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout container, @NonNull TextView content,
      @NonNull RoundCircleView rcvCancel, @NonNull TextView title, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.rcvCancel = rcvCancel;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.component_dialog_two_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogTwoButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id of the lookup just made, so a break leaves it pointing at the
      // missing view; with rcvCancel and tvSure both absent, only R.id.rcvCancel is reported
      // because rcvCancel is checked first.
      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rcvCancel;
      RoundCircleView rcvCancel = rootView.findViewById(id);
      if (rcvCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      RoundTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast fails if the root is not a
      // ConstraintLayout.
      return new ComponentDialogTwoButtonBinding((ConstraintLayout) rootView, container, content,
          rcvCancel, title, tvCancel, tvSure);
    }
    // Resolves the failing id to its resource name and appends it to the decoded prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
