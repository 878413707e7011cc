/*
 * Wraps the common_sdk_item_game_entrance layout, which holds a RoundImageView, a RoundTextView
 * and two TextViews inside a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind, which resolves iv, start, statement and title by id one after another. A holder is built
 * only when all four resolve, so its public fields are set once and stay non-null.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkItemGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Looked up as a RoundTextView by R.id.start; the result of findViewById is cast implicitly, so
   * a view of another class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView statementText;

  @NonNull
  public final TextView titleText;

  private CommonSdkItemGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iv, @NonNull RoundTextView start, @NonNull TextView statement,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = iv;
    this.startButton = start;
    this.statementText = statement;
    this.titleText = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.common_sdk_item_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkItemGameEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order and match the field assignments image,
      // startButton, statementText and titleText.
      return new CommonSdkItemGameEntranceBinding((ConstraintLayout) rootView, iv, start, statement,
          title);
    }
    // Reached after any break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
