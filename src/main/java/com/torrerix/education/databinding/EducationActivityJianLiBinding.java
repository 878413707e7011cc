/*
 * Finds seventeen child views by id in the education_activity_jian_li layout and stores them as
 * final typed fields with the ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind can also be called directly on an existing tree. Each lookup must succeed in
 * order; the first missing id aborts the whole bind with a NullPointerException naming that
 * resource. Field names are the camelCase forms of the ids, so gender_age becomes genderAge while
 * phNumber is unchanged.
 */
package com.torrerix.education.databinding;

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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityJianLiBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot. It must be a ConstraintLayout or the final
   * cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView comment;

  @NonNull
  public final TextView genderAge;

  @NonNull
  public final RoundTextView goal;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phNumber;

  @NonNull
  public final ImageView photo;

  /**
   * Only the view is looked up. Nothing here sets an adapter, so the caller must attach one before
   * any items can appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView save;

  /**
   * view1 to view3 are held as plain View, so any subclass method needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Reached only from bind once all seventeen views are known to exist. It stores the references
   * as they are.
   */
  private EducationActivityJianLiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RoundTextView comment, @NonNull TextView genderAge, @NonNull RoundTextView goal,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull TextView model, @NonNull TextView name,
      @NonNull TextView phNumber, @NonNull ImageView photo, @NonNull RecyclerView recycler,
      @NonNull RoundTextView save, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.back = back;
    this.comment = comment;
    this.genderAge = genderAge;
    this.goal = goal;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.model = model;
    this.name = name;
    this.phNumber = phNumber;
    this.photo = photo;
    this.recycler = recycler;
    this.save = save;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityJianLiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityJianLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // suited to that parent. The returned view is still the layout root, which is what bind
    // expects; the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.education_activity_jian_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityJianLiBinding bind(@NonNull View rootView) {
    // After a failed lookup this keeps the id that was not found, because the break skips every
    // later assignment.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      RoundTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      // The id in the layout is gender_age while the field is genderAge. A failure message uses
      // the id form, so a search for that text should use the underscore spelling.
      id = R.id.gender_age;
      TextView genderAge = rootView.findViewById(id);
      if (genderAge == null) {
        break missingId;
      }

      id = R.id.goal;
      RoundTextView goal = rootView.findViewById(id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phNumber;
      TextView phNumber = rootView.findViewById(id);
      if (phNumber == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Runs only if no break happened, so every argument is non-null here. The cast ties the
      // binding to a ConstraintLayout root.
      return new EducationActivityJianLiBinding((ConstraintLayout) rootView, back, comment,
          genderAge, goal, icon1, icon2, icon3, icon4, model, name, phNumber, photo, recycler, save,
          view1, view2, view3);
    }
    // Converts the failing id into its resource name, e.g. one ending in id/recycler, and appends
    // it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
