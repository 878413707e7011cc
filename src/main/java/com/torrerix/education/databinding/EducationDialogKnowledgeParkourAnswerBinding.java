/*
 * Exposes the seven child views of the education_dialog_knowledge_parkour_answer layout: avatar,
 * cancel, cancelContainer, confirm, container, text and title. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and then hand the root to bind. bind resolves
 * the views in declaration order and constructs the binding only when none of them is missing.
 * Otherwise it throws a NullPointerException whose message ends with the resource name of the
 * missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationDialogKnowledgeParkourAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundCircleView cancelContainer;

  @NonNull
  public final RoundTextView confirm;

  /**
   * The container field is a RoundConstraintLayout found inside the root by id, which is a
   * separate view from the root ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private EducationDialogKnowledgeParkourAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull RoundTextView cancel,
      @NonNull RoundCircleView cancelContainer, @NonNull RoundTextView confirm,
      @NonNull RoundConstraintLayout container, @NonNull TextView text, @NonNull TextView title) {
    this.root = rootView;
    this.avatar = avatar;
    this.cancel = cancel;
    this.cancelContainer = cancelContainer;
    this.confirm = confirm;
    this.container = container;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view; when attachToParent is true, the
    // view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.education_dialog_knowledge_parkour_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // id always holds the id of the lookup in progress. If avatar, cancel and cancelContainer
    // exist but confirm does not, the break leaves id at R.id.confirm, and container, text and
    // title are skipped.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelContainer;
      RoundCircleView cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so the layout's top-level element must be that
      // type or a subclass.
      return new EducationDialogKnowledgeParkourAnswerBinding((ConstraintLayout) rootView, avatar,
          cancel, cancelContainer, confirm, container, text, title);
    }
    // Resolves the failing id to its resource name, so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
