/*
 * Looks up thirteen child views by id in the inflated education_activity_idiomacc_add layout and
 * keeps them as final typed fields beside the ConstraintLayout root. Callers get an instance
 * either from inflate, which inflates the layout and hands its root to bind, or from bind on a
 * view tree they already hold. bind checks each id in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. A binding that is returned therefore has
 * every field set.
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
import com.torrerix.component.view.RoundEditTextOld;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityIdiomaccAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addCancel;

  @NonNull
  public final RoundTextView addSure;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundEditTextOld edApperception;

  @NonNull
  public final RoundEditTextOld edIdiom;

  @NonNull
  public final RoundEditTextOld edMean;

  @NonNull
  public final RoundEditTextOld edScene;

  @NonNull
  public final RoundCircleView rvCancel;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTv;

  @NonNull
  public final RoundTextView tvLike;

  @NonNull
  public final RoundTextView tvRaw;

  @NonNull
  public final RoundTextView tvUse;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * only stores the references and does not check them again.
   */
  private EducationActivityIdiomaccAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addCancel, @NonNull RoundTextView addSure, @NonNull ImageView back,
      @NonNull RoundEditTextOld edApperception, @NonNull RoundEditTextOld edIdiom,
      @NonNull RoundEditTextOld edMean, @NonNull RoundEditTextOld edScene,
      @NonNull RoundCircleView rvCancel, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTv, @NonNull RoundTextView tvLike, @NonNull RoundTextView tvRaw,
      @NonNull RoundTextView tvUse) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addSure = addSure;
    this.back = back;
    this.edApperception = edApperception;
    this.edIdiom = edIdiom;
    this.edMean = edMean;
    this.edScene = edScene;
    this.rvCancel = rvCancel;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
    this.tvLike = tvLike;
    this.tvRaw = tvRaw;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityIdiomaccAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached. The
    // caller still has to place getRoot() somewhere, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityIdiomaccAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params. Attachment
    // is passed as false and done below, because inflating with true would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.education_activity_idiomacc_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityIdiomaccAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to that
    // id, which the code after the block turns into the error message.
    int id;
    // Lookups run in field order. If several views are absent, only the first is reported; for
    // example, a layout lacking both addCancel and addSure fails on addCancel.
    missingId: {
      id = R.id.addCancel;
      RoundTextView addCancel = rootView.findViewById(id);
      if (addCancel == null) {
        break missingId;
      }

      id = R.id.addSure;
      RoundTextView addSure = rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edApperception;
      RoundEditTextOld edApperception = rootView.findViewById(id);
      if (edApperception == null) {
        break missingId;
      }

      id = R.id.edIdiom;
      RoundEditTextOld edIdiom = rootView.findViewById(id);
      if (edIdiom == null) {
        break missingId;
      }

      id = R.id.edMean;
      RoundEditTextOld edMean = rootView.findViewById(id);
      if (edMean == null) {
        break missingId;
      }

      id = R.id.edScene;
      RoundEditTextOld edScene = rootView.findViewById(id);
      if (edScene == null) {
        break missingId;
      }

      id = R.id.rvCancel;
      RoundCircleView rvCancel = rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      id = R.id.tvLike;
      RoundTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRaw;
      RoundTextView tvRaw = rootView.findViewById(id);
      if (tvRaw == null) {
        break missingId;
      }

      id = R.id.tvUse;
      RoundTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new EducationActivityIdiomaccAddBinding((ConstraintLayout) rootView, addCancel,
          addSure, back, edApperception, edIdiom, edMean, edScene, rvCancel, toolbar, toolbarTv,
          tvLike, tvRaw, tvUse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for R.id.edMean
    // that ends in id/edMean. The NullPointerException message ends with this name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
