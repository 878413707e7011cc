/*
 * Gives typed access to the puzzle layout. Either inflate overload creates the layout and passes
 * its root to bind. bind finds the single PuzzleView child and wraps it together with the root,
 * which must be a RoundConstraintLayout. A missing puzzleView child makes bind throw instead of
 * returning.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.PuzzleView;

import unnamed.StringDecoder;

public final class CommonSdkFragmentPuzzleBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final PuzzleView puzzleView;

  private CommonSdkFragmentPuzzleBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull PuzzleView puzzleView) {
    this.rootView = rootView;
    this.puzzleView = puzzleView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; addView then attaches
    // explicitly, and the inflated root is still what gets bound.
    View root = inflater.inflate(R.layout.common_sdk_fragment_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFragmentPuzzleBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, it is reported by its resource name.
    int id;
    // With one lookup there are two exits: a break when puzzleView is absent, or the return below.
    missingId: {
      id = R.id.puzzleView;
      PuzzleView puzzleView = (PuzzleView) rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RoundConstraintLayout; any other
      // class throws ClassCastException.
      return new CommonSdkFragmentPuzzleBinding((RoundConstraintLayout) rootView, puzzleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the puzzleView id.
    throw new NullPointerException(StringDecoder.decodeString("").concat(missingId));
  }
}
