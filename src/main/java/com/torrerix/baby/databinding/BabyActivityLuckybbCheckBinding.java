/*
 * Binds the baby_activity_luckybb_check layout, whose date, remark and title children are all
 * RoundTextView, so this binding exposes no edit-text fields. Both inflate overloads feed the
 * inflated root into bind. bind checks six ids in order and builds the binding only when all six
 * are found, and otherwise throws naming the first missing one.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityLuckybbCheckBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the root it receives to ConstraintLayout only after
   * the six child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction, since bind stops before the constructor if any lookup returns
   * null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RoundTextView tvDate;

  @NonNull
  public final RoundTextView tvRemark;

  @NonNull
  public final RoundTextView tvTitle;

  private BabyActivityLuckybbCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView photoRv, @NonNull ConstraintLayout toolbar,
      @NonNull RoundTextView tvDate, @NonNull RoundTextView tvRemark,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.photoRv = photoRv;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityLuckybbCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityLuckybbCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create LayoutParams for it while
    // still returning the layout root; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.baby_activity_luckybb_check, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityLuckybbCheckBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, id holds its resource id.
    int id;
    // A break from this block skips the constructor call and leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.photoRv;
      // The cast fails with ClassCastException if the photoRv id belongs to a view that is not a
      // RecyclerView.
      RecyclerView photoRv = (RecyclerView) rootView.findViewById(id);
      if (photoRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      RoundTextView tvDate = (RoundTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      RoundTextView tvRemark = (RoundTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RoundTextView tvTitle = (RoundTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookup order matters only for the error: with both toolbar and tvTitle absent, toolbar is
      // the one reported.
      return new BabyActivityLuckybbCheckBinding((ConstraintLayout) rootView, back, photoRv,
          toolbar, tvDate, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the full resource name of the missing id, such as
    // package:id/tvDate.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
