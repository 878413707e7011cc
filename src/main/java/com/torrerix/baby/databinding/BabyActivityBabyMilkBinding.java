/*
 * Wraps the view tree of the baby_activity_baby_milk layout and exposes its fourteen required
 * children as typed final fields, among them a Spinner, an EditText, several RoundTextViews and a
 * RoundConstraintLayout. Both inflate overloads produce the tree and pass it to bind. bind
 * resolves each child by id in a fixed order and, on the first id not found, stops and throws with
 * that id's resource name. The root must be a ConstraintLayout because bind casts it. The binding
 * holds only references and sets no listeners or values.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityBabyMilkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyBack;

  @NonNull
  public final RoundTextView babyCircle;

  @NonNull
  public final RoundTextView babyCircle2;

  @NonNull
  public final RoundTextView babyCircle3;

  @NonNull
  public final TextView babyEditName;

  @NonNull
  public final Spinner babyFeed;

  @NonNull
  public final RoundConstraintLayout babyLayout;

  @NonNull
  public final EditText babyLess;

  @NonNull
  public final RoundTextView babyRecord;

  @NonNull
  public final RoundTextView babySave;

  @NonNull
  public final RoundTextView babyTime;

  @NonNull
  public final TextView babyTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv3;

  private BabyActivityBabyMilkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyBack, @NonNull RoundTextView babyCircle,
      @NonNull RoundTextView babyCircle2, @NonNull RoundTextView babyCircle3,
      @NonNull TextView babyEditName, @NonNull Spinner babyFeed,
      @NonNull RoundConstraintLayout babyLayout, @NonNull EditText babyLess,
      @NonNull RoundTextView babyRecord, @NonNull RoundTextView babySave,
      @NonNull RoundTextView babyTime, @NonNull TextView babyTitle, @NonNull TextView tv,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.babyBack = babyBack;
    this.babyCircle = babyCircle;
    this.babyCircle2 = babyCircle2;
    this.babyCircle3 = babyCircle3;
    this.babyEditName = babyEditName;
    this.babyFeed = babyFeed;
    this.babyLayout = babyLayout;
    this.babyLess = babyLess;
    this.babyRecord = babyRecord;
    this.babySave = babySave;
    this.babyTime = babyTime;
    this.babyTitle = babyTitle;
    this.tv = tv;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityBabyMilkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityBabyMilkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater. With a non-null parent, the inflater still
    // builds layout params for the root from it.
    View root = inflater.inflate(R.layout.baby_activity_baby_milk, parent, false);
    if (attachToParent) {
      // Calling addView with a null parent throws a NullPointerException, so attachToParent true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityBabyMilkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.baby_back;
      // findViewById searches rootView and every descendant, so each id may sit at any depth. If
      // two views share an id, findViewById returns the first match it finds.
      ImageView babyBack = rootView.findViewById(id);
      if (babyBack == null) {
        break missingId;
      }

      id = R.id.baby_circle;
      RoundTextView babyCircle = rootView.findViewById(id);
      if (babyCircle == null) {
        break missingId;
      }

      id = R.id.baby_circle2;
      RoundTextView babyCircle2 = rootView.findViewById(id);
      if (babyCircle2 == null) {
        break missingId;
      }

      id = R.id.baby_circle3;
      RoundTextView babyCircle3 = rootView.findViewById(id);
      if (babyCircle3 == null) {
        break missingId;
      }

      // This view is stored as a TextView, so the layout must put a TextView or a subclass at this
      // id. Any other view type makes the assignment throw ClassCastException.
      id = R.id.baby_editName;
      TextView babyEditName = rootView.findViewById(id);
      if (babyEditName == null) {
        break missingId;
      }

      id = R.id.baby_feed;
      // A Spinner subclass at this id also satisfies the lookup. Any other view type fails with
      // ClassCastException rather than reaching the null check.
      Spinner babyFeed = rootView.findViewById(id);
      if (babyFeed == null) {
        break missingId;
      }

      id = R.id.baby_layout;
      RoundConstraintLayout babyLayout = rootView.findViewById(id);
      if (babyLayout == null) {
        break missingId;
      }

      id = R.id.baby_less;
      // The id baby_less must resolve to an EditText for the assignment to succeed.
      EditText babyLess = rootView.findViewById(id);
      if (babyLess == null) {
        break missingId;
      }

      id = R.id.baby_record;
      RoundTextView babyRecord = rootView.findViewById(id);
      if (babyRecord == null) {
        break missingId;
      }

      id = R.id.baby_save;
      RoundTextView babySave = rootView.findViewById(id);
      if (babySave == null) {
        break missingId;
      }

      id = R.id.baby_time;
      RoundTextView babyTime = rootView.findViewById(id);
      if (babyTime == null) {
        break missingId;
      }

      id = R.id.baby_title;
      TextView babyTitle = rootView.findViewById(id);
      if (babyTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share the type
      // RoundTextView or TextView, so a swap such as babySave with babyTime would still compile
      // but would bind the wrong views.
      return new BabyActivityBabyMilkBinding((ConstraintLayout) rootView, babyBack, babyCircle,
          babyCircle2, babyCircle3, babyEditName, babyFeed, babyLayout, babyLess, babyRecord,
          babySave, babyTime, babyTitle, tv, tv3);
    }
    // Reached only by a break. For example, if the first eleven lookups succeed and baby_title
    // fails, id is R.id.baby_title and its full package:type/entry name is used.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
