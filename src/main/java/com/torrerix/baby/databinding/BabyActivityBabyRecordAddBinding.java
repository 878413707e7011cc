/*
 * Gives typed, final access to the views of layout baby_activity_baby_record_add. Both inflate
 * overloads build the tree and pass its root to bind, which looks up each id in declaration order
 * and hands the results to the private constructor. Every field is a view found directly by id,
 * with no nested bindings. A missing id makes bind throw a NullPointerException that names it, so
 * a binding it returns never holds a null reference.
 */
package com.torrerix.baby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.baby.R;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class BabyActivityBabyRecordAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot; bind obtains it by casting the view
   * it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyAddBack;

  @NonNull
  public final TextView babyAddTitle;

  @NonNull
  public final TextView babyBord;

  @NonNull
  public final TextView babyChoose;

  @NonNull
  public final RoundTextView babyCircle;

  @NonNull
  public final RoundTextView babyCircle1;

  @NonNull
  public final RoundTextView babyCircle2;

  @NonNull
  public final RoundTextView babyCircle3;

  @NonNull
  public final TextView babyEditBorn;

  @NonNull
  public final EditText babyEditName;

  @NonNull
  public final RadioGroup babyEditSex;

  @NonNull
  public final Spinner babyEditWeek;

  @NonNull
  public final ImageView babyFemale;

  @NonNull
  public final RoundImageView babyImgFemale;

  @NonNull
  public final RoundImageView babyImgMan;

  @NonNull
  public final ImageView babyMan;

  @NonNull
  public final TextView babyName;

  @NonNull
  public final RadioButton babyRadioFemale;

  @NonNull
  public final RadioButton babyRadioMan;

  @NonNull
  public final RoundTextView babySave;

  @NonNull
  public final TextView babySex;

  @NonNull
  public final TextView babyWeek;

  @NonNull
  public final TextView tvPermission;

  /**
   * Called only from bind after all twenty-three lookups have succeeded, so every stored reference
   * is non-null.
   */
  private BabyActivityBabyRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyAddBack, @NonNull TextView babyAddTitle, @NonNull TextView babyBord,
      @NonNull TextView babyChoose, @NonNull RoundTextView babyCircle,
      @NonNull RoundTextView babyCircle1, @NonNull RoundTextView babyCircle2,
      @NonNull RoundTextView babyCircle3, @NonNull TextView babyEditBorn,
      @NonNull EditText babyEditName, @NonNull RadioGroup babyEditSex,
      @NonNull Spinner babyEditWeek, @NonNull ImageView babyFemale,
      @NonNull RoundImageView babyImgFemale, @NonNull RoundImageView babyImgMan,
      @NonNull ImageView babyMan, @NonNull TextView babyName,
      @NonNull RadioButton babyRadioFemale, @NonNull RadioButton babyRadioMan,
      @NonNull RoundTextView babySave, @NonNull TextView babySex, @NonNull TextView babyWeek,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.babyAddBack = babyAddBack;
    this.babyAddTitle = babyAddTitle;
    this.babyBord = babyBord;
    this.babyChoose = babyChoose;
    this.babyCircle = babyCircle;
    this.babyCircle1 = babyCircle1;
    this.babyCircle2 = babyCircle2;
    this.babyCircle3 = babyCircle3;
    this.babyEditBorn = babyEditBorn;
    this.babyEditName = babyEditName;
    this.babyEditSex = babyEditSex;
    this.babyEditWeek = babyEditWeek;
    this.babyFemale = babyFemale;
    this.babyImgFemale = babyImgFemale;
    this.babyImgMan = babyImgMan;
    this.babyMan = babyMan;
    this.babyName = babyName;
    this.babyRadioFemale = babyRadioFemale;
    this.babyRadioMan = babyRadioMan;
    this.babySave = babySave;
    this.babySex = babySex;
    this.babyWeek = babyWeek;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyActivityBabyRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment; the caller gets a detached root and must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyActivityBabyRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only shapes the root's layout parameters. Attachment
    // happens below by an explicit addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.baby_activity_baby_record_add, parent, false);
    // Asking to attach with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyActivityBabyRecordAddBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the id that was being looked up
    // when a break happened.
    int id;
    // Each lookup updates id before calling findViewById, and the first null result jumps past the
    // return. Example: if every id before baby_editSex is found but baby_editSex is not, id holds
    // that id at the break, and the exception reports it.
    missingId: {
      id = R.id.baby_add_back;
      ImageView babyAddBack = rootView.findViewById(id);
      if (babyAddBack == null) {
        break missingId;
      }

      id = R.id.baby_add_title;
      TextView babyAddTitle = rootView.findViewById(id);
      if (babyAddTitle == null) {
        break missingId;
      }

      id = R.id.baby_bord;
      TextView babyBord = rootView.findViewById(id);
      if (babyBord == null) {
        break missingId;
      }

      id = R.id.baby_choose;
      TextView babyChoose = rootView.findViewById(id);
      if (babyChoose == null) {
        break missingId;
      }

      id = R.id.baby_circle;
      RoundTextView babyCircle = rootView.findViewById(id);
      if (babyCircle == null) {
        break missingId;
      }

      id = R.id.baby_circle1;
      RoundTextView babyCircle1 = rootView.findViewById(id);
      if (babyCircle1 == null) {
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

      id = R.id.baby_editBorn;
      TextView babyEditBorn = rootView.findViewById(id);
      if (babyEditBorn == null) {
        break missingId;
      }

      id = R.id.baby_editName;
      EditText babyEditName = rootView.findViewById(id);
      if (babyEditName == null) {
        break missingId;
      }

      // The RadioGroup and the two RadioButtons at baby_radioFemale and baby_radioMan are each
      // found by their own id through rootView's descendant search, not through the group.
      id = R.id.baby_editSex;
      RadioGroup babyEditSex = rootView.findViewById(id);
      if (babyEditSex == null) {
        break missingId;
      }

      id = R.id.baby_editWeek;
      Spinner babyEditWeek = rootView.findViewById(id);
      if (babyEditWeek == null) {
        break missingId;
      }

      id = R.id.baby_female;
      ImageView babyFemale = rootView.findViewById(id);
      if (babyFemale == null) {
        break missingId;
      }

      id = R.id.babyImg_female;
      RoundImageView babyImgFemale = rootView.findViewById(id);
      if (babyImgFemale == null) {
        break missingId;
      }

      id = R.id.babyImg_man;
      RoundImageView babyImgMan = rootView.findViewById(id);
      if (babyImgMan == null) {
        break missingId;
      }

      id = R.id.baby_man;
      ImageView babyMan = rootView.findViewById(id);
      if (babyMan == null) {
        break missingId;
      }

      id = R.id.baby_name;
      TextView babyName = rootView.findViewById(id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.baby_radioFemale;
      RadioButton babyRadioFemale = rootView.findViewById(id);
      if (babyRadioFemale == null) {
        break missingId;
      }

      id = R.id.baby_radioMan;
      RadioButton babyRadioMan = rootView.findViewById(id);
      if (babyRadioMan == null) {
        break missingId;
      }

      id = R.id.baby_save;
      RoundTextView babySave = rootView.findViewById(id);
      if (babySave == null) {
        break missingId;
      }

      id = R.id.baby_sex;
      TextView babySex = rootView.findViewById(id);
      if (babySex == null) {
        break missingId;
      }

      id = R.id.baby_week;
      TextView babyWeek = rootView.findViewById(id);
      if (babyWeek == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout; a root of another type fails here with
      // ClassCastException even when every id was found.
      return new BabyActivityBabyRecordAddBinding((ConstraintLayout) rootView, babyAddBack,
          babyAddTitle, babyBord, babyChoose, babyCircle, babyCircle1, babyCircle2, babyCircle3,
          babyEditBorn, babyEditName, babyEditSex, babyEditWeek, babyFemale, babyImgFemale,
          babyImgMan, babyMan, babyName, babyRadioFemale, babyRadioMan, babySave, babySex, babyWeek,
          tvPermission);
    }
    // Reached only by a break; the resource name of the last id tried becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with that name, so the exception text identifies which view was
    // missing.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
