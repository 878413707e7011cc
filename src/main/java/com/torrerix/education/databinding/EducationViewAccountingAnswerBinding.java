/*
 * Gives typed access to the views of the education_view_accounting_answer layout, so callers need
 * no lookups of their own. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds seven child views by id and hands them, with the root, to the private constructor. A
 * binding is therefore only built with every field filled, and any absent id ends in a
 * NullPointerException instead of a partly filled object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewAccountingAnswerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the ConstraintLayout type rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView accounting1;

  @NonNull
  public final ImageView accounting2;

  @NonNull
  public final ImageView bookScaffold;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView nav1;

  @NonNull
  public final ImageView nav2;

  @NonNull
  public final RecyclerView subNav;

  private EducationViewAccountingAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accounting1, @NonNull ImageView accounting2,
      @NonNull ImageView bookScaffold, @NonNull FrameLayout content, @NonNull ImageView nav1,
      @NonNull ImageView nav2, @NonNull RecyclerView subNav) {
    this.root = rootView;
    this.accounting1 = accounting1;
    this.accounting2 = accounting2;
    this.bookScaffold = bookScaffold;
    this.content = content;
    this.nav1 = nav1;
    this.nav2 = nav2;
    this.subNav = subNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params here. The addView below does the attaching, which means
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.education_view_accounting_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAccountingAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.accounting1;
      ImageView accounting1 = rootView.findViewById(id);
      if (accounting1 == null) {
        break missingId;
      }

      id = R.id.accounting2;
      ImageView accounting2 = rootView.findViewById(id);
      if (accounting2 == null) {
        break missingId;
      }

      id = R.id.bookScaffold;
      ImageView bookScaffold = rootView.findViewById(id);
      if (bookScaffold == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nav1;
      ImageView nav1 = rootView.findViewById(id);
      if (nav1 == null) {
        break missingId;
      }

      id = R.id.nav2;
      ImageView nav2 = rootView.findViewById(id);
      if (nav2 == null) {
        break missingId;
      }

      id = R.id.subNav;
      RecyclerView subNav = rootView.findViewById(id);
      if (subNav == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, so a root of another class throws
      // ClassCastException here rather than the missing-view exception.
      return new EducationViewAccountingAnswerBinding((ConstraintLayout) rootView, accounting1,
          accounting2, bookScaffold, content, nav1, nav2, subNav);
    }
    // The id holds the last lookup tried. A missing subNav, for example, gives a message ending in
    // its full resource name, of the form package:id/subNav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
