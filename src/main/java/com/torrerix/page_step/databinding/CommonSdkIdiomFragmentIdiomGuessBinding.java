/*
 * Gives typed access to the views of the idiom-guess layout so callers need not look each one up
 * by id. Both inflate overloads build the layout and pass its root to bind. bind finds sixteen
 * views, four of them included rows that are wrapped in nested CommonSdkIdiomIncludeItemBinding
 * objects, and stores them through the private constructor. The references are final, so one
 * instance stays tied to the tree it was bound to. If any view is absent, bind throws a
 * NullPointerException naming that view's resource instead of returning a partly filled binding.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.JudgeCorrectView;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkIdiomFragmentIdiomGuessBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private, so it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout boLayout;

  @NonNull
  public final RedPacketFlyView flyView;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the views it references, not a view
   * of its own.
   */
  @NonNull
  public final Group group;

  /**
   * The four idiom fields are nested bindings, not views. Each wraps the view carrying the
   * include's id, so the children of that row are reached through it.
   */
  @NonNull
  public final CommonSdkIdiomIncludeItemBinding idiom1;

  @NonNull
  public final CommonSdkIdiomIncludeItemBinding idiom2;

  @NonNull
  public final CommonSdkIdiomIncludeItemBinding idiom3;

  @NonNull
  public final CommonSdkIdiomIncludeItemBinding idiom4;

  @NonNull
  public final RoundImageView idiomIv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final JudgeCorrectView judgeCorrect;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final View topMargin;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the view tree. It only stores references and does no lookup of its own.
   */
  private CommonSdkIdiomFragmentIdiomGuessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout boLayout, @NonNull RedPacketFlyView flyView,
      @NonNull Group group, @NonNull CommonSdkIdiomIncludeItemBinding idiom1,
      @NonNull CommonSdkIdiomIncludeItemBinding idiom2, @NonNull CommonSdkIdiomIncludeItemBinding idiom3,
      @NonNull CommonSdkIdiomIncludeItemBinding idiom4, @NonNull RoundImageView idiomIv,
      @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull JudgeCorrectView judgeCorrect, @NonNull LinearLayout layout,
      @NonNull RecyclerView recycler, @NonNull ImageView tips,
      @NonNull RoundConstraintLayout topLayout, @NonNull View topMargin) {
    this.rootView = rootView;
    this.boLayout = boLayout;
    this.flyView = flyView;
    this.group = group;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomIv = idiomIv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.judgeCorrect = judgeCorrect;
    this.layout = layout;
    this.recycler = recycler;
    this.tips = tips;
    this.topLayout = topLayout;
    this.topMargin = topMargin;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than the plain View of
   * the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static CommonSdkIdiomFragmentIdiomGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that the root's layout params are built for it.
   * Attaching is done afterwards by this method. Passing true needs a non-null parent, since
   * addView is called on it directly.
   */
  @NonNull
  public static CommonSdkIdiomFragmentIdiomGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.common_sdk_idiom_fragment_idiom_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView in the order shown; findViewById also matches rootView
   * itself. rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static CommonSdkIdiomFragmentIdiomGuessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup leaves this block early while id still holds the id that failed. Only the
    // first missing view in this order is reported, even if later ones are missing too.
    missingId: {
      id = R.id.bo_layout;
      RoundConstraintLayout boLayout = rootView.findViewById(id);
      if (boLayout == null) {
        break missingId;
      }

      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.idiom1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // The nested bind runs its own checks inside the included row and can throw for a view
      // missing there.
      CommonSdkIdiomIncludeItemBinding binding_idiom1 = CommonSdkIdiomIncludeItemBinding.bind(idiom1);

      id = R.id.idiom2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      CommonSdkIdiomIncludeItemBinding binding_idiom2 = CommonSdkIdiomIncludeItemBinding.bind(idiom2);

      id = R.id.idiom3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      CommonSdkIdiomIncludeItemBinding binding_idiom3 = CommonSdkIdiomIncludeItemBinding.bind(idiom3);

      id = R.id.idiom4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      CommonSdkIdiomIncludeItemBinding binding_idiom4 = CommonSdkIdiomIncludeItemBinding.bind(idiom4);

      id = R.id.idiom_iv;
      RoundImageView idiomIv = rootView.findViewById(id);
      if (idiomIv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.judge_correct;
      JudgeCorrectView judgeCorrect = rootView.findViewById(id);
      if (judgeCorrect == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = rootView.findViewById(id);
      if (topMargin == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new CommonSdkIdiomFragmentIdiomGuessBinding((ConstraintLayout) rootView, boLayout,
          flyView, group, binding_idiom1, binding_idiom2, binding_idiom3, binding_idiom4, idiomIv,
          iv1, iv2, judgeCorrect, layout, recycler, tips, topLayout, topMargin);
    }
    // getResourceName turns the failed id into its full package:type/name form, for example the
    // entry name of R.id.tips when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the failure points straight at the missing
    // view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
