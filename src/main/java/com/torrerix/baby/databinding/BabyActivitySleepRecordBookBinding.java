/*
 * Binds the baby_activity_sleep_record_book layout's back icon, emp image, list and title text
 * into final fields. Both inflate overloads pass the inflated root to bind. bind checks the four
 * ids in order and either returns a complete binding or throws naming the first one that is
 * absent.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;

import unnamed.StringDecoder;

public final class BabyActivitySleepRecordBookBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout only after all four children are found, and
   * handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private BabyActivitySleepRecordBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView emp, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.emp = emp;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivitySleepRecordBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller supplies the root's placement when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivitySleepRecordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false; the parent only supplies LayoutParams, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.baby_activity_sleep_record_book, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivitySleepRecordBookBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, id holds its resource id.
    int id;
    // Any null lookup breaks to the error path below with id holding the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = (ImageView) rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; with back and title both missing, back would
      // have been reported first.
      return new BabyActivitySleepRecordBookBinding((ConstraintLayout) rootView, back, emp, recycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the missing view's full resource name, such as
    // package:id/title.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
