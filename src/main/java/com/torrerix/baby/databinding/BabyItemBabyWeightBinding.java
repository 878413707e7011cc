/*
 * Binds the baby_item_baby_weight layout, whose root is a RoundConstraintLayout rather than a
 * plain ConstraintLayout and whose data child is an EditText. inflate builds the view tree and
 * passes its root to bind. bind looks up five children by id in a fixed order and constructs the
 * holder only when all of them are found. getRoot returns the typed root, so callers can use its
 * own methods without casting.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;

import unnamed.StringDecoder;

public final class BabyItemBabyWeightBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final EditText data;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  private BabyItemBabyWeightBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull EditText data, @NonNull RoundImageView icon, @NonNull TextView statement,
      @NonNull TextView title, @NonNull TextView unit) {
    this.rootView = rootView;
    this.data = data;
    this.icon = icon;
    this.statement = statement;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemBabyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemBabyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, then adds it to parent only
    // on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.baby_item_baby_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemBabyWeightBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each step sets id before searching, so after a break id names the child that was not found,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.item_data;
      EditText data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.item_iv;
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // A root that is not a RoundConstraintLayout fails this cast with a ClassCastException.
      return new BabyItemBabyWeightBinding((RoundConstraintLayout) rootView, data, icon, statement,
          title, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
