/*
 * Binds the education_view_study_column layout: inflate creates the tree and passes its root to
 * bind, which looks up six RoundImageView children and three TextView children by id, then builds
 * the binding through the private constructor. bind returns only when all nine views exist;
 * otherwise it throws, so callers get a complete binding or none.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewStudyColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView highIdiom;

  @NonNull
  public final RoundImageView highPoem;

  @NonNull
  public final RoundImageView juniorIdiom;

  @NonNull
  public final RoundImageView juniorPoem;

  @NonNull
  public final RoundImageView primaryIdiom;

  @NonNull
  public final RoundImageView primaryPoem;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJunior;

  @NonNull
  public final TextView tvPrimary;

  /**
   * Private so that instances come only from bind, which checks each argument for null first.
   */
  private EducationViewStudyColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView highIdiom, @NonNull RoundImageView highPoem,
      @NonNull RoundImageView juniorIdiom, @NonNull RoundImageView juniorPoem,
      @NonNull RoundImageView primaryIdiom, @NonNull RoundImageView primaryPoem,
      @NonNull TextView tvHigh, @NonNull TextView tvJunior, @NonNull TextView tvPrimary) {
    this.rootView = rootView;
    this.highIdiom = highIdiom;
    this.highPoem = highPoem;
    this.juniorIdiom = juniorIdiom;
    this.juniorPoem = juniorPoem;
    this.primaryIdiom = primaryIdiom;
    this.primaryPoem = primaryPoem;
    this.tvHigh = tvHigh;
    this.tvJunior = tvJunior;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so adding getRoot to a ViewGroup is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStudyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root instead of parent;
    // attaching, when asked, follows as a separate addView.
    View root = inflater.inflate(R.layout.education_view_study_column, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStudyColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups go in field order; the id is stored before each search so the code after the block
      // can name the missing one.
      id = R.id.highIdiom;
      RoundImageView highIdiom = rootView.findViewById(id);
      if (highIdiom == null) {
        break missingId;
      }

      id = R.id.highPoem;
      RoundImageView highPoem = rootView.findViewById(id);
      if (highPoem == null) {
        break missingId;
      }

      id = R.id.juniorIdiom;
      RoundImageView juniorIdiom = rootView.findViewById(id);
      if (juniorIdiom == null) {
        break missingId;
      }

      id = R.id.juniorPoem;
      RoundImageView juniorPoem = rootView.findViewById(id);
      if (juniorPoem == null) {
        break missingId;
      }

      id = R.id.primaryIdiom;
      RoundImageView primaryIdiom = rootView.findViewById(id);
      if (primaryIdiom == null) {
        break missingId;
      }

      id = R.id.primaryPoem;
      RoundImageView primaryPoem = rootView.findViewById(id);
      if (primaryPoem == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      TextView tvJunior = rootView.findViewById(id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      // tvPrimary is checked last: if only it is missing, the eight earlier lookups succeed and id
      // is still R.id.tvPrimary at the break.
      TextView tvPrimary = rootView.findViewById(id);
      if (tvPrimary == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new EducationViewStudyColumnBinding((ConstraintLayout) rootView, highIdiom, highPoem,
          juniorIdiom, juniorPoem, primaryIdiom, primaryPoem, tvHigh, tvJunior, tvPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null; the message is StringDecoder.decode's result followed by
    // the resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
