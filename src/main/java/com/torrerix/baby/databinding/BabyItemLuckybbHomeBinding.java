/*
 * Gives typed access to the five child views of the baby_item_luckybb_home layout: date, photo,
 * title, check and edit. inflate creates the tree under an optional parent and passes the root to
 * bind. bind looks the children up by id in a fixed order. It either returns a fully populated
 * binding or throws for the first child it cannot find. All fields are final, so the binding stays
 * tied to one view tree.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyItemLuckybbHomeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView check;

  @NonNull
  public final RoundTextView edit;

  /**
   * The layout ids tvCheck and tvEdit are stored in the fields check and edit. A renamed id must
   * be changed in bind, not here.
   */
  private BabyItemLuckybbHomeBinding(@NonNull RoundConstraintLayout rootView, @NonNull TextView date,
      @NonNull RoundImageView photo, @NonNull TextView title, @NonNull TextView tvCheck,
      @NonNull RoundTextView tvEdit) {
    this.root = rootView;
    this.date = date;
    this.photo = photo;
    this.title = title;
    this.check = tvCheck;
    this.edit = tvEdit;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyItemLuckybbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemLuckybbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent because attachToRoot is false.
    // attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.baby_item_luckybb_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemLuckybbHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run date, photo, title, tvCheck, tvEdit. If both photo and title are absent, only
    // photo is reported, because the first break skips the rest.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or the cast throws ClassCastException.
      return new BabyItemLuckybbHomeBinding((RoundConstraintLayout) rootView, date, photo, title,
          check, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message joins a StringDecoder prefix with the name, for example an entry
    // ending in id/tvCheck.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
