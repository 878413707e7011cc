/*
 * Binds the views of the baby_dialog_children_record_add layout to typed final fields, so callers
 * reach each child without repeated lookups. Both inflate overloads end in bind. bind resolves all
 * sixteen child ids under the root in a fixed order and builds the binding only when every lookup
 * succeeds. The root must be a ConstraintLayout because bind casts it, and getRoot returns that
 * same view for use as the dialog content. At the first missing id, bind throws a
 * NullPointerException that carries that id's resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

/**
 * Holds references only and changes no view state. Every field is set once in the private
 * constructor, so an instance never has a missing view.
 */
public final class BabyDialogChildrenRecordAddBinding implements ViewBinding {
  /**
   * The inflated or passed-in root. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RoundCircleView bg;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView certain;

  @NonNull
  public final RoundEditText lastTime;

  @NonNull
  public final TextView lastTimeTv;

  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundEditText other;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A ConstraintLayout Group, which applies its visibility to all the widgets it references at
   * once. Hiding it can therefore hide several of the views above together.
   */
  @NonNull
  public final Group selectGroup;

  @NonNull
  public final RoundTextView time;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView type;

  @NonNull
  public final TextView typeTv;

  private BabyDialogChildrenRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RoundCircleView bg, @NonNull RoundTextView cancel,
      @NonNull RoundTextView certain, @NonNull RoundEditText lastTime,
      @NonNull TextView lastTimeTv, @NonNull RoundConstraintLayout layout,
      @NonNull RoundEditText other, @NonNull TextView otherTv, @NonNull RecyclerView recycler,
      @NonNull Group selectGroup, @NonNull RoundTextView time, @NonNull TextView timeTv,
      @NonNull TextView title, @NonNull RoundTextView type, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bg = bg;
    this.cancel = cancel;
    this.certain = certain;
    this.lastTime = lastTime;
    this.lastTimeTv = lastTimeTv;
    this.layout = layout;
    this.other = other;
    this.otherTv = otherTv;
    this.recycler = recycler;
    this.selectGroup = selectGroup;
    this.time = time;
    this.timeTv = timeTv;
    this.title = title;
    this.type = type;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyDialogChildrenRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyDialogChildrenRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the add is done
    // explicitly below. A null parent is valid only when attachToParent is false, because addView
    // would otherwise be called on null.
    View root = inflater.inflate(R.layout.baby_dialog_children_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind path checks it, so a layout without one
    // of the ids fails here.
    return bind(root);
  }

  @NonNull
  public static BabyDialogChildrenRecordAddBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; leave the block at the first missing id.
    int id;
    // id is assigned before each lookup so that after a break it names exactly the view that was
    // absent. For example, if last_time is missing, the first four lookups succeed, the fifth
    // returns null, and id still holds R.id.last_time when control reaches the error path.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundCircleView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certain = rootView.findViewById(id);
      if (certain == null) {
        break missingId;
      }

      id = R.id.last_time;
      RoundEditText lastTime = rootView.findViewById(id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.last_time_tv;
      TextView lastTimeTv = rootView.findViewById(id);
      if (lastTimeTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.other;
      RoundEditText other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.time;
      RoundTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups pass. A root that is not a ConstraintLayout
      // then throws ClassCastException rather than the NullPointerException below.
      return new BabyDialogChildrenRecordAddBinding((ConstraintLayout) rootView, arrow, bg, cancel,
          certain, lastTime, lastTimeTv, layout, other, otherTv, recycler, selectGroup, time,
          timeTv, title, type, typeTv);
    }
    // Resolves the failed id to its full package:type/entry name, for example one ending in
    // id/last_time, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix joined to that resource name. Callers see a
    // NullPointerException for any missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
