/*
 * Wraps the inflated education_top_genius_game_view layout so callers get typed references to its
 * title text, three game images, their LinearLayout and a RoundTextView instead of repeated
 * lookups. Both inflate overloads lead into bind, which resolves each child once and either
 * returns a fully populated binding or throws, so there is no partly filled state. The root must
 * be a ConstraintLayout, since bind casts it directly.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationTopGeniusGameViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands back the same root
   * the children were looked up in.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView container;

  /**
   * Looked up by R.id.linearLayout27 rather than an id matching the field name, so search the
   * layout XML for that id when changing this view.
   */
  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final ImageView gameCountImage;

  @NonNull
  public final ImageView gameIn10Image;

  @NonNull
  public final ImageView gameRememberImage;

  @NonNull
  public final TextView gameTitleText;

  private EducationTopGeniusGameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull LinearLayout gameLayout,
      @NonNull ImageView gameCountImage, @NonNull ImageView gameIn10Image,
      @NonNull ImageView gameRememberImage, @NonNull TextView gameTitleText) {
    this.rootLayout = rootView;
    this.container = container;
    this.gameLayout = gameLayout;
    this.gameCountImage = gameCountImage;
    this.gameIn10Image = gameIn10Image;
    this.gameRememberImage = gameRememberImage;
    this.gameTitleText = gameTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only to build layout params;
    // attaching is done below by hand so bind always receives the inflated root and not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.education_top_genius_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported below.
    int id;
    // Each lookup stores its id before breaking out on null, so after the block id names the first
    // missing view in lookup order; for example, if container exists but linearLayout27 does not,
    // id is R.id.linearLayout27 when the throw runs.
    missingId: {
      id = R.id.container;
      RoundTextView container = (RoundTextView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout gameLayout = (LinearLayout) rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.top_genius_game_count;
      ImageView gameCountImage = (ImageView) rootView.findViewById(id);
      if (gameCountImage == null) {
        break missingId;
      }

      id = R.id.top_genius_game_in10;
      ImageView gameIn10Image = (ImageView) rootView.findViewById(id);
      if (gameIn10Image == null) {
        break missingId;
      }

      id = R.id.top_genius_game_remember;
      ImageView gameRememberImage = (ImageView) rootView.findViewById(id);
      if (gameRememberImage == null) {
        break missingId;
      }

      id = R.id.top_genius_game_title;
      TextView gameTitleText = (TextView) rootView.findViewById(id);
      if (gameTitleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new EducationTopGeniusGameViewBinding((ConstraintLayout) rootView, container,
          gameLayout, gameCountImage, gameIn10Image, gameRememberImage, gameTitleText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
