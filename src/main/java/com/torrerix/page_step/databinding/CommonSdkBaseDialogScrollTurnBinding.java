/*
 * Gives typed access to the views of the common_sdk_base_dialog_scroll_turn layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up ten child views by id and
 * passes them, with the root, to the private constructor. Code that already holds an inflated tree
 * can call bind directly. The fields are final, so a binding keeps pointing at the views it was
 * built from.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.robinhood.ticker.TickerView;

import unnamed.StringDecoder;

public final class CommonSdkBaseDialogScrollTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fingerUrl;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final ImageView redPackUrl;

  @NonNull
  public final RoundTextView reward;

  @NonNull
  public final TextView title;

  @NonNull
  public final TickerView turnTv;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only way to construct a binding, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private CommonSdkBaseDialogScrollTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView fingerUrl, @NonNull ConstraintLayout layout,
      @NonNull TextView loadingTv, @NonNull HorizontalProgressView progress,
      @NonNull ImageView redPackUrl, @NonNull RoundTextView reward, @NonNull TextView title,
      @NonNull TickerView turnTv, @NonNull TextView unit) {
    this.root = rootView;
    this.close = close;
    this.fingerUrl = fingerUrl;
    this.layout = layout;
    this.loadingTv = loadingTv;
    this.progress = progress;
    this.redPackUrl = redPackUrl;
    this.reward = reward;
    this.title = title;
    this.turnTv = turnTv;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkBaseDialogScrollTurnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params, so the caller must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkBaseDialogScrollTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are made for that container, but the
    // inflater never attaches it. Attachment is done by hand below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_base_dialog_scroll_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkBaseDialogScrollTurnBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path below. id is
    // set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fingerUrl;
      ImageView fingerUrl = rootView.findViewById(id);
      if (fingerUrl == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.redPackUrl;
      ImageView redPackUrl = rootView.findViewById(id);
      if (redPackUrl == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turn_tv;
      TickerView turnTv = rootView.findViewById(id);
      if (turnTv == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new CommonSdkBaseDialogScrollTurnBinding((ConstraintLayout) rootView, close, fingerUrl,
          layout, loadingTv, progress, redPackUrl, reward, title, turnTv, unit);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // decoded text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
