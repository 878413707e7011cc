/*
 * Binds the answer-checkout dialog layout, whose root is a RoundConstraintLayout, to typed fields
 * for its badge and transition ImageViews and its retry RoundTextView. The inflate overloads
 * create the view tree and hand it to bind, which resolves every child id once. The binding is
 * only built when all three children exist; otherwise bind throws naming the absent one.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogZhuangYuanAnswerCheckoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RoundTextView retry;

  @NonNull
  public final ImageView transitionImage;

  private EducationDialogZhuangYuanAnswerCheckoutBinding(@NonNull RoundConstraintLayout root,
      @NonNull ImageView badge, @NonNull RoundTextView retry,
      @NonNull ImageView transitionImage) {
    this.root = root;
    this.badge = badge;
    this.retry = retry;
    this.transitionImage = transitionImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // returns the root itself; when attachToParent is true it is added below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.education_dialog_zhuang_yuan_answer_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so a break leaves the failing id in place; for example, if
    // badge and retry are found but transitionImage is not, id ends as R.id.transitionImage.
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.transitionImage;
      ImageView transitionImage = rootView.findViewById(id);
      if (transitionImage == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout in the layout file, otherwise this cast fails
      // with ClassCastException.
      return new EducationDialogZhuangYuanAnswerCheckoutBinding((RoundConstraintLayout) rootView,
          badge, retry, transitionImage);
    }
    // Only a missing child reaches this point; its resource name is joined to the decoded prefix
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
