/*
 * Gives typed references to the views of the baby_activity_compute_relationship layout. inflate
 * creates the view tree detached, optionally adds it to the given parent, and passes the root to
 * bind. bind fetches nine child views by id in order, including a nested ConstraintLayout, two
 * RecyclerViews and an untyped View. If any is absent it throws with that view's resource name;
 * otherwise it builds the binding through the private constructor.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityComputeRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView computeBack;

  /**
   * A ConstraintLayout nested inside the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout computeBg;

  /**
   * Held as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View computeBorder;

  @NonNull
  public final RoundTextView computeEqual;

  @NonNull
  public final EditText computeEt;

  @NonNull
  public final RecyclerView computeRecycler1;

  @NonNull
  public final RecyclerView computeRecycler2;

  @NonNull
  public final TextView computeResult;

  @NonNull
  public final TextView computeTitle;

  /**
   * Private; bind is the only caller and supplies a complete, non-null set of views.
   */
  private BabyActivityComputeRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView computeBack, @NonNull ConstraintLayout computeBg,
      @NonNull View computeBorder, @NonNull RoundTextView computeEqual, @NonNull EditText computeEt,
      @NonNull RecyclerView computeRecycler1, @NonNull RecyclerView computeRecycler2,
      @NonNull TextView computeResult, @NonNull TextView computeTitle) {
    this.rootView = rootView;
    this.computeBack = computeBack;
    this.computeBg = computeBg;
    this.computeBorder = computeBorder;
    this.computeEqual = computeEqual;
    this.computeEt = computeEt;
    this.computeRecycler1 = computeRecycler1;
    this.computeRecycler2 = computeRecycler2;
    this.computeResult = computeResult;
    this.computeTitle = computeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityComputeRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityComputeRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not the parent, while the parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.baby_activity_compute_relationship, parent, false);
    if (attachToParent) {
      // Done after inflation so that root stays the layout's top view when it is passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityComputeRelationshipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block with id left at the failing view's id. Falling
    // past the block is the only way to reach the error code.
    missingId: {
      id = R.id.compute_back;
      ImageView computeBack = (ImageView) rootView.findViewById(id);
      if (computeBack == null) {
        break missingId;
      }

      id = R.id.compute_bg;
      // The cast requires this id to belong to a ConstraintLayout or a subclass of it; any other
      // class throws ClassCastException.
      ConstraintLayout computeBg = (ConstraintLayout) rootView.findViewById(id);
      if (computeBg == null) {
        break missingId;
      }

      id = R.id.compute_border;
      // No cast is applied, so this lookup fails only if the id is absent.
      View computeBorder = rootView.findViewById(id);
      if (computeBorder == null) {
        break missingId;
      }

      id = R.id.compute_equal;
      RoundTextView computeEqual = (RoundTextView) rootView.findViewById(id);
      if (computeEqual == null) {
        break missingId;
      }

      id = R.id.compute_et;
      EditText computeEt = (EditText) rootView.findViewById(id);
      if (computeEt == null) {
        break missingId;
      }

      id = R.id.compute_recycler1;
      RecyclerView computeRecycler1 = (RecyclerView) rootView.findViewById(id);
      if (computeRecycler1 == null) {
        break missingId;
      }

      id = R.id.compute_recycler2;
      RecyclerView computeRecycler2 = (RecyclerView) rootView.findViewById(id);
      if (computeRecycler2 == null) {
        break missingId;
      }

      id = R.id.compute_result;
      TextView computeResult = (TextView) rootView.findViewById(id);
      if (computeResult == null) {
        break missingId;
      }

      id = R.id.compute_title;
      TextView computeTitle = (TextView) rootView.findViewById(id);
      if (computeTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new BabyActivityComputeRelationshipBinding((ConstraintLayout) rootView, computeBack,
          computeBg, computeBorder, computeEqual, computeEt, computeRecycler1, computeRecycler2,
          computeResult, computeTitle);
    }
    // getResourceName maps the numeric id back to its full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended at the end of the exception message.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
